/*
 * Room database for download entities; getDownloadDao builds the DAO through the abstract factory
 * on its first call and returns that cached instance after that.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DownloadDao
import unnamed.DownloadEntity

@Database(entities = [DownloadEntity::class], version = 1, exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {
    private val daoLazy = lazy { createDownloadDao() }
    fun getDownloadDao() = daoLazy.value
    abstract fun createDownloadDao(): DownloadDao
}
