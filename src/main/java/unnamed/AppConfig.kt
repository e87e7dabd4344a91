/*
 * Keeps the app's settings in one private SharedPreferences file, opened through the application
 * on each call; strings and booleans are read with a default and written in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.App

/** The app's stored settings: key/values that live across restarts. */
object AppConfig {

    private fun prefs(): SharedPreferences = App.mApp.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, def: String = ""): String = prefs().getString(key, def) ?: def

    @JvmStatic
    fun putString(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk later, so a read right
        // after sees the new value.
        prefs().edit().putString(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean = prefs().getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    /** Drops every stored setting. */
    @JvmStatic
    fun clear() {
        prefs().edit().clear().apply()
    }
}
