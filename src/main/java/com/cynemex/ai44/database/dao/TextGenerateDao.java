/*
 * Room data-access interface for the textGenerateHistoryBean table, with each method written as a
 * Kotlin suspend function seen from Java: it takes a Continuation and returns Object, and the real
 * result is delivered through that continuation. Callers insert, page through, search, update and
 * delete history rows.
 */
package com.cynemex.ai44.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai44.database.entity.TextGenerateHistoryBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextGenerateDao {
    /**
     * With REPLACE, a row that clashes on a unique key is removed and the new one is written; the
     * Long result is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull TextGenerateHistoryBean historyBean, @NotNull Continuation<? super Long> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object inserts(@NotNull List<TextGenerateHistoryBean> beans, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM textGenerateHistoryBean")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * Pages rows, so limit 10 with offset 20 returns rows 21 to 30.
     */
    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    @Nullable
    Object getAllByParagraph(int limit, int offset, @NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * index is wrapped in backticks because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    @Nullable
    Object getByIds(int id,
                    @NotNull Continuation<? super TextGenerateHistoryBean> continuation);

    /**
     * Room matches the rows to delete by their primary key.
     */
    @Delete
    @Nullable
    Object delete(@NotNull TextGenerateHistoryBean[] bean, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@NotNull TextGenerateHistoryBean[] bean, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@NotNull List<TextGenerateHistoryBean> beans, @NotNull Continuation<? super Unit> continuation);

    /**
     * Rows come back newest time first.
     */
    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    @Nullable
    Object getCollectList(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    @Nullable
    Object getHistoryList(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    /**
     * A title of cat becomes the pattern %cat%, matching other1 anywhere; SQLite LIKE ignores
     * ASCII case, and % or _ inside title act as wildcards.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    @Nullable
    Object searchTitle(@NotNull String title, @NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);

    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    @Nullable
    Object getCount(@NotNull Continuation<? super Integer> continuation);

    /**
     * The Integer result is the number of rows removed.
     */
    @Query("DELETE FROM textGenerateHistoryBean")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);
}
