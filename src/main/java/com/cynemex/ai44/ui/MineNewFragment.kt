/*
 * Shows the user's profile header and a two-column grid of saved drawings, with a
 * select-and-delete mode on that grid. initData runs initdats, which wires the navigation taps and
 * ends by calling history to build the adapter, the toolbar handlers and the FolderLoader.
 * onResume then redraws the header through updateData and reloads the drawings through loadData,
 * which needs the folderLoader that history assigns. The visible text of tvManage doubles as the
 * selection state: a tap picks its branch from that text, and setTextManager and setTextSelected
 * reset it. EventBus subscribers for pay, auto-login and account-deletion events call updateData
 * to redraw the header.
 */
package com.cynemex.ai44.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.database.CreationRecordDao
import com.cynemex.ai44.database.entity.CreationListInfo
import com.cynemex.ai44.databinding.ActivityMineMainBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.constants.FeatureEnum
import com.cynemex.ai44.net.event.AutoLoginEvent
import com.cynemex.ai44.net.event.DeleteUserEvent
import com.cynemex.ai44.net.event.PayEvent
import com.cynemex.ai44.net.event.PayResultEvent
import com.cynemex.ai44.ui.adapter.RecordManagerAdapter
import com.cynemex.ai44.util.FolderLoader
import utils.DensityUtil
import vip.VipChecker
import login.LoginJumper

import tools.ConsentUtils

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MineNewFragment : BaseFragment<ActivityMineMainBinding>() {
    /**
     * Stays null until history() assigns it. loadData dereferences it with !!.
     */
    var folderLoader: FolderLoader? = null
    /**
     * Created in initRecycleView. Every click handler and loader callback reaches it through !!,
     * so none of them may run before history().
     */
    var recordAdapter: RecordManagerAdapter? = null
    var list: MutableList<CreationListInfo> = ArrayList<CreationListInfo>()
    /**
     * Written only by the scroll listener in initdats. setTextManager and setTextSelected read it
     * so that a relabel keeps the white header colour.
     */
    var manageInHeader = false
    private fun deleteSelectedDatas() {

        // The storage delete reads the adapter's selectedItems, so it has to run before the
        // adapter removes the selected items itself.
        CreationRecordDao.deleteDrawings(recordAdapter!!.selectedItems)
        recordAdapter!!.deleteSelected()

    }

    //管理
    @SuppressLint("SetTextI18n")
    private fun history() {
        // Any earlier adapter is replaced here, before the handlers that reach the adapter through
        // recordAdapter are attached.
        initRecycleView()

        viewBinding!!.tvCancelSelect.setOnClickListener {
            // Cancel leaves select mode and restores the "管理" label but does not clear the
            // selection. The next "管理" tap calls clearSelection before entering select mode again.
            recordAdapter!!.setSelectMode(false)
            setTextManager()
            viewBinding!!.tvCancelSelect.setVisibility(View.GONE)
            viewBinding!!.tvDelete.setVisibility(View.GONE)
        }
        viewBinding!!.tvManage.setOnClickListener {

            // The tap branches on the label itself. "管理" enters select mode with nothing selected
            // and hides delete. "全选" selects all and shows delete with the count. Any other label,
            // such as "反选" or "非全选", clears the selection and returns the label to "全选".
            if (viewBinding!!.tvManage.getText().toString() == "管理") {
                recordAdapter!!.clearSelection()
                recordAdapter!!.setSelectMode(true)
                setTextSelected()
                viewBinding!!.tvCancelSelect.setVisibility(View.VISIBLE)
                viewBinding!!.tvDelete.setVisibility(View.GONE)
            } else if (viewBinding!!.tvManage.getText().toString() == "全选") {
                viewBinding!!.tvManage.setText("反选")
                recordAdapter!!.selectAll()
                // The count is read after selectAll, so the delete label reflects the adapter's
                // new selection.
                viewBinding!!.tvDelete.setText("删除（已选" + recordAdapter!!.selectedItems.size + "条）")
                viewBinding!!.tvDelete.setVisibility(View.VISIBLE)
            } else {
                setTextSelected()
                recordAdapter!!.clearSelection()
                viewBinding!!.tvDelete.setText("删除")
                viewBinding!!.tvDelete.setVisibility(View.GONE)
            }
        }


        viewBinding!!.tvDelete.setOnClickListener {
            // With nothing selected, a tap on delete does nothing and no dialog is built.
            if (recordAdapter!!.selectedItems.isEmpty()) return@setOnClickListener
            val dialog = PublicDialog.createDialog(22)
            // After a delete, the list and its empty view swap according to the remaining count.
            // With nothing left, select mode ends and the whole toolbar is hidden; otherwise
            // updateSelectionBar refreshes the labels for what is still selected.
            dialog.setCallback { s ->
                deleteSelectedDatas()
                viewBinding!!.recyclerView.setVisibility(if (recordAdapter!!.itemCount > 0) View.VISIBLE else View.GONE)
                viewBinding!!.llEmpty.setVisibility(if (recordAdapter!!.itemCount > 0) View.GONE else View.VISIBLE)
                if (recordAdapter!!.itemCount == 0) {
                    recordAdapter!!.setSelectMode(false)
                    setTextManager()
                    viewBinding!!.tvCancelSelect.setVisibility(View.GONE)
                    viewBinding!!.tvDelete.setVisibility(View.GONE)
                    viewBinding!!.tvManage.setVisibility(View.GONE)
                } else {
                    updateSelectionBar()
                }
            }
            // The dialog is shown through this fragment's child manager. The pay prompt in
            // initdats uses the activity's manager instead.
            dialog.show(childFragmentManager, "PublicDialog22")


        }
        // showDialog shows llLoading and hides both the list and the empty view. callback and
        // dismissDialog hide llLoading again. An empty result or a dismissal also leaves select
        // mode and hides the toolbar.
        folderLoader = FolderLoader(object : FolderLoader.LoadCallback {
            // setData replaces the adapter's contents with the loaded list. The delete button then
            // follows whatever selection the adapter still holds after that call.
            override fun callback(list: List<DrawBean>) {
                try {
                    recordAdapter!!.setData(list)
                    viewBinding!!.tvDelete.setVisibility(if (recordAdapter!!.selectedItems.isEmpty()) View.GONE else View.VISIBLE)
                    viewBinding!!.recyclerView.setVisibility(if (recordAdapter!!.itemCount > 0) View.VISIBLE else View.GONE)
                    viewBinding!!.llEmpty.setVisibility(if (recordAdapter!!.itemCount > 0) View.GONE else View.VISIBLE)

                    // An empty result gets the same reset as deleting the last item, with the grid
                    // hidden as well. A non-empty result makes both the manage button and the grid
                    // visible again.
                    if (recordAdapter!!.itemCount == 0) {
                        recordAdapter!!.setSelectMode(false)
                        setTextManager()
                        viewBinding!!.tvCancelSelect.setVisibility(View.GONE)
                        viewBinding!!.tvDelete.setVisibility(View.GONE)
                        viewBinding!!.tvManage.setVisibility(View.GONE)
                        viewBinding!!.recyclerView.setVisibility(View.GONE)
                    } else {
                        viewBinding!!.tvManage.setVisibility(View.VISIBLE)
                        viewBinding!!.recyclerView.setVisibility(View.VISIBLE)
                    }
                    viewBinding!!.llLoading.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This path is treated like an empty result: the empty view shows, select mode ends,
            // and the whole toolbar is hidden.
            override fun dismissDialog() {
                try {
                    viewBinding!!.llEmpty.setVisibility(View.VISIBLE)
                    viewBinding!!.llLoading.setVisibility(View.GONE)
                    viewBinding!!.recyclerView.setVisibility(View.GONE)
                    recordAdapter!!.setSelectMode(false)
                    setTextManager()
                    viewBinding!!.tvCancelSelect.setVisibility(View.GONE)
                    viewBinding!!.tvDelete.setVisibility(View.GONE)
                    viewBinding!!.tvManage.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // While loading, only llLoading is visible. callback or dismissDialog later decides
            // between the grid and the empty view.
            override fun showDialog() {
                try {
                    viewBinding!!.llLoading.setVisibility(View.VISIBLE)
                    viewBinding!!.recyclerView.setVisibility(View.GONE)
                    viewBinding!!.llEmpty.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })


    }

    private fun updateSelectionBar() {
        // When every item is selected, the label becomes "非全选", otherwise "全选". For example, 3 of
        // 3 selected gives "非全选" and 2 of 3 gives "全选". Neither label is "管理", so the next tap on
        // tvManage selects all or clears.
        viewBinding!!.tvManage.setText(if (recordAdapter!!.selectedItems.size == recordAdapter!!.itemCount - 1) "非全选" else "全选")
        viewBinding!!.tvDelete.setText("删除（已选" + recordAdapter!!.selectedItems.size + "条）")
        viewBinding!!.tvDelete.setVisibility(if (recordAdapter!!.selectedItems.isEmpty()) View.GONE else View.VISIBLE)
        // tvManage is forced visible because an earlier empty load may have hidden it.
        viewBinding!!.tvManage.setVisibility(View.VISIBLE)
    }

    private fun initRecycleView() {
        // Each adapter starts with select mode off, so a fresh grid never shows checkboxes until
        // "管理" is tapped.
        recordAdapter = RecordManagerAdapter()
        viewBinding!!.recyclerView.setItemAnimator(DefaultItemAnimator())

        // Two columns, laid out vertically, with item heights left free by the staggered manager.
        viewBinding!!.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        recordAdapter!!.setSelectMode(false)
        viewBinding!!.recyclerView.setAdapter(recordAdapter)
        recordAdapter!!.setListener(object : RecordManagerAdapter.RecordManagerListener {
            // The position argument is not used. The labels are recomputed from the adapter's
            // whole current selection after each check toggle.
            override fun onCheckClick(position: Int) {
                // When every item is selected, the label becomes "反选", so the next tap on
                // tvManage takes the clearing branch.
                viewBinding!!.tvManage.setText(if (recordAdapter!!.selectedItems.size == recordAdapter!!.itemCount - 1) "反选" else "全选")

                viewBinding!!.tvDelete.setText("删除（已选" + recordAdapter!!.selectedItems.size + "条）")
                // Delete hides once the last check is removed and shows again at the first one.
                viewBinding!!.tvDelete.setVisibility(if (recordAdapter!!.selectedItems.isEmpty()) View.GONE else View.VISIBLE)
            }

            override fun onItemClick(
                itemView: View,
                position: Int,
                data: DrawBean
            ) {
                // The drawing opens only if ConsentUtils invokes this lambda for the item's image
                // path. DrawingActivity gets the bean, the constant 1 and the title.
                ConsentUtils.requestConsent(context, data.imagePath) {
                    DrawingActivity.startIntent(
                        requireActivity(), data, 1, data.title
                    )
                }

            }
        })


    }

    /**
     * All listeners here are attached before history() runs at the end, so the adapter and loader
     * exist once this returns.
     */
    private fun initdats() {
        // the manage button turns white once it scrolls up into the header area
        viewBinding!!.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            try {
                val locations = IntArray(2)
                viewBinding!!.tvManage.getLocationOnScreen(locations)
                // locations[1] is the button's top edge in screen pixels, compared with 190dp
                // converted to pixels. manageInHeader keeps the result so setTextManager and
                // setTextSelected keep the white colour while the button is in that area.
                if (locations[1] <= DensityUtil.dp2px(190f)) {
                    viewBinding!!.tvManage.setTextColor(Color.parseColor("#ffffff"))
                    manageInHeader = true
                } else {
                    manageInHeader = false
                    // Outside the header area, the colour follows the label: "管理" gets the grey
                    // literal, and any other label gets the blue literal.
                    if (viewBinding!!.tvManage.getText() == "管理") {
                        viewBinding!!.tvManage.setTextColor(Color.parseColor("#ff666666"))
                    } else if (viewBinding!!.tvManage.getText() == "全选") {
                        viewBinding!!.tvManage.setTextColor(Color.parseColor("#277CFF"))
                    } else {
                        viewBinding!!.tvManage.setTextColor(Color.parseColor("#277CFF"))
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // The next several rows each start a fixed activity with a plain Intent and no extras.
        viewBinding!!.llRole.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    RoleActivity::class.java
                )
            )
        }
        viewBinding!!.llCreation.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    CreationActivity::class.java
                )
            )
        }
        viewBinding!!.llShareApp.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ShareAppActivity::class.java
                )
            )
        }


        viewBinding!!.ivSettingMine.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    SettingActivity::class.java
                )
            )
        }
        viewBinding!!.llFeedback.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    FeekCommitActivity::class.java
                )
            )
        }
        viewBinding!!.llAboutMe.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    AboutMeActivity::class.java
                )
            )
        }
        viewBinding!!.tvUserName.setOnClickListener {
            // tvUserName and tvLoginPrompt only start login when no user name is cached. When a
            // user name is cached, tapping them does nothing.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                LoginJumper.start(context, null)
            }
        }
        viewBinding!!.tvLoginPrompt.setOnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                LoginJumper.start(context, null)
            }
        }
        viewBinding!!.llNewHand.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    NewHandActivity::class.java
                )
            )
        }

        // A logged-in user opens PayActivity directly. A user with no cached name gets a dialog
        // whose confirm callback starts login, and PayActivity is not opened afterwards.
        viewBinding!!.llPay.setOnClickListener {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                startActivity(
                    Intent(
                        requireActivity(),
                        PayActivity::class.java
                    )
                )

            } else {
                val dialog = PublicDialog.createDialog(7)
                dialog.setCallback { s ->
                    LoginJumper.start(context, null)
                }
                // The dialog is attached to the activity's fragment manager, not this fragment's
                // child manager.
                dialog.show(requireActivity().supportFragmentManager, "PublicDialog")

            }
        }
        // folderLoader is assigned only inside history(), so loadData in onResume needs initdats to
        // have run first. Otherwise the !! throws and the catch in onResume swallows it.
        history()
    }


    /**
     * Called on every resume, so the grid reloads each time the fragment returns to the
     * foreground. The FolderLoader callbacks then set all list and toolbar visibility.
     */
    private fun loadData() {
        folderLoader!!.load(true)
    }

    /**
     * This restores the "管理" label with its edit icon. The colour follows manageInHeader, so it
     * stays white inside the header area.
     */
    private fun setTextManager() {
        // With the label back at "管理", the next tvManage tap takes the branch that enters select
        // mode.
        viewBinding!!.tvManage.setText("管理")
        if (!manageInHeader) {
            viewBinding!!.tvManage.setTextColor(Color.parseColor("#ff666666"))
        } else {
            viewBinding!!.tvManage.setTextColor(Color.parseColor("#ffffff"))
        }
        // The edit icon is set with its intrinsic bounds, so it shows at its natural size left of
        // the text.
        viewBinding!!.tvManage.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(R.drawable.editimgs),
            null, null, null
        )
    }

    private fun setTextSelected() {
        // This label makes the next tvManage tap select all. setCompoundDrawables with four nulls
        // removes the edit icon that setTextManager added.
        viewBinding!!.tvManage.setText("全选")
        if (!manageInHeader) {
            viewBinding!!.tvManage.setTextColor(Color.parseColor("#277CFF"))
        } else {
            viewBinding!!.tvManage.setTextColor(Color.parseColor("#ffffff"))
        }
        viewBinding!!.tvManage.setCompoundDrawables(null, null, null, null)
    }

    /**
     * This rebuilds the header from the cached login and pay state. When logged in, the name goes
     * in tvUserName and tvLoginPrompt is hidden. If payment is enabled, llPay shows for non-VIP
     * users and tvVipBadge for VIP users. When logged out, tvVipBadge is hidden, tvLoginPrompt is
     * shown, and llPay shows whenever payment is enabled.
     */
    private fun updateData() {
        // VIP status is taken once from whether the AI_TOOL feature is usable. It decides whether
        // a logged-in user sees llPay or tvVipBadge.
        val isVip = CacheUtils.canUse(FeatureEnum.AI_TOOL);
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
            viewBinding!!.tvUserName.setText(CacheUtils.getUserPassword().userName)
            // Payment counts as enabled when either check returns true. When both are false, llPay
            // and tvVipBadge are both hidden.
            if (VipChecker.isPayOpen() || CacheUtils.isNeedPay()) {
                viewBinding!!.llPay.visibility =
                    if (isVip) View.GONE else View.VISIBLE
                viewBinding!!.tvVipBadge.visibility =
                    if (isVip) View.VISIBLE else View.GONE

            } else {
                viewBinding!!.llPay.setVisibility(View.GONE)
                viewBinding!!.tvVipBadge.setVisibility(View.GONE)
            }

            viewBinding!!.tvUserName.setVisibility(View.VISIBLE)
            viewBinding!!.tvLoginPrompt.visibility = View.GONE
            // The header image differs by login state: mienbgs when logged in, mienbg when logged
            // out.
            viewBinding!!.ivHeaderBg.setImageResource(R.mipmap.mienbgs)

        } else {
            viewBinding!!.ivHeaderBg.setImageResource(R.mipmap.mienbg)
            viewBinding!!.tvVipBadge.setVisibility(View.GONE)
            viewBinding!!.tvUserName.setVisibility(View.GONE)
            viewBinding!!.tvLoginPrompt.visibility = View.VISIBLE
            if (VipChecker.isPayOpen() || CacheUtils.isNeedPay()) {
                viewBinding!!.llPay.setVisibility(View.VISIBLE)
            } else {
                viewBinding!!.llPay.setVisibility(View.GONE)
            }


        }
    }

    /**
     * Setup is delegated to initdats, which in turn builds the grid through history.
     */
    override fun initData() {
        initdats()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent?) {
        try {
            // A null or unsuccessful result leaves the header unchanged. Only success triggers a
            // redraw.
            if (event != null && event.isSuccess()) {
                updateData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: PayEvent) {
        try {
            // Same refresh rule as onPayResultEvent, for the PayEvent type. Exceptions from
            // updateData are printed and swallowed.
            if (payEvent.isSucceed) {
                updateData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        // The redraw reads the cached user name, so the header reflects whatever that cache holds
        // when this event arrives.
        if (event != null && event.isSuccess) {
            try {
                updateData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteUserEvent(event: DeleteUserEvent?) {

        // The loading dialog is hidden before any check, so it closes even when the event is null.
        hideLoadDialog()
        if (event != null) {
            if (!event.isSuccess) {
                // A message carried by the event is preferred. Without one, a fixed retry prompt
                // is shown.
                if (!TextUtils.isEmpty(event.msg)) {
                    Toast.makeText(requireActivity(), event.msg + "", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show()
                // After a successful deletion, the header is redrawn from the cache, which chooses
                // between the logged-in and logged-out layouts.
                updateData()
            }
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }


    override fun onResume() {
        super.onResume()
        // Both calls share one try, so an exception in updateData skips the reload for that
        // resume.
        try {
        updateData()
        loadData()
        }catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        // Returns a layout resource id rather than a view, and the inflater arguments are not
        // used.
        return R.layout.activity_mine_main
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle. All state is built later in initData and
         * onResume.
         */
        fun newFragments(): MineNewFragment {
            return MineNewFragment()
        }
    }






}
