/*
 * Loads the current user's saved prompt records for the active creation type from the database and
 * lists them in a RecyclerView. From each row the user can share the text, copy it, or send it to
 * the drawing screen. A manage toggle flips the adapter's manageMode and rebinds every row, so
 * each row shows a delete control instead of the action icons. Deletions go through a confirmation
 * dialog first, then a coroutine on lifecycleScope removes the records through the DAO. When
 * nothing is left, it switches to the empty view, posts a SecondaryEventbus event and resets the
 * header through notDatesSetBar.
 */
package com.cynemex.ai44.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.IntentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynemex.ai44.MyApplication
import com.cynemex.ai44.database.DatabaseSingle
import com.cynemex.ai44.database.entity.CreationRecordInfo
import com.cynemex.ai44.databinding.ActivityHistoryDetailsBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.entity.RefreshEventbus5
import com.cynemex.ai44.entity.SecondaryEventbus
import com.cynemex.ai44.ext.ensureWriteAndReadPermission
import com.cynemex.ai44.ext.toast
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.util.AppUtils
import com.cynemex.ai44.util.DateUtils
import com.xiangxiangtong.huihuatool.R
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class HistoryDetailsActivity : BaseActivity<ActivityHistoryDetailsBinding>() {
    // 提示词记录列表
    val adapter: RecyclerAdapter = RecyclerAdapter(R.layout.item_history_details)

    /**
     * Holds the result text of the row tapped most recently, and stays empty until a row is
     * tapped. The share intents, the activity-result launcher and save() all read this field
     * rather than a parameter.
     */
    var data: String = ""

    companion object {

        fun startActivity(context: Context, info: CreationRecordInfo) {
            val intent = Intent(context, HistoryDetailsActivity::class.java)
            // The record travels under the key EXTRA_DATA, so CreationRecordInfo must be a type
            // that putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("EXTRA_DATA", info)
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_details
    }
    override fun getImmersionTag(): Int = 8

    override fun init() {
        viewBinding.back.setOnClickListener {
            finish()
        }
        // Leaving manage mode needs a full rebind, because convert() reads manageMode on every row.
        viewBinding.cancel.setOnClickListener {
            viewBinding.manage.visibility = View.VISIBLE
            viewBinding.cancel.visibility = View.GONE
            viewBinding.back.visibility = View.VISIBLE
            viewBinding.tvTitle.text = "提示词记录"
            viewBinding.deleteAll.visibility = View.GONE
            adapter.manageMode = false
            adapter.notifyDataSetChanged()
        }
        // Entering manage mode hides back and manage, shows cancel and deleteAll, then rebinds
        // every row so convert swaps the action icons for the delete control.
        viewBinding.manage.setOnClickListener {
            viewBinding.manage.visibility = View.GONE
            viewBinding.cancel.visibility = View.VISIBLE
            viewBinding.back.visibility = View.GONE
            viewBinding.deleteAll.visibility = View.VISIBLE
            viewBinding.tvTitle.text = "提示词管理"
            adapter.manageMode = true
            adapter.notifyDataSetChanged()
        }
        viewBinding.deleteAll.setOnClickListener {
            // deleteItemAll runs only from the dialog callback, so nothing is removed unless the
            // user confirms.
            val dialog = PublicDialog.createDialog(11)
            dialog.setCallback {
                deleteItemAll()
            }
            dialog.show(supportFragmentManager, "PublicDialog11")

        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val footer = LayoutInflater.from(this).inflate(R.layout.include_text, null)
        adapter.addFooterView(footer)
        viewBinding.recyclerView.adapter = adapter

        // Only these three views route to the child click listener below; the delete control gets
        // its own listener inside convert instead.
        adapter.addChildClickViewIds(R.id.ivExport, R.id.ivCopy, R.id.linYy)
        adapter.setOnItemChildClickListener { _, view, position ->
            val itemData: CreationRecordInfo = adapter.data[position]
            // The text is stored in the field before branching, so the permission callback can
            // still read it after this listener has returned.
            data = itemData.result
            if (view.id == R.id.ivExport) {
                ensureWriteAndReadPermission {
                    startActivity(IntentUtils.getShareTextIntent(data))
                }
            } else if (view.id == R.id.ivCopy) {
                AppUtils.copyText(this, data)
                this.toast("复制成功")
            } else if (view.id == R.id.linYy) {
                // Posts the text as a RefreshEventbus5 event and clears isNewDrawing, then opens
                // AiDrawingMainActivity with 1 and the same text.
                EventBus.getDefault().post(RefreshEventbus5(data))
                MyApplication.getInstance().isNewDrawing = false
                AiDrawingMainActivity.startIntent(this, 1, data)
            }

        }
        getData()
    }

    private fun getData() {
        // The query is filtered by the current creationType and the stored userName. A non-empty
        // result replaces the adapter data and shows the list; an empty one shows the empty view
        // and resets the header.
        lifecycleScope.launch {
            val creationRecordInfoDao =
                DatabaseSingle.getInstance().db.creationRecordInfoDao()
            val info = creationRecordInfoDao.getInfoInTypeAll(
                MyApplication.getInstance().creationType,
                CacheUtils.getUserPassword().userName
            )
            if (info.isNotEmpty()) {
                adapter.setNewData(info.toMutableList())
                viewBinding.recyclerView.visibility = View.VISIBLE
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.manage.visibility = View.VISIBLE
            } else {
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.emptyView.visibility = View.VISIBLE
                // Hiding manage here keeps the user from entering manage mode with no rows to
                // manage.
                viewBinding.manage.visibility = View.GONE

                notDatesSetBar()
            }
        }
    }

    /**
     * Resets only the header and manageMode. Rows are not rebound here, and every caller hides the
     * list anyway.
     */
    fun notDatesSetBar(){
        viewBinding.cancel.visibility = View.GONE
        viewBinding.back.visibility = View.VISIBLE
        viewBinding.tvTitle.text = "提示词记录"
        viewBinding.deleteAll.visibility = View.GONE
        adapter.manageMode = false
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. On return it shares the text only on Android 11
     * or later, and only when all-files access has been granted; otherwise it does nothing.
     */
    private val mySaveActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                Environment.isExternalStorageManager()
            ) {
                startActivity(IntentUtils.getShareTextIntent(data))
            }

        }


    private fun deleteItemAll() {
        lifecycleScope.launch {
            val creationRecordInfoDao =
                DatabaseSingle.getInstance().db.creationRecordInfoDao()

            creationRecordInfoDao.delete(
                MyApplication.getInstance().creationType,
                CacheUtils.getUserPassword().userName
            )
            // The same "rightIcons" event is posted by deleteItem when its last row goes, so
            // listeners react the same way to either path.
            EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
            viewBinding.recyclerView.visibility = View.GONE
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.manage.visibility = View.GONE

            notDatesSetBar()
        }
    }

    /**
     * Writes data to a .txt file from AppUtils.createFile and returns its absolute path. Write
     * errors are caught and printed, so the path is returned even when the file was not written.
     */
    private fun save(): String {
        val file = AppUtils.createFile(
            this,
            ".txt",
            "生成描述词"
        )
        try {
            // 目录不存在时尝试创建
            val parentFile = file.parentFile
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs() && parentFile.exists()) {
                parentFile.delete()
            }
            val outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    /**
     * Deletes one record by its time value and removes it from the adapter. If rows remain, it
     * returns early. For example, with two rows the first delete stops at the early return, while
     * the second empties the adapter and then clears everything for this type and user and shows
     * the empty state.
     */
    fun deleteItem(record: CreationRecordInfo){
        lifecycleScope.launch {
            val creationRecordInfoDao =
                DatabaseSingle.getInstance().db.creationRecordInfoDao()

            creationRecordInfoDao.delete(record.time)
            adapter.remove(record)

            if (adapter.data.isNotEmpty()) return@launch
            creationRecordInfoDao.delete(
                MyApplication.getInstance().creationType,
                CacheUtils.getUserPassword().userName
            )
            EventBus.getDefault().post(SecondaryEventbus("rightIcons"))
            viewBinding.recyclerView.visibility = View.GONE
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.manage.visibility = View.GONE

            notDatesSetBar()
        }
    }
    inner class RecyclerAdapter(layoutId: Int) :
        BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutId) {
        /**
         * convert reads this flag for every row, so after changing it the caller must rebind, as
         * the cancel and manage listeners do with notifyDataSetChanged.
         */
        var manageMode = false

        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvContentTitle, item.sendData)

            try {
                // In manage mode the three action views are gone and deleteLin is shown; otherwise
                // it is the reverse. Both branches set all four views, so a recycled row never
                // keeps the previous mode.
                if (manageMode) {
                    holder.setGone(R.id.linYy, true)
                    holder.setGone(R.id.ivCopy, true)
                    holder.setGone(R.id.ivExport, true)
                    holder.setVisible(R.id.deleteLin, true)

                } else {
                    holder.setGone(R.id.deleteLin, true)
                    holder.setVisible(R.id.linYy, true)
                    holder.setVisible(R.id.ivCopy, true)
                    holder.setVisible(R.id.ivExport, true)
                }
                // If time is null, the !! throws inside the try. The catch prints it, and the time
                // text is skipped while tvContent below is still set.
                val date = DateUtils.toDate(item.time!!)
                val day = DateUtils.format(date, "yyyy-MM-dd")
                val now = DateUtils.toDate(System.currentTimeMillis())
                var formatTime: String? = null
                val today = DateUtils.format(now, "yyyy-MM-dd")
                // The check compares the record's yyyy-MM-dd string with today's. On the same day,
                // AppUtils.formatTime gets the millis plus an HH:mm string such as 09:05. On any
                // other day the row shows a month-day plus hour:minute string instead.
                val sameDay = DateUtils.isSameDay(today, day)
                if (sameDay) {
                    formatTime = AppUtils.formatTime(
                        item.time!!,
                        DateUtils.format(Date(item.time!!), "HH:mm")
                    )
                    holder.setText(R.id.tvTime, formatTime)
                } else {
                    formatTime = DateUtils.format(
                        DateUtils.toDate(item.time!!),
                        "MM-dd HH:mm"
                    )
                    holder.setText(R.id.tvTime, formatTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.setText(R.id.tvContent, item.result)

            val linearLayout: LinearLayout = holder.getView(R.id.deleteLin)
            // The listener is set again on every bind, so a recycled view always deletes the item
            // it currently shows, and only after the confirmation dialog runs its callback.
            linearLayout.setOnClickListener { v ->
                val dialog = PublicDialog.createDialog(23)
                dialog.setCallback {
                    deleteItem(item)
                }
                dialog.show(supportFragmentManager, "PublicDialog10")
            }

        }
    }

}
