/*
 * Registers an account by phone number, SMS code and password. The send-code button checks the
 * phone length, requests a code through HttpManager.sendCode and, on the "---" reply, starts
 * countDownTimer, which keeps the button unclickable for 60 seconds. The register button runs a
 * chain of checks in fixed order and, once mFlagIsCheck is set, sends phone, password and code
 * through HttpManager.regisSms. circleDialog holds whichever progress dialog was last shown, so
 * each callback dismisses the one stored there, and onDestroy cancels the timer.
 */
package com.cynemex.ai44.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.databinding.ActivityRegisterSmsBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.ext.toast
import com.cynemex.ai44.net.HttpManager
import com.cynemex.ai44.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import u0.a_2
import util.ToastUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class RegisterSMSActivity : BaseActivity<ActivityRegisterSmsBinding>() {

    var circleDialog: BaseCircleDialog? = null
    /**
     * Starts false; both the row and its icon flip it, and registration is refused while it stays
     * false.
     */
    var mFlagIsCheck: Boolean = false

    val phoneEmptyMsg = "手机号不能为空"
    val passwordEmptyMsg = "密码不能为空"
    private fun hasSpecialCharacter(str: String): Boolean {
        val regEx =
            "[^a-zA-Z0-9]"
        val p: Pattern = Pattern.compile(regEx)
        val m: Matcher = p.matcher(str)
        return m.find()
    }

    /**
     * Runs 60 000 ms in 1000 ms steps; onTick shows whole seconds by integer division, so 59 500
     * ms left shows "59 S".
     */
    private val countDownTimer =
        object : CountDownTimer(60 * 1000, 1000) {
            // Restores label, colour and background and makes the view clickable again so a new
            // code can be requested.
            override fun onFinish() {
                viewBinding.tvSendCode.text = "重新获取验证码"
                viewBinding.tvSendCode.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.tvSendCode.setBackgroundResource(R.mipmap.smsbg)
                viewBinding.tvSendCode.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                viewBinding.tvSendCode.text = "$seconds S"
                viewBinding.tvSendCode.setTextColor(Color.parseColor("#99ffffff"))
                viewBinding.tvSendCode.setBackgroundResource(R.mipmap.smsbg_n)
                // Set on every tick, so taps during the countdown are ignored; only onFinish
                // re-enables the view.
                viewBinding.tvSendCode.isClickable = false
            }
        }

    override fun init() {
        // Both imgClickFinish, found by id, and ivBack close the screen.
        findViewById<View>(R.id.imgClickFinish)
            .setOnClickListener { finish() }
        viewBinding.ivBack.setOnClickListener { finish() }

        viewBinding.layoutCheck.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck)  R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.ivCheck.setOnClickListener {
            mFlagIsCheck = !mFlagIsCheck
            viewBinding.ivCheck.setImageResource(if (mFlagIsCheck)  R.mipmap.check_c else R.mipmap.check_n)
        }
        viewBinding.tvUserAgreement.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this, 1);
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener {
            HttpPrivacy3Activity.startIntent(this, 2);
        }

        viewBinding.tvSendCode.setOnClickListener {
            val phoneNum: String = viewBinding.etPhone.text.toString()
            // Only emptiness and length are checked here; the characters themselves are not.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length != 11) {
                toast(this@RegisterSMSActivity, "请输入正确的手机号码")
                return@setOnClickListener
            }
            // Uses the same circleDialog field as the register dialog, so the callback dismisses
            // whichever one is stored at that moment.
            circleDialog = a_2.b_2()
                .h(0.5f).d(true).c(true).f("正在发送验证码...").e(1).i(supportFragmentManager)
            HttpManager.sendCode(viewBinding.etPhone.text.toString(),CallStringBack{info->
                circleDialog?.dismiss()
                // "---" signals that the code was sent; anything else is an error message
                if (info == "---") {
                    // The timer starts only after the "---" reply, so a failed send leaves the
                    // view clickable for another try.
                    countDownTimer.start()
                    toast(this@RegisterSMSActivity, "验证码已发送")
                } else {
                    toast(this@RegisterSMSActivity, info)
                }
            },this)
        }
        // Order: phone empty, phone length, code empty, password length, confirmation empty,
        // password characters, match, agreement; the first failure returns. An empty password
        // needs no own check, since it already fails the 6–16 length test.
        viewBinding.btnRegister.setOnClickListener {
            if (TextUtils.isEmpty(viewBinding.etPhone.text.toString())) {
                ToastUtil.showToast(this, phoneEmptyMsg, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if(viewBinding.etPhone.text.toString().length != 11){
                ToastUtil.showToast(this, getString(R.string.qsrzqdsjhm), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // The code is only checked for emptiness here; its length and content are not tested.
            if (TextUtils.isEmpty(viewBinding.etCode.text.toString())){
                ToastUtil.showToast(this, "请输入验证码", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if(!(viewBinding.etPassword.text.toString().length >= 6 && viewBinding.etPassword.text.toString().length <= 16)){
                ToastUtil.showWarning(this, "请输入6-16位的密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewBinding.etPasswordConfirm.text.toString())) {
                ToastUtil.showToast(this, "密码不能为空", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // Runs after the length test, so "ab#" reports length while "abcdef#" reports the
            // letters-and-digits rule.
            if(hasSpecialCharacter(viewBinding.etPassword.text.toString())){
                ToastUtil.showWarning(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }
            if (viewBinding.etPassword.text.toString() != viewBinding.etPasswordConfirm.text.toString()) {
                ToastUtil.showToastRes(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Without the agreement flag nothing is sent; a PublicDialog built with 3 appears with
            // an empty callback.
            if(!mFlagIsCheck){
                val dialog = PublicDialog.createDialog(3)
                dialog.setCallback {
                }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener;
            }

            circleDialog = a_2.b_2()
                .h(0.5f).d(false).c(false).f("正在注册...").e(1).i(supportFragmentManager)

            // Arguments go in the order phone, password, code. An empty name in the reply means
            // failure, and msg is shown if present.
            HttpManager.regisSms(viewBinding.etPhone.text.toString(),viewBinding.etPassword.text.toString(),viewBinding.etCode.text.toString(), CallStringBack1 { name, msg ->
                runOnUiThread {
                    circleDialog?.dismiss()
                    if (TextUtils.isEmpty(name))
                        ToastUtil.showToast(this@RegisterSMSActivity, if(TextUtils.isEmpty(msg)) "注册失败" else msg, Toast.LENGTH_SHORT)
                    else {//注册成功
                        // Same success path as RegisterActivity: EventRegister carries name and
                        // msg, a toast is shown, and the screen closes.
                        EventBus.getDefault().post(EventRegister(name, msg))
                        ToastUtil.showToast(this@RegisterSMSActivity, "注册成功", Toast.LENGTH_SHORT)
                        finish()
                    }
                }
            })

        }
    }

    /**
     * Cancelling stops pending onTick and onFinish calls, which would otherwise touch viewBinding
     * after the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    fun sucToast(str: String) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT)
    }

    /**
     * Overrides the BaseActivity hook with 8, matching RegisterActivity.
     */
    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_sms
    }


    /**
     * Callback shape with nullable username and password, so an implementer must handle either
     * being null.
     */
    interface IReCallBack {
        fun callBack(username: String?, password: String?)
    }

}
