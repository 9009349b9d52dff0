/*
 * Tests the VIP purchase screen and the VIP check in front of a drawing. Both tests log in and
 * leave VipChecker.paid unset, so the user counts as unpaid. One test taps pay and checks the
 * toast and the unchanged state label. The other submits a prompt on the drawing page and expects
 * PayActivity to start.
 */
package com.cynemex.ai44

import android.content.Intent
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.ui.AiDrawingMainActivity
import com.cynemex.ai44.ui.AiDrawingMainFragment
import com.cynemex.ai44.ui.PayActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Job 20: the VIP purchase screen, and the VIP check in front of a drawing. */
class PayTest : AppTest() {
    @Test
    fun purchaseAnswersUnpaidAndTheScreenShowsIt() {
        login()
        // Built directly with no intent extras; it opens in the unpaid state with the pay button
        // enabled.
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        assertEquals("开通VIP会员", pay.viewBinding.tvTitle.text.toString())
        assertEquals("未开通VIP会员", pay.viewBinding.tvVipState.text.toString())
        assertTrue(pay.viewBinding.btnPay.isEnabled)
        pay.viewBinding.btnPay.performClick()
        // The payment answer arrives asynchronously, so the test waits for a toast before reading
        // it. The state label must stay unpaid after the failure.
        TestSupport.waitFor { Draw.toast() != null }
        assertEquals("支付未完成：支付服务不可用", Draw.toast())
        assertEquals("未开通VIP会员", pay.viewBinding.tvVipState.text.toString())
    }

    @Test
    fun unpaidDrawingSubmitOpensThePurchase() {
        login()
        SharePreferenceUtils.put("isReadPrivacy", true)
        // The activity is launched with the type extra set to 1, and its single
        // AiDrawingMainFragment is taken from the fragment manager.
        val intent = Intent(RuntimeEnvironment.getApplication(), AiDrawingMainActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(AiDrawingMainActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AiDrawingMainFragment>().single()
        page.viewBinding.promptEdit.setText("一只猫")
        page.viewBinding.submitButton.performClick()
        // With a prompt entered and no VIP, submitting must start PayActivity rather than a
        // drawing.
        assertNotNull(Draw.started(activity, PayActivity::class.java))
    }
}
