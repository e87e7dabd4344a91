/*
 * Room database holding drink records, whose WaterDao is built lazily on the first getWaterDao
 * call and shared by later calls.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DrinkRecord
import unnamed.WaterDao

@Database(entities = [DrinkRecord::class], version = 1, exportSchema = false)
abstract class WaterDatabase : RoomDatabase() {
    private val daoLazy = lazy { createWaterDao() }
    fun getWaterDao() = daoLazy.value
    abstract fun createWaterDao(): WaterDao
}
