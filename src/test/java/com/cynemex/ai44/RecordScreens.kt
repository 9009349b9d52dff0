package com.cynemex.ai44

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.CreationRecordDao
import com.cynemex.ai44.entity.DrawBean
import com.xiangxiangtong.huihuatool.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the works, mine, prompt-writing and role tests. */
object RecordScreens {
    /** Hosts a page of MainActivity in a plain activity, resumed. */
    fun <F : Fragment> host(page: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { true }
        return page
    }

    /** Stores a finished drawing for the logged-in user, as DrawingViewModel does. */
    fun record(type: Int, time: Long): DrawBean = DrawBean().apply {
        this.type = type
        this.time = time
        title = "作品$time"
        content = "红色的猫"
        width = 1024
        height = 1024
    }.also { CreationRecordDao.insert(it) }

    /** The times of the logged-in user's stored drawings. */
    fun storedTimes(): List<Long> {
        var list: List<DrawBean>? = null
        CreationRecordDao.list { list = it }
        waitFor { list != null }
        return list!!.map { it.time }
    }

    /** The next activity started by the app, or null. */
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun nextClass(): String? = next()?.component?.className

    /** Taps the confirm button of the app's PublicDialog shown under tag. */
    fun confirm(fm: FragmentManager, tag: String) {
        waitFor { fm.findFragmentByTag(tag)?.view != null }
        fm.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.tvOkClick).performClick()
        waitFor { true }
    }

    /** The row at pos, once laid out. */
    fun row(list: RecyclerView, pos: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun View.tap(id: Int) = findViewById<View>(id).performClick()
}
