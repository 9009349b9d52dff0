/*
 * Builds a fixed list of ten drawing apps. Clicking one opens AiDrawingMainActivity with the
 * drawing type at the same index in TYPES and an empty prompt. The list starts scrolled to the
 * index passed in.
 */
package com.cynemex.ai44.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynemex.ai44.databinding.ActivityAppDrawListMainBinding;
import com.cynemex.ai44.entity.EventStrImgInputBean;
import com.cynemex.ai44.ui.adapter.RoleAdapter;
import com.xiangxiangtong.huihuatool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing apps: each entry opens the AI drawing page in its mode or style preset.
 */
public class AppDrawListMainActivity extends BaseActivity<ActivityAppDrawListMainBinding> {
    /** Drawing type of each entry, in list order. */
    private static final int[] TYPES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * position is the list index to scroll to, not a drawing type.
     */
    public static void startIntent(Activity activity, int position) {
        Intent intent = new Intent(activity, AppDrawListMainActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_app_draw_list_main;
    }

    @Override
    public void init() {
        getCustomTitle("应用列表");
        viewBinding.ivBack.setOnClickListener(v -> finish());
        List<EventStrImgInputBean> apps = new ArrayList<>();
        // Entry order must match TYPES: the first six entries are modes 1-6 and the last four are
        // style presets of mode 1.
        apps.add(app(R.mipmap.aist_icon, "AI生图", "输入描述词，生成你想要的画面", "#文生图"));
        apps.add(app(R.mipmap.tst_icon, "AI图生图", "上传一张图片，按描述重新绘制", "#图生图"));
        apps.add(app(R.mipmap.xst_icon, "相似图像生成", "上传参考图，生成相似的新图像", "#相似图"));
        apps.add(app(R.mipmap.wzjs_icon, "文字锦书", "输入文字，生成艺术字画面", "#艺术字"));
        apps.add(app(R.mipmap.rxch_icon, "人物风格重绘", "上传人像，换一种风格重新绘制", "#人像"));
        apps.add(app(R.mipmap.fgqy_icon, "风格迁移", "把一张图的风格迁移到另一张图上", "#风格"));
        apps.add(app(R.mipmap.creative_sy, "摄影", "摄影风格的AI生图", "#摄影"));
        apps.add(app(R.mipmap.creative_zgh, "中国画", "中国画风格的AI生图", "#国画"));
        apps.add(app(R.mipmap.creative_sm, "素描", "素描风格的AI生图", "#素描"));
        apps.add(app(R.mipmap.creative_bpch, "扁平插画", "扁平插画风格的AI生图", "#插画"));
        RoleAdapter adapter = new RoleAdapter(this, apps);
        // The clicked bean's index picks its type; for example, "素描" sits at index 8, and TYPES[8]
        // is 9.
        adapter.setOnItemClickListener(bean -> AiDrawingMainActivity.startIntent(this, TYPES[apps.indexOf(bean)], ""));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Without the extra, the list stays at the top.
        viewBinding.recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }

    private static EventStrImgInputBean app(int icon, String name, String description, String tag) {
        // The icon fills both image arguments, and the two other string arguments stay empty.
        return new EventStrImgInputBean(icon, name, description, tag, "", icon, "");
    }
}
