/*
 * Hosts one DrawingFragment built from the launching intent's drawBean, type and mName extras, and
 * shows a banner ad beneath it. While the fragment reports that it is still processing, a back
 * press opens a stop dialog, and the activity finishes only through that dialog; otherwise the
 * default back behaviour runs.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityAiDrawingResultBinding;
import com.cynemex.ai44.dialog.DialogStop;
import com.cynemex.ai44.entity.DrawBean;

public class DrawingActivity extends BaseActivity<ActivityAiDrawingResultBinding> {
    /**
     * Kept so onBackPressed can ask the fragment whether generation is still running; it stays
     * null until init runs, and the null check in onBackPressed covers that.
     */
    private DrawingFragment drawingFragment;

    /**
     * 显示退出弹窗
     */
    private void showExitDialog() {
        DialogStop dialogStop = DialogStop.newInstance();
        dialogStop.setStopListener(new DialogStop.StopCallback() {
            @Override
            public void num(int id) {
                finish();
            }
        });
        dialogStop.show(getSupportFragmentManager(), "PublicDialog6");
    }

    /**
     * The extra keys written here must match the ones init reads back; init treats a missing type
     * as 0.
     */
    public static void startIntent(Context context, DrawBean drawBean, int type, String mName) {
        Intent intent = new Intent(context, DrawingActivity.class);
        intent.putExtra("drawBean", drawBean);
        intent.putExtra("type", type);
        intent.putExtra("mName", mName);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        DrawBean drawBean = getIntent().getParcelableExtra("drawBean");
        drawingFragment = DrawingFragment.newInstance(drawBean, getIntent().getIntExtra("type", 0), getIntent().getStringExtra("mName"));
        // replace leaves only this fragment in the content container, and commitAllowingStateLoss
        // lets the commit go through even after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, drawingFragment).commitAllowingStateLoss();
        // 绑定广告显示
        adControl.showBannerAd(viewBinding.adLinearLayout, this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_drawing_result;
    }

    @Override
    public void onBackPressed() {
        if (drawingFragment != null && drawingFragment.isProcessing()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }
}
