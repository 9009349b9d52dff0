/*
 * Settings screen whose rows either navigate to other activities or run account actions.
 * updateData redraws the login and VIP area from CacheUtils and VipChecker. It runs on every
 * onResume, after a confirmed sign-out, and from the EventBus handlers when a payment, an
 * auto-login or an account deletion finishes. Account deletion has two steps: DialogCancel
 * collects a phone entry, which is validated and then confirmed in a PublicDialog. After that a
 * loading dialog is shown and LoginNet.logoutAccount is called. The result comes back later as a
 * DeleteUserEvent, which hides the loading dialog and refreshes the screen.
 */
package com.cynemex.ai44.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import login.LoginJumper;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivitySettingBinding;
import com.cynemex.ai44.dialog.DialogCancel;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.IDialogCallBack;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.InterfaceManager.LoginNet;
import com.cynemex.ai44.net.constants.FeatureEnum;
import com.cynemex.ai44.net.constants.SysConfigEnum;
import com.cynemex.ai44.net.event.AutoLoginEvent;
import com.cynemex.ai44.net.event.DeleteUserEvent;
import com.cynemex.ai44.net.event.PayEvent;
import com.cynemex.ai44.net.event.PayResultEvent;

import util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.VipChecker;

public class SettingActivity extends BaseActivity<ActivitySettingBinding>{
    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the refresh is only printed, so a failure while reading cached state
        // cannot crash the resume.
        try {
            // Running on each resume refreshes the screen after returning from the login or
            // payment activities.
            updateData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        initDats();
    }

    private void initDats(){
        getCustomTitle("");
        viewBinding.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login instead of the payment screen, using the same
                // empty-user-name test as updateData.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    LoginJumper.start(SettingActivity.this, null);
                } else {
                    startActivity(new Intent(SettingActivity.this, PayActivity.class));
                }
            }
        });

        viewBinding.llFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FormulaActivity.class));
            }
        });

        viewBinding.llAboutMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutMeActivity.class));
            }
        });

        viewBinding.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row acts only when logged out. For a logged-in user a tap does nothing.
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    LoginJumper.start(SettingActivity.this, null);
                }
            }
        });

        viewBinding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FeekCommitActivity.class));
            }
        });

        viewBinding.llShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ShareAppActivity.class));
            }
        });

        viewBinding.llPageType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // This row and the next three open the same HttpPrivacy3Activity and differ only in
               // the integer passed: 3, 1001, 1 and 2.
               HttpPrivacy3Activity.startIntent(SettingActivity.this, 3);
            }
        });

        viewBinding.llPageType1001.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1001);
            }
        });

        viewBinding.llPageType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 1);
            }
        });

        viewBinding.llPageType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy3Activity.startIntent(SettingActivity.this, 2);
            }
        });

        viewBinding.llLogoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogCancel dialogCancel = DialogCancel.newInstance();
                // DialogCancel hands back the entered text, which is validated in logoutAccount.
                dialogCancel.setCallback((s) -> logoutAccount(s));
                dialogCancel.show(getSupportFragmentManager(), "DialogCancel");
            }

            // Breaking out of the labeled block skips every later step, the same as an early
            // return. No request is made unless both checks pass and the user confirms.
            private void logoutAccount(String phone) {
                logic:
                {
                    // A null or empty entry is rejected before the config check.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(SettingActivity.this, "请输入内容");
                        break logic;
                    }
                    // The entry must match the cached user name exactly only when
                    // USE_PHONE_ONEKEY_LOGIN is on. Otherwise any non-empty text passes to the
                    // confirmation step.
                    if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)){
                        if (!phone.equals(CacheUtils.getUserPassword().getUserName())) {
                            ToastUtil.show(SettingActivity.this, "输入手机号不正确");
                            break logic;
                        }
                    }

                    PublicDialog tipDialog = PublicDialog.createDialog(4);
                    tipDialog.setCallback(new IDialogCallBack() {
                        @Override
                        public void ok(String txt) {
                            // The loading dialog stays up until onDeleteUserEvent receives a
                            // DeleteUserEvent.
                            showLoadDialog(false);
                            // With one-key login on, an empty string is sent and the typed phone,
                            // already checked against the cached user name, is not passed.
                            // Otherwise the typed text is sent.
                            if (CacheUtils.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN)){
                                LoginNet.logoutAccount("");
                            }else {
                                LoginNet.logoutAccount(phone);
                            }
                        }
                    });
                    tipDialog.show(getSupportFragmentManager(), "PublicDialog");
                }
            }
        });

        viewBinding.llExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-out confirmation calls CacheUtils.exitLogin and then updateData, so the
                // rows are redrawn from the cache straight away instead of waiting for the next
                // resume.
                PublicDialog tipDialog = PublicDialog.createDialog(12);
                tipDialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String txt) {
                        CacheUtils.exitLogin();
                        updateData();
                    }
                });
                tipDialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    /**
     * Logged in: account actions are shown, and the VIP row is hidden once AI_TOOL can be used. If
     * neither isPayOpen nor isNeedPay is true, the tip is cleared and the row hidden. Logged out:
     * the row is shown when either flag is true.
     */
    private void updateData() {
        // Read once and used only in the logged-in branch.
        boolean canUse = CacheUtils.canUse(FeatureEnum.AI_TOOL);
        //个人信息
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            viewBinding.llAccountActions.setVisibility(View.VISIBLE);
            viewBinding.tvUserName.setText(CacheUtils.getUserPassword().getUserName());


            // This default is overwritten in both branches below. Example: when logged in with
            // isPayOpen true, the tip becomes "VIP会员" if canUse is true and stays the subscribe
            // text if canUse is false.
            viewBinding.tvVipTip.setText("订阅会员，享有更多权限");
            if(VipChecker.isPayOpen()|| CacheUtils.isNeedPay()) {
                viewBinding.tvVipTip.setText(canUse ? "VIP会员" : "订阅会员，享有更多权限");
                viewBinding.llVip.setVisibility(canUse ? View.GONE : View.VISIBLE);
            }else {
                viewBinding.tvVipTip.setText("");
                viewBinding.llVip.setVisibility(View.GONE);
            }

        } else {
            viewBinding.llAccountActions.setVisibility(View.GONE);
            // When logged out, the user-name view shows the login/register prompt, and the tip
            // invites the user to log in.
            viewBinding.tvUserName.setText("登录/注册");
            viewBinding.tvVipTip.setText("登录享受更多精彩操作");

            viewBinding.llVip.setVisibility(VipChecker.isPayOpen() || CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Runs on the main thread because updateData touches views. It refreshes only on a non-null
     * successful result, and exceptions are printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        try {
            if (event != null && event.isSuccess()) {
                updateData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Refreshes when isSucceed is true. Any exception, including one from the event itself, is
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        try {
            if (event.isSucceed()){
                updateData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A successful auto-login refreshes the screen so the account rows and user name show without
     * a resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent event){
        try {
            if (event != null && event.isSuccess()) {
                updateData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserEvent(DeleteUserEvent event){
        // The loading dialog is hidden first, on both success and failure. It pairs with
        // showLoadDialog in the deletion confirmation callback.
        hideLoadDialog();
        if (event != null){
            if (event.isSuccess()){
                Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
                updateData();
            }else {
                // A failure shows the event's own message when it has one, and otherwise a fixed
                // retry message.
                if (!TextUtils.isEmpty(event.getMsg())){
                    Toast.makeText(this, event.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
