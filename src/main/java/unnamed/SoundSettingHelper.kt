package unnamed

import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager

/** Stores the charging prompt sounds: one sound per event (0x1 connect, 0x10 disconnect, 0x100 full). */
object SoundSettingHelper {

    /** Makes [data] the sound of the events in [mask]; the sounds those events had lose them. */
    @JvmStatic
    @Synchronized
    fun setSound(data: SoundTypeListBean.Result.Data.Data_2, mask: Int) {
        val dao = DatabaseManager.getSettingDatabase().getSettingDao()
        val others = dao.getAll().filter { it.audiourl != data.audiourl }.map { it.copy(mask = it.mask and mask.inv()) }
        val old = dao.getAll().firstOrNull { it.audiourl == data.audiourl }?.mask ?: 0
        dao.insertAll(others + SettingEntity(data.audiourl, data.id, data.title, data.singer, data.imgurl, old or mask))
    }
}
