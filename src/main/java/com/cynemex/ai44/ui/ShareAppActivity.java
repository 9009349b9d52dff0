/*
 * Shows a 188dp square QR code of the app download link, loaded through Glide with ImageTransform
 * applied. The link comes from the login config key "app_download_url", falling back to
 * AppUrlUtil.getDownloadUrl. The share button uses ShareHelper, choosing between its two variants
 * by whether that config value exists, and a banner ad is shown after the button is wired.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityShareAppBinding;
import com.cynemex.ai44.net.CacheUtils;

import e2.ImageTransform;
import e2.QrCodeUtil;
import e2.ShareHelper;

import utils.DensityUtil;

import y1.AppUrlUtil;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("分享应用");


        // The QR code falls back to AppUrlUtil's URL when the config value is missing, so a code
        // is drawn even without server config.
        Glide.with(this)
                .load(QrCodeUtil.createQrCode(CacheUtils.getLoginData().getConfig(
                                "app_download_url",
                                AppUrlUtil.getDownloadUrl(this)),
                        DensityUtil.dp2px(188.0F),
                        DensityUtil.dp2px(188.0F),
                        null)).transform(new ImageTransform(this, 8))
                .into(viewBinding.ivQrCode);

        viewBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    private void shareApp() {
        // The default here is "", unlike the QR code, so a missing config value leads to
        // shareAppWithoutUrl even though the QR code shows the fallback URL.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareHelper.shareAppWithoutUrl(this);
        } else {
            ShareHelper.shareAppWithUrl(this);
        }

    }
}
