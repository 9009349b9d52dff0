/*
 * Runs the launch screen: it gets privacy consent once, loads remote configs, sets up SDKs and
 * ads, shows a splash ad when VipChecker allows one, then logs in and opens MainActivity. Control
 * moves through callbacks. Consent leads to getConfigs, a ConfigEvent leads to initAll and
 * initAds, and the ad listener or the ad decision leads to login. Login then goes to refreshToken,
 * LoginJumper, NetManager or jumpDelay. The handler's messages 1 and 2 both call startActivity,
 * and message 2 is also queued after 7 seconds as a fallback. The isToMain, isOnStop and isClickAd
 * flags let onResume finish a jump that was put off while the screen was stopped or the user was
 * away in an ad.
 */
package com.cynemex.ai44.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import dialogs.PrivacyPolicyDialog

import startup.AppInitializer
import login.LoginJumper

import com.tencent.bugly.crashreport.CrashReport
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.MyApplication
import com.cynemex.ai44.databinding.ActivitySplLaunchBinding
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.net.AppExecutors
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.HttpUtils
import com.cynemex.ai44.net.InterfaceManager.LoginNet
import com.cynemex.ai44.net.NetManager
import com.cynemex.ai44.net.common.CommonApiService
import com.cynemex.ai44.net.common.dto.AlyunRefreshTokenDto
import com.cynemex.ai44.net.constants.SysConfigEnum
import com.cynemex.ai44.net.event.AutoLoginEvent
import com.cynemex.ai44.net.event.ConfigEvent
import com.cynemex.ai44.net.util.AESUtil
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.util.KeyEncryptor

import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import globals.AppGlobals
import tools.NetworkChecker
import vip.VipChecker
import ads.AdListener

class SplashActivity : BaseActivity<ActivitySplLaunchBinding>() {
    /**
     * Set once a jump to MainActivity is wanted; if the activity was stopped at that moment,
     * onResume repeats the jump.
     */
    var isToMain = false
    /**
     * True between onStop and onResume; startActivity does nothing while it is set.
     */
    var isOnStop = false
    var privacyPolicyDialog: PrivacyPolicyDialog? = null

    override fun getImmersionTag(): Int {
        return 6
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_spl_launch
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    /**
     * Runs on the main thread when the config event arrives, and only then are SDK and ad setup
     * started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getConfigEvent(configEvent: ConfigEvent?) {
        initAll()
    }

    /**
     * Every message ends in startActivity, whatever its code; code 1 is the direct jump and code 2
     * the delayed fallback.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            startActivity()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // requestWindowFeature must run before any content view is set, so the title and
        // fullscreen window settings come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending jumps, above all the delayed message 2, so none fires after the activity
        // is gone.
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeCallbacksAndMessages(null)
    }

    override fun init() {
        // The flag is only written by onConsent, so the privacy dialog shows on each launch until
        // the user agrees.
        val readPrivacy = SharePreferenceUtils.get("isReadPrivacy", false) as Boolean
        if (!readPrivacy) {
            showPrivacyDialog()
        } else {
            getConfigs()
        }
    }

    fun getConfigs() {
        // Fallback: if nothing else navigates within 7 seconds, message 2 opens MainActivity;
        // onAdPresent cancels it while an ad is showing.
        handler.sendEmptyMessageDelayed(2, 7_000)
        LoginNet.loadConfigs()
    }

    fun initAll() {
        AppInitializer().initialize(this, null)
        MyApplication.getInstance().initSdk()
        initAds()
    }

    /**
     * Keeps ad setups from overlapping; it is cleared on the worker thread right after the UI work
     * is posted, not after that work runs.
     */
    val isLoading = AtomicBoolean(false)
    private fun initAds() {
        if (isLoading.get()) return
        isLoading.set(true)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        // VipChecker.init runs off the main thread; the ad-or-login choice goes back to the UI
        // thread because it touches views.
        Thread {
            VipChecker.init(this, "aitool", "AI_TOOL")
            runOnUiThread {
                if (VipChecker.shouldShowAd()) {
                    adControl.showSplashAd(this, viewBinding.splashContainer, null, listener)
                } else {
                    login()
                }
            }
            isLoading.set(false)
        }.start()
    }

    /**
     * Counts splash-ad failures: failures 1, 2 and 3 retry the ad, and the fourth goes to login.
     */
    var failCount = 0
    /**
     * Set when the ad is clicked; onAdDismissed then waits instead of logging in, and onResume
     * logs in when the user returns.
     */
    var isClickAd = false
    val listener: AdListener = object : AdListener {
        override fun onAdClick() {
            Log.i("RSplashActivity", "onAdClick")
            isClickAd = true
        }

        override fun onAdDismissed() {
            if (!isClickAd) {
                login()
            } else {
                // The user left through the ad, so the 7-second fallback is queued again in case
                // onResume does not log in first.
                handler.sendEmptyMessageDelayed(2, 7_000)
            }
        }

        override fun onAdTick(millisUntilFinished: Long) {

        }

        override fun onAdPresent() {
            // An ad on screen cancels the 7-second fallback so it cannot cut the ad short.
            handler.removeMessages(2)
        }

        override fun onAdFailed(reason: String) {
            failCount++
            if (failCount > 3) {
                login()
            } else {
                adControl.showSplashAd(this@SplashActivity, viewBinding.splashContainer, null, this)
            }
        }
    }

    /**
     * Picks the login route from cached credentials and config. With no user name it goes straight
     * to jumpDelay. With phone one-key login on, a valid refresh token is refreshed and an invalid
     * one sends the user through LoginJumper. Otherwise the stored name and password go to
     * NetManager.
     */
    private fun login() {
        val name = CacheUtils.getUserPassword().userName
        val password = CacheUtils.getUserPassword().password
        if (TextUtils.isEmpty(name)) {
            jumpDelay()
        } else {
            if (CacheUtils.getLoginData()
                    .getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)
            ) {
                if (CacheUtils.isRefreshTokenValid())
                    refreshToken(CacheUtils.getLoginData().encryptedRefreshToken)
                else
                    LoginJumper.start(this) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
            } else {
                NetManager.logNet(name, password)
            }
        }
    }

    /**
     * Runs on the network executor. A fresh AES key encrypts the refresh token, KeyEncryptor
     * encrypts that key, and both go to the server. The token in the reply is decrypted with the
     * same key and cached as plain text in the login data before MainActivity opens on the UI
     * thread.
     */
    fun refreshToken(token: String?) {
        AppExecutors.runNetworkIO {
            try {
                val key = AESUtil.generateKey()
                val keyEncry = KeyEncryptor.encrypt(key)
                val encryptRefreshToken = AESUtil.encrypt(token, key)
                val commonApi = HttpUtils.getInstance().getService(
                    CommonApiService::class.java
                )
                val rsp = commonApi.alyunRefreshToken(
                    AlyunRefreshTokenDto(
                        encryptRefreshToken,
                        keyEncry
                    )
                )
                if (rsp.success()) {
                    val loginResult = rsp.data
                    val refreshToken = AESUtil.decrypt(loginResult.encryptedRefreshToken, key)
                    loginResult.encryptedRefreshToken = refreshToken
                    CacheUtils.setLoginData(loginResult)
                    AppExecutors.runOnUi {
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    Log.e("url", "刷新token成功")
                } else {
                    // A refused refresh goes on like a failed login.
                    AppExecutors.runOnUi { jumpDelay() }
                }
            } catch (e: Exception) {
                // An exception only shows an error toast and queues no jump, so the screen moves
                // on only if a pending message 2 remains.
                AppExecutors.runOnUi {
                    Toast.makeText(this, "登录失败，请退出重试", Toast.LENGTH_SHORT).show()
                }
                e.printStackTrace()
            }
        }
    }


    // 处理自动登录完成时间，无论登录是否成功都直接进入跳转逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(autoLoginEvent: AutoLoginEvent?) {
        jumpDelay()
    }

    fun jumpDelay() {
        val config = getSharedPreferences("userinfo", MODE_PRIVATE)
        // Copies a saved preference flag into AppGlobals before leaving the splash, so later
        // screens can read it.
        AppGlobals.isGiveHaoping = config.getBoolean("ISGiveHaoping", false)
        // Without a network a still-pending message 2 leaves the splash; if an ad removed it, the
        // jump is queued now.
        if (NetworkChecker.isAvailable()) {
            handler.sendEmptyMessage(1)
        } else if (!handler.hasMessages(2)) {
            handler.sendEmptyMessage(2)
        }
    }

    override fun onResume() {
        super.onResume()
        isOnStop = false
        // A jump that was skipped while stopped is redone here; otherwise a user back from a
        // clicked ad is logged in.
        if (isToMain) {
            startActivity()
        } else if (isClickAd) {
            login()
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }


    fun showPrivacyDialog() {
        // The dialog is created once and reused, while the listener is set again on each call.
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = PrivacyPolicyDialog(this)
        }
        privacyPolicyDialog?.setListener(object : PrivacyPolicyDialog.PrivacyPolicyListener {
            override fun onConsent() {
                SharePreferenceUtils.put("isReadPrivacy", true)
                getConfigs()
            }

            override fun onReject() {
                finish()
            }

            override fun onRejectTwo() {
                // A second refusal asks for confirmation: callback value "1" finishes the
                // activity, any other value reopens the privacy dialog, and an exception from show
                // is ignored.
                val dialog = PublicDialog.createDialog(157)
                dialog.setCallback {
                    if (it == "1") {
                        finish()
                    } else {
                        try {
                            privacyPolicyDialog?.show()

                        } catch (e: Exception) {
                        }
                    }
                }
                dialog.show(supportFragmentManager, "PublicDialog157")
            }
        })
        privacyPolicyDialog?.show()
    }

    fun startActivity() {
        // Marks the jump as wanted before the stop check, so onResume can finish it later.
        isToMain = true
        if (isOnStop) {
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

}
