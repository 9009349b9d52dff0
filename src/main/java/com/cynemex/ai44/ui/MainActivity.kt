/*
 * Builds a main screen with three pages in a ViewPager2 that swiping cannot change, driven by a
 * custom tab bar. viewPagerSet fills mFragments in tab order and hands the list to MyPagerAdapter.
 * selectTab then keeps the indicators, label colours and current page in step, but only while the
 * network is available. EventBus subscribers switch to the works tab or open the drawing screen.
 * Back asks for confirmation through a dialog instead of closing at once. A one-time risk tip is
 * shown on the first launch, as tracked in shared preferences.
 */
package com.cynemex.ai44.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.databinding.ActivityMainBinding
import com.cynemex.ai44.dialog.DialogTipAiFirst
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.entity.EventBusBean2
import com.cynemex.ai44.entity.EventRefresh
import com.cynemex.ai44.util.AppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.NetworkChecker
import com.cynemex.ai44.net.util.SharePreferenceUtils
import tools.WindowHelper
import util.ToastUtil

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Index order is the tab order: 0 main, 1 works, 2 mine.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()


    private fun initTip() {
        // The flag is stored before the dialog is shown, so the tip appears once unless the
        // preferences are cleared.
        if (!(SharePreferenceUtils.get("RiskTip", false) as Boolean)) {
            SharePreferenceUtils.put("RiskTip", true)
            DialogTipAiFirst.newInstance(0).show(supportFragmentManager, "DialogTipAiFirst")
        }
    }


    /**
     * Returns the prebuilt fragment instances instead of creating new ones.
     */
    class MyPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private var fragmentList: List<Fragment>? = null
        override fun createFragment(position: Int): Fragment {
            // ViewPager2 only asks for positions below getItemCount, which is 0 while the list is
            // null, so the !! is not reached before setFragmentList.
            return fragmentList!![position]
        }

        fun setFragmentList(fragmentList: List<Fragment>?) {
            this.fragmentList = fragmentList
        }

        override fun getItemCount(): Int {
            return if (fragmentList == null) 0 else fragmentList!!.size
        }
    }

    private fun tabClick() {
        viewBinding.tabMain.setOnClickListener { selectTab(0) }
        viewBinding.tabWorks.setOnClickListener { selectTab(1) }
        viewBinding.tabMine.setOnClickListener { selectTab(2) }
    }

    private fun selectTab(position: Int) {
        // With no network the tap does nothing at all, including the selectTab(1) triggered by
        // EventBusBean2.
        if (!NetworkChecker.isAvailable()) {
            return
        }
        viewBinding.indicatorMain.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        viewBinding.indicatorWorks.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        viewBinding.indicatorMine.visibility = if (position == 2) View.VISIBLE else View.INVISIBLE
        // The selected label is opaque white. The others use alpha 0x66, which is about 40% opaque
        // white.
        viewBinding.tvMain.setTextColor(
            if (position == 0) Color.parseColor("#ffffff") else Color.parseColor(
                "#66ffffff"
            )
        )
        viewBinding.tvWorks.setTextColor(
            if (position == 1) Color.parseColor("#ffffff") else Color.parseColor(
                "#66ffffff"
            )
        )
        viewBinding.tvMine.setTextColor(
            if (position == 2) Color.parseColor("#ffffff") else Color.parseColor(
                "#66ffffff"
            )
        )
        // A limit of 2 keeps all three pages alive.
        viewBinding.viewPager.offscreenPageLimit = 2
        // false jumps straight to the page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(position, false)
    }

    private fun viewPagerSet() {
        // The order of adds must match the tab indices used in tabClick and selectTab.
        mFragments.add(MainFragment.newFragments())
        mFragments.add(MyWorksFragment.newInstance(false))
        mFragments.add(MineNewFragment.newFragments())
        val pagerAdapter = MyPagerAdapter(this)
        pagerAdapter.setFragmentList(mFragments)
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.offscreenPageLimit = 2
        // Swiping is off, so pages change only through selectTab.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, @Px positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun init() {
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        WindowHelper.setup(this)
        // Sets the standard SAX system property so that XMLReaderFactory uses the XmlPull SAX2
        // driver.
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver")
        // The adapter is set before the tab listeners exist, so a tap cannot reach an empty pager.
        viewPagerSet()
        tabClick()
        initTip()
        // This is only a notice, and the screen is still built without a network.
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtil.show(this, "无网络连接，请检查网络设置")
        }
        viewBinding.ivSetting.setOnClickListener { v ->
            startActivity(
                Intent(
                    this@MainActivity, SettingActivity::class.java
                )
            )
        }
    }



    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * super is not called, so back never closes the activity directly. finish runs only from the
     * dialog callback. An exception from creating or showing the dialog is swallowed, and back
     * then does nothing.
     */
    override fun onBackPressed() {
        try {
            val tipDialog = PublicDialog.createDialog(2)
            tipDialog.setCallback {
                finish()
            }
            tipDialog.show(supportFragmentManager, "MainDIAlog")

        } catch (e: Exception) {
            return
        }
        return
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusBean2(eventBusBean: EventBusBean2?) {
        // Any EventBusBean2, null included, moves to the works tab, subject to the network check
        // in selectTab.
        selectTab(1)
    }

    /** The record manager's empty state asks to draw (EVENTREFRESH26). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toDrawing(event: EventRefresh) {
        // Other path values are ignored.
        if (event.path == EventRefresh.EVENTREFRESH26) AiDrawingMainActivity.startIntent(this, 1, "")
    }

    override fun getImmersionTag(): Int {
        return 0
    }

    override fun isUserEvent(): Boolean {
        return true
    }
}
