/*
 * Runs a prompt-rewriting screen with three panels that take turns on screen: an input panel, a
 * loading panel and a result panel. The user types up to 200 characters and picks a language.
 * Generate then runs a chain of gates: non-empty input, login, the use-count and payment
 * extensions, and a text censor. Only after all of them pass does sendData ask AiInterface to
 * rewrite the text as an image-generation prompt. A successful answer is stored as a
 * CreationRecordInfo, shown with a red label, and kept in data for copy and share. handleBack,
 * reset and the error path all return to the input panel by undoing the same set of visibility
 * changes.
 */
package com.cynemex.ai44.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.database.DatabaseSingle
import com.cynemex.ai44.database.entity.CreationListInfo
import com.cynemex.ai44.database.entity.CreationRecordInfo
import com.cynemex.ai44.databinding.ActivityCreationBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.entity.IDialogCallBack
import com.cynemex.ai44.entity.IDialogCallBack2
import com.cynemex.ai44.entity.RefreshEventbus5
import com.cynemex.ai44.ext.ensureUsePay
import com.cynemex.ai44.ext.ensureWriteAndReadPermission
import com.cynemex.ai44.ext.getAiUseCount
import com.cynemex.ai44.ext.toast
import com.cynemex.ai44.MyApplication
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.ai.AiInterface
import com.cynemex.ai44.net.ai.ContentReviewInterface
import com.cynemex.ai44.util.AppUtils
import login.LoginJumper
import util.ToastUtil
import common.StringUtil
import util.KeyboardUtil
import tools.WindowHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class CreationActivity : BaseActivity<ActivityCreationBinding>() {

    companion object{
        /**
         * Puts info into the intent under the key "EXTRA_DATA", so CreationListInfo must be a type
         * that putExtra accepts, such as Serializable or Parcelable.
         */
        fun startActivity(context: Context, info: CreationListInfo) {
            val intent=Intent(context,CreationActivity::class.java)
            intent.putExtra("EXTRA_DATA", info)
            context.startActivity(intent)
        }
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    /**
     * Holds whatever call AiInterface hands to the listener's onCancel. It stays null if that
     * never happens. onDestroy cancels it so a pending request does not outlive the screen.
     */
    var mCall: okhttp3.Call? = null

    /**
     * Holds the selected language and starts as the default before any chip is tapped. Each chip
     * tap replaces it with that chip's visible text. The value is written into the prompt text
     * built by Generate.
     */
    private var language="中文"
    /**
     * Stores the last successful answer with its label appended. It stays empty until onSucceed
     * runs, and copy and share always use this value, not the text on screen.
     */
    var data=""

    /**
     * Which panel is visible decides the action. While loading, back asks for confirmation before
     * closing. On the result panel, back returns to the input panel and keeps the typed text.
     * Anywhere else, back closes the screen.
     */
    private fun handleBack(){
        // Confirming through dialog type 6 finishes the activity, and onDestroy then cancels any
        // stored request. Cancelling the dialog leaves the loading panel as it is.
        if (viewBinding.layoutLoading.visibility==View.VISIBLE){
            var mPublicDialog = PublicDialog.createDialog(6)
            mPublicDialog.setSecondCallback(object : IDialogCallBack2 {
                override fun ok(txt: String) {
                    finish()
                }

                override fun cancel() {
                }
            })
            mPublicDialog.show(supportFragmentManager, "PublicDialog6")
            return
        }

        if (viewBinding.layoutResult.visibility==View.VISIBLE){
            viewBinding.layoutInput.visibility=View.VISIBLE
            viewBinding.btnGenerate.visibility=View.VISIBLE
            viewBinding.ivBack.visibility=View.VISIBLE
            viewBinding.btnHistory.visibility=View.VISIBLE
            viewBinding.tvTitle.text="提示词工具"
            viewBinding.ivResultBack.visibility=View.GONE
            viewBinding.layoutLoading.visibility=View.GONE
            viewBinding.btnReset.visibility=View.GONE
            viewBinding.layoutResult.visibility=View.GONE
        }else{
            finish()
        }
    }

    override fun init() {

        // Keeps the keyboard hidden on entry. It also resizes the window so the input and bottom
        // buttons stay reachable while typing.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        WindowHelper.setup(this)

        viewBinding.etInput.addTextChangedListener(watcher)

        Glide.with(this)
            .asGif()
            .load(R.drawable.load_ai_message)
            .into(viewBinding.ivLoading)

        // Unlike back, reset also clears the input and selects the default language again. The
        // visibility changes match the result branch of handleBack.
        viewBinding.btnReset.setOnClickListener {

            if (viewBinding.layoutResult.visibility==View.VISIBLE){
                viewBinding.layoutInput.visibility=View.VISIBLE
                viewBinding.btnGenerate.visibility=View.VISIBLE
                viewBinding.ivBack.visibility=View.VISIBLE
                viewBinding.btnHistory.visibility=View.VISIBLE
                viewBinding.tvTitle.text="提示词工具"
                viewBinding.ivResultBack.visibility=View.GONE
                viewBinding.layoutLoading.visibility=View.GONE
                viewBinding.btnReset.visibility=View.GONE
                viewBinding.layoutResult.visibility=View.GONE

                viewBinding.etInput.setText("")
                language=viewBinding.tvLanguageDefault.text.toString()
                viewBinding.tvLanguageDefault.setBackgroundResource(R.drawable.shapebg_0a342b_radio10)
                viewBinding.tvLanguageOther.setBackgroundResource(R.drawable.shapebg_081b15_radio10)
                viewBinding.tvLanguageDefault.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.tvLanguageOther.setTextColor(Color.parseColor("#99ffffff"))
            }else{
                finish()
            }
        }

        viewBinding.ivResultBack.setOnClickListener {
            handleBack()
        }

        viewBinding.ivBack.setOnClickListener {
            handleBack()
        }

        // Copies data, the stored answer with its label, not the plain result text.
        viewBinding.btnCopy.setOnClickListener {
            AppUtils.copyText(this, data)
            toast("复制成功")
        }

        viewBinding.ivClear.setOnClickListener {
            viewBinding.etInput.setText("")
        }

        // The share intent is only started from the permission helper's callback. If permission is
        // not granted, nothing is shared from this path.
        viewBinding.btnShare.setOnClickListener {
            ensureWriteAndReadPermission(this) {
                startActivity(IntentUtils.getShareTextIntent(data))
            }
        }

        // The two language chips mirror each other. The selected chip gets the brighter background
        // and solid white text, and the other gets the darker background and translucent white.
        viewBinding.tvLanguageDefault.setOnClickListener {
            language=viewBinding.tvLanguageDefault.text.toString()
            viewBinding.tvLanguageDefault.setBackgroundResource(R.drawable.shapebg_0a342b_radio10)
            viewBinding.tvLanguageOther.setBackgroundResource(R.drawable.shapebg_081b15_radio10)
            viewBinding.tvLanguageDefault.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvLanguageOther.setTextColor(Color.parseColor("#99ffffff"))
        }

        viewBinding.tvLanguageOther.setOnClickListener {
            language=viewBinding.tvLanguageOther.text.toString()
            viewBinding.tvLanguageOther.setBackgroundResource(R.drawable.shapebg_0a342b_radio10)
            viewBinding.tvLanguageDefault.setBackgroundResource(R.drawable.shapebg_081b15_radio10)
            viewBinding.tvLanguageOther.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvLanguageDefault.setTextColor(Color.parseColor("#99ffffff"))
        }

        // History checks for a non-empty stored user name. It opens the login flow directly,
        // without the dialog that Generate shows.
        viewBinding.btnHistory.setOnClickListener {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                //登录，注册
                LoginJumper.start(this, null)
                return@setOnClickListener
            }
            startActivity(Intent(this, HistoryDetailsActivity::class.java))
        }

        viewBinding.btnGenerate.setOnClickListener {
            KeyboardUtil.hideKeyboard(window.decorView)
            // Hides the keyboard first so the toast and the next panel are not covered. Input made
            // only of spaces is not empty and passes this check.
            if (TextUtils.isEmpty(viewBinding.etInput.text.toString())){
                ToastUtils.showShort("请输入关键词")
            }else{

                // Example: input "cat" with the default language gives "文本内容是：cat，文本语言是：中文". This
                // same string is censored, sent to the AI and saved in the record.
                var text = "文本内容是：" + viewBinding.etInput.text +"，文本语言是：$language"

                // Generate uses CacheUtils.isLogin() here, while History checks the user name.
                // When not logged in, dialog type 7 offers login and the request stops.
                if (!CacheUtils.isLogin()) {
                    //登录，注册
                    val mPublicDialog: PublicDialog = PublicDialog.createDialog(7)
                    mPublicDialog.setCallback(object :
                        IDialogCallBack {
                        override fun ok(txt: String) {
                            LoginJumper.start(this@CreationActivity, null)

                        }
                    })
                    mPublicDialog.show(supportFragmentManager, "PublicDialog")
                    return@setOnClickListener
                }

                // The censor call only runs inside both callbacks. If either helper does not call
                // back, no request is made.
                getAiUseCount(this){
                    ensureUsePay(this){

                        ContentReviewInterface.textCensor(
                            this@CreationActivity, text,
                            object : ContentReviewInterface.ListenerInterface {
                                override fun onError(code: Int, data: String) {
                                    hideLoadDialog()
                                    toast(data)
                                }

                                override fun onSucceed(contentReview: String) {
                                    hideLoadDialog()
                                    // Only the exact censor result "合规" lets the request go ahead.
                                    // Any other text, including an empty one, shows the rejection
                                    // toast.
                                    if (!StringUtil.isEmpty(contentReview) && contentReview == "合规") {
                                        sendData(text)
                                    } else {
                                        toast( "输入内容不合规，请重试")
                                    }
                                }
                            })
                    }
                }
            }

        }

        adControl.showBannerAd(viewBinding.adContainer, this)
    }

    /**
     * Enforces the 200-character limit after each edit. It keeps the counter and the clear icon in
     * step with the text.
     */
    var watcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            // Deleting the extra text fires afterTextChanged again before this call goes on.
            // Example: pasting 250 characters cuts the text to 200, and the nested pass finds 200,
            // deletes nothing and shows "200/200".
            if (s.length > 200) {
                s.delete(200, s.length)
            }

            val length: String = s.length.toString() + "/200"

            // INVISIBLE, not GONE, keeps the clear icon's space so the layout does not shift while
            // typing.
            if (s.length==0){
                viewBinding.ivClear.visibility=View.INVISIBLE
            }else{
                viewBinding.ivClear.visibility=View.VISIBLE
            }

            viewBinding.tvCount.text=length
        }

    }

    private val mySaveActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startActivity(IntentUtils.getShareTextIntent(data))
            }
        }
    }

    /**
     * Expects the text already checked by the censor. It switches to the loading panel and hides
     * the navigation buttons before the request starts.
     */
    fun sendData(
        sendData: String
    ) {

        viewBinding.layoutLoading.visibility=View.VISIBLE
        viewBinding.layoutInput.visibility=View.GONE

        // Both panels echo the raw input, not the built prompt string, so the user sees what they
        // typed.
        viewBinding.tvLoadingPrompt.text=viewBinding.etInput.text
        viewBinding.tvResultPrompt.text=viewBinding.etInput.text

        viewBinding.btnGenerate.visibility=View.GONE
        viewBinding.ivBack.visibility=View.GONE
        viewBinding.btnHistory.visibility=View.GONE
        viewBinding.tvTitle.text="生成提示词"
        viewBinding.ivResultBack.visibility=View.VISIBLE

        // The fixed instruction tells the model to rewrite the text as an image-generation prompt,
        // add detail keywords and give no other explanation.
        AiInterface.requestResponse(
            this,
            sendData,
            "你是位图像生成的提示词专家，你善于改写和润色符合图像生成标准的提示词文本，你能够补充该生成图片的各种相关的提示词的关键文本，比如灯光，摄影感，视角，电影画面，3D，发型，穿着，材质，油画，等等关键词的补充，下面请你根据图像生成的提示词的标准文本，改写下面的文本内容，不要做其他描述或解释任何其他无关的内容",
            object : AiInterface.Listener {
                override fun onSucceed(data: String) {
                    // The appended label is a newline plus six characters, so 7 characters in all.
                    var data1 = "$data\n（AI生成）"

                    // The record is saved inside lifecycleScope, so the insert is cancelled if the
                    // activity is destroyed first. It stores the built prompt string and the
                    // labelled answer.
                    lifecycleScope.launch {
                        val entity = CreationRecordInfo(
                            MyApplication.getInstance().creationType, "生成描述词",
                            sendData, data1, System.currentTimeMillis(),
                            CacheUtils.getUserPassword().userName,"","","")
                        DatabaseSingle.getInstance().db.creationRecordInfoDao().insert(entity)
                    }

                    // Written before the result panel shows, so copy and share never act on an
                    // older answer.
                    this@CreationActivity.data=data1

                    val a: SpannableString = SpannableString(data1)
                    // Starts 7 from the end to colour exactly the newline and label red. Example:
                    // answer "abc" gives a 10-character string, and the span covers 3 to 10.
                    a.setSpan(ForegroundColorSpan(Color.RED), data1.length-7, data1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    viewBinding.tvResult.text=a

                    viewBinding.layoutLoading.visibility=View.GONE
                    viewBinding.btnReset.visibility=View.VISIBLE
                    viewBinding.layoutResult.visibility=View.VISIBLE
                }

                // An error text of exactly "Canceled" shows no toast but still restores the input
                // panel. The typed text is kept.
                override fun onError(data: String) {
                    if ("Canceled" != data) ToastUtil.show(
                        this@CreationActivity,
                        "数据错误，请重试：$data"
                    )
                    viewBinding.btnGenerate.visibility=View.VISIBLE
                    viewBinding.layoutLoading.visibility=View.GONE
                    viewBinding.layoutResult.visibility=View.GONE

                    viewBinding.layoutInput.visibility=View.VISIBLE
                    viewBinding.ivBack.visibility=View.VISIBLE
                    viewBinding.btnHistory.visibility=View.VISIBLE
                    viewBinding.tvTitle.text="提示词工具"
                    viewBinding.ivResultBack.visibility=View.GONE
                }

                override fun onToLongError() {
                }

                // This only stores the call. Cancelling it is left to onDestroy.
                override fun onCancel(call: okhttp3.Call?) {
                    mCall = call
                }

                override fun onComplete() {

                }
            }
        )
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    /**
     * Cancels after super.onDestroy(). The listener may still get an error callback with
     * "Canceled", which the error handler does not toast.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCall != null) {
            mCall!!.cancel()
        }
    }

    /**
     * History details posts this when it reuses a result as a new prompt; this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEventbus5(eventbus: RefreshEventbus5?) {
        finish()
    }

    override fun getImmersionTag(): Int {
        return 8
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creation
    }

}
