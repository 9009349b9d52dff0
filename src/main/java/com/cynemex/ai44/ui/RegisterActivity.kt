/*
 * Collects a username, password and confirmation, checks them in a fixed order, and submits them
 * through HttpManager.regis2 only when every check passes and the agreement box is ticked. The
 * tick state lives in mFlagIsCheck, which two click handlers flip and mirror into the check image.
 * Each failed check shows one message and returns, so the user sees only the first problem. A
 * progress dialog is kept in circleDialog before the request and dismissed in the callback, which
 * on success posts EventRegister and closes the screen.
 */
package com.cynemex.ai44.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.databinding.ActivityRegisterDaohang19Binding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.net.HttpManager
import com.cynemex.ai44.net.event.EventRegister
import org.greenrobot.eventbus.EventBus
import u0.a_2
import util.ToastUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class RegisterActivity : BaseActivity<ActivityRegisterDaohang19Binding>() {

    var circleDialog: BaseCircleDialog? = null
    /**
     * Starts false, so registering is refused until the row or its icon is tapped; both toggle the
     * same flag, so a second tap unchecks it again.
     */
    var mFlagIsCheck: Boolean = false

    val usernameEmptyMsg = "用户名不能为空"
    val passwordEmptyMsg = "密码不能为空"

    /**
     * find() reports a match anywhere in the string, so one character other than a Latin letter or
     * a digit is enough to return true.
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        val regEx =
            "[^a-zA-Z0-9]"
        // For example "abc12" gives false, while "abc_12" gives true at the underscore.
        val p: Pattern = Pattern.compile(regEx)
        val m: Matcher = p.matcher(str)
        return m.find()
    }

    override fun init() {
        getCustomTitle("注册")
        viewBinding.ivBack.setOnClickListener { finish() }

        // layoutCheck and ivCheck run the same toggle, and the image is picked from the new flag
        // value, so icon and flag stay in step.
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
        viewBinding.btnRegister.setOnClickListener {
            // Checks run as name empty, name length, password empty, password length, confirmation
            // empty, password characters, match, agreement; the first failure wins, so a
            // 2-character name with an empty password reports only the name length.
            if (TextUtils.isEmpty(viewBinding.etUsername.text.toString())) {
                ToastUtil.showToast(this, usernameEmptyMsg, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // Both ends are inclusive: names of 3 and 11 characters pass, 2 and 12 fail.
            if(!(viewBinding.etUsername.text.toString().length >= 3 && viewBinding.etUsername.text.toString().length <= 11)){
                ToastUtil.showWarning(this, "请输入3-11位的用户名")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(viewBinding.etPassword.text.toString())) {
                ToastUtil.showToast(this, passwordEmptyMsg, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Runs before the character test, so "ab!" gets the length message rather than the
            // letters-and-digits one.
            if(!(viewBinding.etPassword.text.toString().length >= 6 && viewBinding.etPassword.text.toString().length <= 16)){
                ToastUtil.showWarning(this, "请输入6-16位的密码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(viewBinding.etPasswordConfirm.text.toString())) {
                ToastUtil.showToast(this, "密码不能为空", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Only the password is scanned; the confirmation needs no scan because it must equal
            // the password at the next step.
            if(hasSpecialCharacter(viewBinding.etPassword.text.toString())){
                ToastUtil.showWarning(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }

            // Exact string comparison, so case and trailing spaces count as a mismatch.
            if (viewBinding.etPassword.text.toString() != viewBinding.etPasswordConfirm.text.toString()) {
                ToastUtil.showToastRes(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Without the agreement flag nothing is sent; a PublicDialog built with 3 is shown
            // with an empty callback, and the user must tick the box and press again.
            if(!mFlagIsCheck){
                val dialog = PublicDialog.createDialog(3)
                dialog.setCallback {
                }
                dialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener;
            }

            // Kept in circleDialog so the network callback below can dismiss it.
            circleDialog = a_2.b_2()
                .h(0.5f).d(false).c(false).f("正在注册...").e(1).i(supportFragmentManager)

            // The callback is wrapped in runOnUiThread so the dialog and toasts are touched on the
            // main thread. An empty name means failure, with msg or a default text shown.
            HttpManager.regis2(viewBinding.etUsername.text.toString(), viewBinding.etPassword.text.toString(), CallStringBack1 { name, msg ->
                runOnUiThread {
                    circleDialog?.dismiss()
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast(this, if (TextUtils.isEmpty(msg)) "注册失败" else msg, Toast.LENGTH_SHORT)
                    } else { //注册成功
                        // The event is posted before finish() so subscribers get name and msg while
                        // this screen is closing.
                        EventBus.getDefault().post(
                            EventRegister(
                                name, msg
                            )
                        )
                        ToastUtil.showToast(this, "注册成功", Toast.LENGTH_SHORT)
                        finish()
                    }
                }
            })
        }
    }

    fun sucToast(str: String) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT)
    }

    /**
     * Overrides the BaseActivity hook with 8, the same value RegisterSMSActivity returns.
     */
    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register_daohang19
    }

}
