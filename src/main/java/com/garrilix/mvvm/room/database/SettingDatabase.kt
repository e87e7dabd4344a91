/*
 * Room database for setting entities; the SettingDao is made lazily by the abstract factory on the
 * first getSettingDao call, then reused.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.SettingDao
import unnamed.SettingEntity

@Database(entities = [SettingEntity::class], version = 1, exportSchema = false)
abstract class SettingDatabase : RoomDatabase() {

    private val daoLazy = lazy { createSettingDao() }

    fun getSettingDao() = daoLazy.value

    abstract fun createSettingDao(): SettingDao
}
