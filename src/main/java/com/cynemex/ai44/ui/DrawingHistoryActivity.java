/*
 * Hosts a DrawingHistoryFragment for a stored record and a type taken from the launching intent,
 * and shows a banner ad beneath it. Back presses go straight to the default behaviour.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityAiDrawingResultBinding;
import com.cynemex.ai44.dialog.PublicDialog;
import com.cynemex.ai44.entity.DrawBean;
import com.cynemex.ai44.entity.IDialogCallBack;

public class DrawingHistoryActivity extends BaseActivity<ActivityAiDrawingResultBinding> {
    private DrawingHistoryFragment drawingFragment;

    /**
     * 显示退出弹窗
     */
    private void showExitDialog() {
        // Dialog kind 6 asks for confirmation, and its ok callback finishes the activity.
        PublicDialog dialog = PublicDialog.createDialog(6);
        dialog.setCallback(new IDialogCallBack() {
            @Override
            public void ok(String s) {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "PublicDialog6");
    }

    /**
     * The keys "drawBean" and "type" must match the ones init reads back; init treats a missing
     * type as 0.
     */
    public static void startIntent(Context context, DrawBean creationRecord, int type) {
        Intent intent = new Intent(context, DrawingHistoryActivity.class);
        intent.putExtra("drawBean", creationRecord);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        DrawBean creationRecord = getIntent().getParcelableExtra("drawBean");
        drawingFragment = DrawingHistoryFragment.newInstance(creationRecord, getIntent().getIntExtra("type", 0));
        // replace leaves only this fragment in the content container, and commitAllowingStateLoss
        // lets the commit run even after the activity state has been saved.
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
        // Delegates unchanged, so leaving this screen needs no confirmation, whatever state the
        // fragment is in.
        super.onBackPressed();
    }
}
