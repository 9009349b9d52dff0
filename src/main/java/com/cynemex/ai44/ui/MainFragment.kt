/*
 * Collects a text prompt, an optional reference image, an aspect ratio and a style, then starts
 * DrawingActivity with them packed into a DrawBean. The dialog callbacks write the ratio and style
 * fields, the gallery picker writes imagePath, and the linThird click reads them all. The watcher
 * and the image handlers share one rule: relSixth is shown once an image is picked, and its
 * visibility decides whether linFirst or linSecond is the control that clears the text. Receiving
 * EventRefresh.EVENTREFRESH27 puts every one of these fields and views back to its initial value.
 * Below the form, a two-column grid lists the items from KotlinUtils.date.
 */
package com.cynemex.ai44.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.MyApplication
import com.cynemex.ai44.databinding.FragmentMainBinding
import com.cynemex.ai44.dialog.DialogBiLi
import com.cynemex.ai44.dialog.DialogStyle
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.entity.EventRefresh
import com.cynemex.ai44.entity.MainImageBean
import com.cynemex.ai44.net.constants.FeatureEnum
import com.cynemex.ai44.ui.adapter.MainListAdapter
import com.cynemex.ai44.util.KotlinUtils
import com.cynemex.ai44.util.PermissionRequester
import tools.ConsentUtils
import tools.FeatureGate
import tools.ImageEngines
import tools.ImageLoader
import tools.NetworkChecker
import util.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Created in initData; the later !! calls depend on initData having run first.
     */
    var mainListAdapter: MainListAdapter? = null
    /**
     * Last option picked in DialogBiLi, passed back to the dialog when it reopens; 0 is the
     * default and matches "1:1" with 1024x1024.
     */
    var positionRadio = 0
    var positionStyle = 0
    /**
     * Caps the prompt at 500 characters by deleting the tail, which fires afterTextChanged again
     * with a length of 500 that passes. It then shows or hides the clear control: linSecond when
     * no image row is visible, linFirst when relSixth is showing. For example, typing the first
     * character with no image picked makes linSecond visible.
     */
    var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start  : Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.length > 500) {
                s.delete(500, s.length) ;
            }
            if (s.isEmpty()) {
                if (viewBinding.relSixth.visibility == View.GONE) {
                    viewBinding.linSecond.visibility = View.GONE
                } else {
                    viewBinding.linFirst.visibility = View.GONE
                }
            } else if (viewBinding.relSixth.visibility == View.GONE) {
                viewBinding.linSecond.visibility = View.VISIBLE
            } else  {
                viewBinding.linFirst.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Copied into every DrawBean; nothing in this class reassigns it.
     */
    var ref_mode = "repaint"
    /**
     * mWidth, mHeight and mIdBHeight must describe the same shape, so the ratio callback and the
     * reset event always set all three together.
     */
    var mWidth = 1024
    var mHeight = 1024
    var mIdBHeight = "1:1"
    /**
     * Stays "<auto>" until DialogStyle's ok delivers a non-null style.
     */
    var style = "<auto>"
    /**
     * An empty string means no reference image; realPath of the picked item is stored here
     * otherwise.
     */
    var imagePath = ""

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main
    }

    override fun initData() {
        viewBinding.relFifth.setOnClickListener {
        }
        viewBinding.relFourth.setOnClickListener {
            AppDrawListMainActivity.startIntent(requireActivity(), 0)
        }
        viewBinding.relThird.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(), 1,"")
        }
        viewBinding.relFirst.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(), 3,"")
        }
        viewBinding.relSecond.setOnClickListener {
            AiDrawingMainActivity.startIntent(requireActivity(), 5,"")
        }
        viewBinding.imgLeft.setOnClickListener {
            NewHandActivity.startIntent(requireActivity())
        }
        viewBinding.tvThird.setOnClickListener {
            // The dialog opens at the last chosen position. num records the position at once,
            // while ok changes the style field and label only when style is non-null.
            val sycStyle = DialogStyle.newInstance(positionStyle)
            sycStyle.setListener(object : DialogStyle.StyleSelectCallback {
                override fun num(position: Int) {
                    positionStyle = position
                }
                override fun ok(style: String?, name: String?) {
                    if (style!= null) {
                        this@MainFragment.style =  style
                        viewBinding.tvThird.text = name
                        viewBinding.tvThird.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            })
            sycStyle.show(childFragmentManager, "DialogStyle")
        }
        // Registered before any text is set, so the setText("") calls from the clear controls also
        // run the watcher and hide the control that was tapped.
        viewBinding.etRemark.addTextChangedListener(watcher)
        viewBinding.linFirst.setOnClickListener {
            viewBinding.etRemark.setText("")
        }
        viewBinding.linSecond.setOnClickListener {
            viewBinding.etRemark.setText("")
        }
        // Removes the picked image: dims tvSecond, clears imagePath and hides relSixth. With
        // relSixth gone, linSecond becomes the text-clear control, so its visibility is set from
        // whether the prompt is empty.
        viewBinding.linFourth.setOnClickListener {
            viewBinding.tvSecond.setTextColor(Color.parseColor("#99ffffff"))
            imagePath = ""
            viewBinding.relSixth.visibility = View.GONE
            if (TextUtils.isEmpty(viewBinding.etRemark.text)) {
                viewBinding.linSecond.visibility = View.GONE
            } else {
                viewBinding.linSecond.visibility = View.VISIBLE
            }
        }
        viewBinding.tvSecond.setOnClickListener {
            picture()
        }
        mainListAdapter =  MainListAdapter()
        viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Two spans stacked vertically, so items of different heights pack into columns.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.adapter = mainListAdapter
        mainListAdapter!!.setData(KotlinUtils.date)
        mainListAdapter!!.setListener(object : MainListAdapter.MainItemListener {
            override fun onItemClick(itemView: View, position: Int, data: MainImageBean) {
                // The chosen item is handed over through the application object for the next
                // screen to read, instead of being passed in the intent.
                MyApplication.getInstance().styleBean = data
                OriginalityActivity.startIntent(requireActivity(), 1)
            }
            override fun onCheckClick(itemView: View, position: Int, data: MainImageBean) {
                MyApplication.getInstance().styleBean = data
                // hasStyleBean is set only on the check path, not on a plain item tap.
                MyApplication.getInstance().hasStyleBean = true
                // The item's context string is also passed directly as the start argument.
                AiDrawingMainActivity.startIntent(requireActivity(), 1, MyApplication.getInstance().styleBean.context)
            }
        })
        viewBinding.tvFirst.setOnClickListener {
            val dialog =  DialogBiLi.newInstance(positionRadio)
            dialog.setListener(object : DialogBiLi.OptionSelectListener {
                override fun num(position: Int) {
                    positionRadio = position
                    // The three values are derived from the same position. For example, 1 gives
                    // "16:9" at 1280x720, and 2, or any other value except 0, gives "9:16" at
                    // 720x1280. They are applied in num, so they take effect as soon as an option
                    // is picked.
                    mIdBHeight = if (positionRadio == 0) {
                        "1:1"
                    } else if (positionRadio == 1) {
                        "16:9"
                    } else {
                        "9:16"
                    }
                    mWidth = if (positionRadio == 0) {
                        1024
                    } else if (positionRadio == 1) {
                        1280
                    } else {
                        720
                    }
                    mHeight = if (positionRadio == 0) {
                        1024
                    } else if (positionRadio == 1) {
                        720
                    } else {
                        1280
                    }
                    viewBinding.tvFirst.text = mIdBHeight
                    viewBinding.tvFirst.setTextColor(Color.parseColor("#ffffff"))
                }
                fun ok(biLi: String?)  = Unit
            })
            dialog.show(childFragmentManager, "DialogBiLi")
        }
        viewBinding.linThird.setOnClickListener {
            // The prompt is trimmed, so whitespace-only input counts as empty and only shows a
            // toast.
            if (TextUtils.isEmpty(viewBinding.etRemark.editableText.toString().trim())) {
                ToastUtil.show(requireActivity(), "请输入描述语")
                return@setOnClickListener
            }
            val bean = DrawBean()
            // The trimmed text, not the raw field, is what gets sent.
            bean.content = viewBinding.etRemark.editableText.toString().trim()
            bean.widthBHeight = mIdBHeight
            bean.width = mWidth
            bean.height = mHeight
            bean.count = 1
            bean.imagePath = imagePath
            bean.ref_mode = ref_mode
            bean.interfaceType = "文本生成图像"
            bean.style = style
            bean.title = KotlinUtils.NAME_AIZT_1
            bean.type = 11
            // DrawingActivity is started only from inside both nested lambdas, so it runs only if
            // FeatureGate invokes its block and ConsentUtils then invokes its own.
            FeatureGate.checkFeature(requireActivity(), FeatureEnum.AI_TOOL) {
                ConsentUtils.requestConsent(context, bean.imagePath) {
                    DrawingActivity.startIntent(
                        requireActivity(),
                        bean,
                        0,
                        KotlinUtils.NAME_AIZT_1
                    )
                }
            }
        }
    }
    private fun picture() {
        // Returns silently when there is no network. Otherwise the storage permission is
        // requested, and only consent leads on to addPhoto.
        if (!NetworkChecker.isAvailable()) return
        PermissionRequester.request(
           requireActivity(), "存储权限，用于浏览本地图片",
            PermissionRequester.STORAGE_PERMISSIONS,
            object : PermissionRequester.PermissionCallback {
                override fun onConsent() {
                    addPhoto()
                }

                override fun onReject() {

                }
            })
    }

    private fun addPhoto() {
        // Opens the gallery for one image with no camera entry.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setImageEngine(ImageEngines.getImageEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result, like onCancel, leaves the current state untouched.
                    if (result != null && !result.isEmpty()) {
                        // Showing relSixth moves the text-clear role to linFirst, so linSecond is
                        // hidden and linFirst follows the prompt's emptiness, the same rule the
                        // watcher uses.
                        viewBinding.relSixth.visibility = View.VISIBLE
                        viewBinding.linSecond.visibility = View.GONE
                        if (TextUtils.isEmpty(viewBinding.etRemark.text)) {
                            viewBinding.linFirst.visibility = View.GONE
                        } else {
                            viewBinding.linFirst.visibility = View.VISIBLE
                        }
                        // Only the first item is read, which fits the limit of one selection.
                        imagePath = result[0].realPath
                        ImageLoader.load(requireActivity(), imagePath, viewBinding.imgRight)
                        viewBinding.tvSecond.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because it changes views. Every event path other than EVENTREFRESH27
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(eventRefresh: EventRefresh) {
        try {
            if (eventRefresh.path ==  EventRefresh.EVENTREFRESH27) {
                // These are the same defaults as the field initializers. The labels go back to
                // dimmed text, #99 alpha on white, and the placeholder strings.
                positionRadio = 0
                mIdBHeight = "1:1"
                mWidth = 1024
                mHeight = 1024
                viewBinding.tvFirst.text = "比例"
                viewBinding.tvFirst.setTextColor(Color.parseColor("#99ffffff"))

                style = "<auto>"
                positionStyle = 0
                viewBinding.tvThird.text = "风格"
                viewBinding.tvThird.setTextColor(Color.parseColor("#99ffffff"))
                viewBinding.tvSecond.setTextColor(Color.parseColor("#99ffffff"))
                imagePath = ""
                viewBinding.relSixth.visibility = View.GONE

                // Clearing the text runs the watcher. With relSixth already hidden, it hides
                // linSecond, and the next line sets that again.
                viewBinding.etRemark.setText("")
                viewBinding.linSecond.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception thrown during the reset is printed and swallowed, so a failure partway
            // through leaves the fields partly reset.
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun newFragments(): MainFragment {
            return MainFragment()
        }
    }
}
