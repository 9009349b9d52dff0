/*
 * Suspend Room queries for prompt-writing records, so each must be called from a coroutine; lists
 * and bulk deletes are filtered by type and user name.
 */
package com.cynemex.ai44.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cynemex.ai44.database.entity.CreationRecordInfo

@Dao
interface CreationRecordInfoDao {
    @Insert
    suspend fun insert(info: CreationRecordInfo)

    /** Newest first. */
    @Query("SELECT * FROM CreationRecordInfo WHERE type = :type AND userName = :user ORDER BY time DESC")
    suspend fun getInfoInTypeAll(type: String?, user: String?): List<CreationRecordInfo>

    /**
     * A null type or user matches no row, since SQL's = against NULL is never true.
     */
    @Query("DELETE FROM CreationRecordInfo WHERE type = :type AND userName = :user")
    suspend fun delete(type: String?, user: String?)

    /**
     * Matches on time alone, so rows of any type or user that share that time are all removed.
     */
    @Query("DELETE FROM CreationRecordInfo WHERE time = :time")
    suspend fun delete(time: Long?)

    @Query("DELETE FROM CreationRecordInfo WHERE userName = :user")
    suspend fun deleteAll(user: String?)
}
