package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.ai44.databinding.ActivityAiDrawingMainBinding;
import com.xiangxiangtong.huihuatool.R;

/**
 * Hosts the AI drawing page for a drawing type (1-6 a mode, 7-10 a style preset of mode 1) and an
 * optional prompt to start with.
 */
public class AiDrawingMainActivity extends BaseActivity<ActivityAiDrawingMainBinding> {

    public static void startIntent(Context context, int type, String prompt) {
        Intent intent = new Intent(context, AiDrawingMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("str", prompt);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_ai_drawing_main;
    }

    @Override
    public void init() {
        AiDrawingMainFragment fragment = AiDrawingMainFragment.newInstance(getIntent().getIntExtra("type", 1), getIntent().getStringExtra("str"));
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }
}
