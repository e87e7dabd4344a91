/*
 * Builds the water, settings and download Room databases together on first use and returns the
 * same instances afterwards. Every getter calls open first, and open is synchronized, so
 * concurrent first calls build each database only once.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.App
import com.garrilix.mvvm.room.database.DownloadDatabase
import com.garrilix.mvvm.room.database.SettingDatabase
import com.garrilix.mvvm.room.database.WaterDatabase

/** Opens the app's databases, one instance each per app. */
object DatabaseManager {

    /**
     * Null until the first open, so the first getter call builds all three databases.
     */
    private var owner: App? = null
    private lateinit var water: WaterDatabase
    private lateinit var settings: SettingDatabase
    private lateinit var downloads: DownloadDatabase

    @Synchronized
    private fun open() {
        // The instances belong to the App object that built them; if App.mApp is a different
        // instance, all three are rebuilt on it.
        if (owner === App.mApp) return
        owner = App.mApp
        water = Room.databaseBuilder(App.mApp, WaterDatabase::class.java, "water.db").build()
        settings = Room.databaseBuilder(App.mApp, SettingDatabase::class.java, "setting.db").build()
        downloads = Room.databaseBuilder(App.mApp, DownloadDatabase::class.java, "download.db").build()
    }

    /** The water log. */
    @JvmStatic
    fun getDatabase(): WaterDatabase {
        open()
        return water
    }

    @JvmStatic
    fun getSettingDatabase(): SettingDatabase {
        open()
        return settings
    }

    @JvmStatic
    fun getDownloadDatabase(): DownloadDatabase {
        open()
        return downloads
    }
}
