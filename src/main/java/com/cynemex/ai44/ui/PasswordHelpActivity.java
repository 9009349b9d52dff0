/*
 * Help screen with two tabs for finding a merchant order number, plus a banner ad. setTab keeps
 * mTag, the visible layout and both tabs' styling in step. The screen opens on tab 1.
 */
package com.cynemex.ai44.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityPassWordHelpBinding;

public class PasswordHelpActivity extends BaseActivity<ActivityPassWordHelpBinding> {

    /**
     * Index of the active tab, 1 or 2, as last passed to setTab.
     */
    public int mTag = 1;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_pass_word_help;
    }

    /**
     * setTab(2) hides layoutA and shows layoutB. tabB gets the 147584 background and opaque white
     * text, while tabA gets 081b15 and 99-alpha white. An index other than 1 or 2 would hide both
     * layouts and dim both tabs.
     */
    private void setTab(int index) {
        mTag = index;
        viewBinding.layoutA.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        viewBinding.layoutB.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tabA.setBackgroundResource(index == 1 ? R.drawable.shapebg_147584_radio18 : R.drawable.shapebg_081b15_radio18);
        viewBinding.tabB.setBackgroundResource(index == 2 ? R.drawable.shapebg_147584_radio18 : R.drawable.shapebg_081b15_radio18);
        viewBinding.textA.setTextColor(index == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        viewBinding.textB.setTextColor(index == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
    }

    @Override
    public void init() {
        getCustomTitle("查找商户单号");
        viewBinding.tabB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
            }
        });
        viewBinding.tabA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);
            }
        });

        // Applies tab 1 explicitly, so the layouts and styling match mTag whatever the XML
        // defaults are.
        setTab(1);

        //统一设置广告
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }


}
