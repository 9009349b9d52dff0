package com.cynemex.ai44.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One prompt-writing result: stored by CreationActivity, listed and deleted by
 * HistoryDetailsActivity per [type] (MyApplication.creationType) and [userName].
 */
@Entity
class CreationRecordInfo(
    val type: String?,
    val title: String?,
    val sendData: String,
    val result: String,
    val time: Long?,
    val userName: String?,
    val introduction: String?,
    val img: String?,
    val other: String?,
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
