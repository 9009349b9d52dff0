package com.cynemex.ai44.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * TextGenerateDao's row, with the columns its SQL names. Not part of AppDatabase: nothing uses
 * TextGenerateDao.
 */
@Entity(tableName = "textGenerateHistoryBean")
public class TextGenerateHistoryBean {
    @PrimaryKey(autoGenerate = true)
    public int index;
    public long time;
    public String other1;
}
