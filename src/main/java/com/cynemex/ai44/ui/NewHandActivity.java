/*
 * Drawing tutorial screen: shows a banner ad and a vertical list of fixed example prompts, each
 * short prompt followed by a more detailed version of itself.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.databinding.ActivityNewHandBinding;
import com.cynemex.ai44.ui.adapter.DataListNewHandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘画教程
 */
public class NewHandActivity extends BaseActivity<ActivityNewHandBinding> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_new_hand;
    }

    public DataListNewHandAdapter dataListRecordAdapter;

    /**
     * Launches the screen from any Context; it needs no extras.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, NewHandActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        getCustomTitle("绘画教程");
        adControl.showBannerAd(viewBinding.adContainer, this);

        // The prompts come in pairs, brief then expanded: grass, then grass with macro-lens
        // detail. The adapter receives them in exactly this order, so keep each pair adjacent when
        // editing.
        List<String> datalist = new ArrayList<>();
        datalist.add("草丛");
        datalist.add("草丛，微距镜头，摄影级作品");
        datalist.add("少女，肖像特写，侧身");
        datalist.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");
        datalist.add("客厅");
        datalist.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");
        dataListRecordAdapter = new DataListNewHandAdapter(this, datalist);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(dataListRecordAdapter);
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
