package unnamed

import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager

/** The sounds kept on the device as charging prompts. */
object SoundListRepository {

    /** The sounds set for any of the events in [mask]. */
    @JvmStatic
    fun getSoundListByType(mask: Int) = DatabaseManager.getSettingDatabase().getSettingDao().getByMask(mask).map(::toSound)

    /** Every sound ever set as a prompt. */
    @JvmStatic
    fun getSoundList() = DatabaseManager.getSettingDatabase().getSettingDao().getAll().map(::toSound)

    private fun toSound(entity: SettingEntity) = SoundTypeListBean.Result.Data.Data_2().apply {
        id = entity.soundId
        title = entity.title
        singer = entity.singer
        imgurl = entity.imgurl
        audiourl = entity.audiourl
    }
}
