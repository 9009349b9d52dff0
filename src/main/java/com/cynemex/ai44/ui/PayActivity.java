/*
 * Shows whether the AI tool feature is unlocked and starts the VIP purchase. After the billing
 * callback, two EventBus events carrying the paid flag are posted and a toast reports success or
 * the returned message. showState then reads the cached state again, so the pay button stays
 * enabled only while VIP is not active.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.cynemex.ai44.databinding.ActivityPayBinding;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.constants.FeatureEnum;
import com.cynemex.ai44.net.event.PayEvent;
import com.cynemex.ai44.net.event.PayResultEvent;
import com.xiangxiangtong.huihuatool.R;

import org.greenrobot.eventbus.EventBus;

import vip.VipChecker;

/**
 * VIP purchase: shows the VIP state and buys it through the billing service; the outcome is posted
 * for the screens that show the VIP state.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_pay;
    }

    @Override
    public void init() {
        getCustomTitle("开通VIP会员");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvPrice.setText("VIP会员：解锁全部AI绘画功能，不限次数使用");
        showState();
        viewBinding.btnPay.setOnClickListener(v -> VipChecker.pay(this, (paid, msg) -> {
            // Both events carry the same flag, so subscribers of either type learn the outcome.
            EventBus.getDefault().post(new PayEvent(paid));
            EventBus.getDefault().post(new PayResultEvent(paid));
            Toast.makeText(this, paid ? "开通成功" : msg, Toast.LENGTH_SHORT).show();
            showState();
        }));
    }

    private void showState() {
        // The VIP state is read as whether the AI tool feature may be used.
        boolean vip = CacheUtils.canUse(FeatureEnum.AI_TOOL);
        viewBinding.tvVipState.setText(vip ? "已开通VIP会员" : "未开通VIP会员");
        viewBinding.btnPay.setEnabled(!vip);
    }
}
