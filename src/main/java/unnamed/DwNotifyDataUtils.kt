package unnamed

import android.content.Context
import com.garrilix.common.bean.walk.ToolDwNotifyBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The drink reminders, kept in the settings in time order; one reminder a time. */
class DwNotifyDataUtils(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val key = "DW_NOTIFY_LIST"

    fun getAll(): List<ToolDwNotifyBean> {
        val json = AppConfig.getString(key, "")
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<ToolDwNotifyBean>>() {}.type)
    }

    /** Adds [bean]; false when its time is already there. */
    fun add(bean: ToolDwNotifyBean): Boolean {
        val all = getAll()
        if (all.any { it.dwNotifyTime == bean.dwNotifyTime }) return false
        store(all + bean)
        return true
    }

    /** Moves [bean] to [time]; false when that time is already there. */
    fun update(bean: ToolDwNotifyBean, time: String): Boolean {
        val all = getAll()
        if (all.any { it.dwNotifyTime == time }) return false
        store(all.map { if (it.dwNotifyTime == bean.dwNotifyTime) ToolDwNotifyBean(time, it.dwNotifySwitch) else it })
        bean.dwNotifyTime = time
        return true
    }

    /** Stores [bean]'s switch. */
    fun save(bean: ToolDwNotifyBean?) {
        bean ?: return
        store(getAll().map { if (it.dwNotifyTime == bean.dwNotifyTime) bean else it })
    }

    private fun store(list: List<ToolDwNotifyBean>) {
        AppConfig.putString(key, Gson().toJson(list.sortedBy { it.dwNotifyTime }))
    }
}
