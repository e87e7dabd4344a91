/*
 * Room database for home entities that caches the HomeDao built by the abstract factory, so every
 * getHomeDao call on one instance shares it.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HomeDao
import unnamed.HomeEntity

@Database(entities = [HomeEntity::class], version = 1, exportSchema = false)
abstract class HomeDatabase : RoomDatabase() {
    private val daoLazy = lazy { createHomeDao() }
    fun getHomeDao() = daoLazy.value
    abstract fun createHomeDao(): HomeDao
}
