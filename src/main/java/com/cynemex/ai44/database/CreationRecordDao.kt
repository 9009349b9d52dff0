package com.cynemex.ai44.database

import com.cynemex.ai44.database.dao.DrawingRecordDao
import com.cynemex.ai44.database.entity.DrawingRecord
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.net.CacheUtils
import com.google.gson.Gson
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The logged-in user's finished drawings, each stored as its DrawBean (JSON) under the bean's
 * time. The work runs off the main thread, one call after another in call order, so a list or
 * delete sees every earlier insert.
 */
object CreationRecordDao {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock = Mutex()
    private val gson = Gson()

    private fun user(): String = CacheUtils.getUserPassword().userName ?: ""

    /** Queues [block]; UNDISPATCHED takes the place in the (fair) lock's queue before returning. */
    private fun <T> serial(block: suspend (DrawingRecordDao) -> T, then: (T) -> Unit = {}) {
        val dao = DatabaseSingle.getInstance().db.drawingRecordDao()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { then(lock.withLock { block(dao) }) }
    }

    /** Called by DrawingViewModel when a drawing completes. */
    @JvmStatic
    fun insert(bean: DrawBean) {
        val record = DrawingRecord(user(), bean.time, gson.toJson(bean))
        serial({ it.insert(record) })
    }

    @JvmStatic
    fun delete(bean: DrawBean) = deleteRecords(listOf(bean))

    /** Reads the beans' times at once: PicRecordFragment clears [beans] right after this call. */
    @JvmStatic
    fun deleteRecords(beans: List<DrawBean>) {
        val user = user()
        val times = beans.map { it.time }
        serial({ it.delete(user, times) })
    }

    @JvmStatic
    fun deleteDrawings(beans: List<DrawBean>) = deleteRecords(beans)

    /** Removes the logged-in user's drawings and prompt-writing records (a deleted account's). */
    @JvmStatic
    fun deleteUserRecords() {
        val user = user()
        val db = DatabaseSingle.getInstance().db
        serial({ it.deleteAll(user); db.creationRecordInfoDao().deleteAll(user) })
    }

    /** Hands the user's drawings, newest first, to [done] on the main thread. */
    @JvmStatic
    fun list(done: Consumer<List<DrawBean>>) {
        val user = user()
        serial({ dao -> dao.getAll(user).map { gson.fromJson(it.bean, DrawBean::class.java) } }) { beans ->
            scope.launch(Dispatchers.Main) { done.accept(beans) }
        }
    }
}
