/*
 * Checks login input, requires the agreement box to be ticked, then sends the username and
 * password to NetManager.logNet and waits for an AutoLoginEvent on the main thread. Input typed on
 * screen goes through length, character and agreement checks. Input from an EventRegister event is
 * only checked for being empty. The activity also opens the registration, password-reset and
 * privacy screens. The registration screen is chosen from a cached server config flag.
 * mFlagIsCheck is shared by two toggling views and the login button, and circleDialog is shared by
 * both login paths and the result handler.
 */
package com.cynemex.ai44.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.databinding.ActivityLoginBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.entity.LoginSucceedEvent
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.NetManager
import com.cynemex.ai44.net.constants.SysConfigEnum
import com.cynemex.ai44.net.event.AutoLoginEvent
import com.cynemex.ai44.net.event.EventRegister
import u0.a_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.KeyboardUtil
import util.ToastUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Login screen. Both the button handler and onEventRegister start a login and show a loading
 * dialog, and onAutoLoginEvent closes that dialog when the result arrives.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Agreement state. It starts unticked on every launch and flips on each tap of either
     * privacyText or checkBox, so both views stay in step with one icon.
     */
    var mFlagIsCheck = false
    /**
     * Toast text for an empty password, used only by onEventRegister.
     */
    private val passwordEmptyMsg = "密码不能为空"

    override fun getImmersionTag(): Int {
        return 8
    }

    override fun init() {
        // Toast text shown when the username is empty, here and in onEventRegister.
        usernameEmptyMsg = resources.getString(R.string.yhmbnwk)
        findViewById<View>(R.id.imgClickFinish).setOnClickListener { finish() }
        viewBinding.tvOpenRegister.setOnClickListener {
            // When the config key is absent the default false applies, so RegisterActivity opens.
            val needSms = CacheUtils.getConfigBoolean(
                SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false
            )
            if (needSms) {
                startActivity(
                    Intent(
                        this, RegisterSMSActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this, RegisterActivity::class.java
                    )
                )
            }
        }
        viewBinding.privacyXiyi.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this, 1)
        }
        viewBinding.privacyZhengce.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this, 2)
        }
        viewBinding.privacyText.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.checkBox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.checkBox.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.checkBox.setImageResource(if (mFlagIsCheck) R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.tvLogin.setOnClickListener {
            KeyboardUtil.hideKeyboard(window.decorView)
            // The empty check runs first so that an empty field gets its own message rather than
            // the length message.
            if (TextUtils.isEmpty(viewBinding.edtVipPhone.text.toString())) {
                ToastUtil.showToast(this, usernameEmptyMsg, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Length is inclusive on both ends: "ab" (2) is rejected, "abc" (3) and an
            // 11-character name pass. Only the length is checked, not the characters.
            if (viewBinding.edtVipPhone.text.toString().length < 3 || viewBinding.edtVipPhone.text.toString().length > 11) {
                ToastUtil.show(this, "请输入3-11位的用户名")
                return@setOnClickListener
            }
            // Inclusive 6 to 16 characters, so "12345" fails and "123456" passes.
            if (viewBinding.edtPassword.text.toString().length < 6 || viewBinding.edtPassword.text.toString().length > 16) {
                ToastUtil.show(this, "请输入6-16位的密码")
                return@setOnClickListener
            }
            if (hasSpecialCharacter(viewBinding.edtPassword.text.toString())) {
                ToastUtil.show(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }

            // When the agreement is not ticked, PublicDialog type 3 is shown with an empty
            // callback, and no login request is sent.
            if (!mFlagIsCheck) {
                val dialog = PublicDialog.createDialog(3)
                dialog.setCallback { }
                dialog.show(
                    supportFragmentManager, "PublicDialog"
                )
                return@setOnClickListener
            }
            // The dialog cannot be cancelled, which blocks another tap until onAutoLoginEvent
            // dismisses it.
            circleDialog = a_2.b_2().h(0.5f).d(false).c(false).f("正在登录...").e(1)
                .i(supportFragmentManager)

            // Sends the raw field text with no trimming. The outcome arrives later through
            // onAutoLoginEvent.
            NetManager.logNet(
                viewBinding.edtVipPhone.text.toString(), viewBinding.edtPassword.text.toString()
            )
        }

        viewBinding.tvOpenResetPassword.setOnClickListener {
            startActivity(
                Intent(
                    this, ResetPassWordActivity::class.java
                )
            )
        }
    }

    /**
     * Callback type that takes a username and a password, either of which may be null.
     */
    interface IReCallBack {
        fun callBack(username: String?, password: String?)
    }


    /**
     * find() returns true as soon as any listed punctuation mark, ASCII or full-width, appears
     * anywhere in the string. For example "abc123" gives false and "abc@123" gives true.
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        val p: Pattern =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        val m: Matcher = p.matcher(str)
        return m.find()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventRegister(event: EventRegister) {
        // A null name makes the whole event a no-op. An empty but non-null name shows the toast.
        if (event.name != null) {
            if (TextUtils.isEmpty(event.name)) {
                ToastUtil.showToast(this, usernameEmptyMsg, Toast.LENGTH_SHORT)
                return
            }

            // TextUtils.isEmpty treats a null password like an empty one, so both show
            // passwordEmptyMsg.
            if (TextUtils.isEmpty(event.password)) {
                ToastUtil.showToast(this, passwordEmptyMsg, Toast.LENGTH_SHORT)
                return
            }

            circleDialog =
                a_2.b_2().h(0.5f).d(false).c(false).f("正在登录...")
                    .e(1).i(supportFragmentManager)

            NetManager.logNet(event.name, event.password)
        }
    }

    /**
     * Holds the loading dialog from the most recent login attempt. A later attempt overwrites the
     * reference, and it is not cleared after dismiss.
     */
    var circleDialog: BaseCircleDialog? = null
    /**
     * Empty until init loads it from resources.
     */
    var usernameEmptyMsg = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAutoLoginEvent(event: AutoLoginEvent?) {
        // Dismissal happens before the null check, so even a null event closes the loading dialog.
        circleDialog?.dismiss()
        event ?: return
        // On failure the activity stays open and shows msg. If msg is null, the text "null" is
        // shown. Only success tells the other screens and finishes this one.
        if (!event.isSuccess) {
            sucToast(event.msg + "")
            return
        }
        // Posted before finish so that subscribers learn of the login while this activity is still
        // alive.
        EventBus.getDefault().post(LoginSucceedEvent())
        finish()
    }

    /**
     * Shows a short toast. In this activity it carries only the failure message.
     */
    open fun sucToast(str: String) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT)
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun isUserEvent(): Boolean {
        return true
    }
}
