/*
 * Room queries on DrawingRecord rows keyed by user and time; CreationRecordDao runs every one of
 * them inside its single Mutex.
 */
package com.cynemex.ai44.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cynemex.ai44.database.entity.DrawingRecord

@Dao
interface DrawingRecordDao {
    /**
     * With REPLACE, a second drawing of the same user and time overwrites the stored row instead
     * of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: DrawingRecord)

    /** Newest first. */
    @Query("SELECT * FROM DrawingRecord WHERE user = :user ORDER BY time DESC")
    suspend fun getAll(user: String): List<DrawingRecord>

    @Query("DELETE FROM DrawingRecord WHERE user = :user AND time IN (:times)")
    suspend fun delete(user: String, times: List<Long>)

    @Query("DELETE FROM DrawingRecord WHERE user = :user")
    suspend fun deleteAll(user: String)
}
