/*
 * Hosts PicRecordFragment in edit mode inside the activity's content container and shows a banner
 * ad. init adds the fragment with commitAllowingStateLoss, so the commit does not throw if the
 * state is already saved, and isUserADControl returns true.
 */
package com.cynemex.ai44.ui;

import android.os.Bundle;
import android.view.View;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityContentEmptyBinding;

public class PicRecordManagerActivity extends BaseActivity<ActivityContentEmptyBinding> implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_content_empty;
    }

    @Override
    public void init() {
        PicRecordFragment newInstance = PicRecordFragment.newInstance(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, newInstance).commitAllowingStateLoss();
        this.adControl.showBannerAd(this.viewBinding.adLinearLayout, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
