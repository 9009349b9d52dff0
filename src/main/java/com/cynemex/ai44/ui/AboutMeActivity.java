/*
 * Shows the app's name and the installed version, with a back button that closes the page.
 */
package com.cynemex.ai44.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cynemex.ai44.databinding.ActivityAboutMeBinding;
import com.xiangxiangtong.huihuatool.R;

/**
 * About page: the app's name and version.
 */
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_about_me;
    }

    @Override
    public void init() {
        getCustomTitle("关于我们");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvAppName.setText(R.string.app_name);
        try {
            // versionName is read from this app's own package info.
            viewBinding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version label is left as the layout set it.
            e.printStackTrace();
        }
    }
}
