/*
 * Room database for battery entities that builds its BatteryDao once, on the first getBatteryDao
 * call, and returns that same instance afterwards.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryEntity

@Database(entities = [BatteryEntity::class], version = 1, exportSchema = false)
abstract class BatteryDatabase : RoomDatabase() {
    private val daoLazy = lazy { createBatteryDao() }
    fun getBatteryDao() = daoLazy.value
    abstract fun createBatteryDao(): BatteryDao
}
