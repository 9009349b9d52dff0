package com.cynemex.ai44

import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.HttpManager
import com.cynemex.ai44.net.InterfaceManager
import com.cynemex.ai44.net.NetManager
import com.cynemex.ai44.server.ServerStandIn
import com.cynemex.ai44.ui.CallStringBack1
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vip.VipChecker

/**
 * Base of the tests: the server stand-in on a free port of 127.0.0.1 for each test, and a clean
 * EventBus and billing state after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ServerStandIn

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
        VipChecker.paid = false
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(EventBus.getDefault()) as Map<*, *>).keys.toList().forEach { EventBus.getDefault().unregister(it) }
    }

    /** The app's configs, as the launch loads them. */
    fun loadConfigs() {
        InterfaceManager.LoginNet.loadConfigs()
        waitFor { CacheUtils.getLoginData().configs?.isNotEmpty() == true }
    }

    /** Registers the account on the server and logs in through the app's network layer. */
    fun login(name: String = "user01", password: String = "abc123") {
        var done = false
        HttpManager.regis2(name, password, CallStringBack1 { _, _ -> done = true })
        waitFor { done }
        NetManager.logNet(name, password)
        waitFor { CacheUtils.isLogin() }
    }
}
