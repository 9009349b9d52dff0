/*
 * Room schema holding the CreationRecordInfo and DrawingRecord tables; Room supplies the two
 * abstract getters, one DAO per table.
 */
package com.cynemex.ai44.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cynemex.ai44.database.dao.CreationRecordInfoDao
import com.cynemex.ai44.database.dao.DrawingRecordDao
import com.cynemex.ai44.database.entity.CreationRecordInfo
import com.cynemex.ai44.database.entity.DrawingRecord

/**
 * exportSchema false means Room writes no schema JSON for this version 1 database.
 */
@Database(entities = [CreationRecordInfo::class, DrawingRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun creationRecordInfoDao(): CreationRecordInfoDao

    abstract fun drawingRecordDao(): DrawingRecordDao
}
