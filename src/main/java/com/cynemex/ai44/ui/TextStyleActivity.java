/*
 * Lets the user pick a text style from four tabbed groups of picture cards shown in a two-column
 * grid. init wires the buttons and loads the tab underline, then opens the tab whose titles
 * contain the style already stored in the application, or tab 1 if none matches. Each call to tab
 * restyles the four tab labels and hands off to adapterSet, which rebuilds that tab's list,
 * records each card in the application's textStyleMap, and either creates the adapter or refills
 * it. Confirm copies the adapter's selectedTitle into the application's textStyle, posts
 * EVENTREFRESH25 and closes.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.ActivityTextStyleBinding;
import com.cynemex.ai44.entity.CreativeDefaultBean;
import com.cynemex.ai44.entity.EventRefresh;
import com.cynemex.ai44.ui.adapter.TextStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择文字风格
 */
public class TextStyleActivity extends BaseActivity<ActivityTextStyleBinding> {

    /**
     * Puts type under the "type" key, the same key init reads back with 1 as its default.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, TextStyleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Overwritten in init from the "type" extra; keeps 1 when the intent is null or lacks the
     * extra.
     */
    private int type = 1;
    private TextStyleAdapter adapter;
    /**
     * Underline attached below the active tab label; tab reads it, so it must be loaded before the
     * first tab call.
     */
    private Drawable drawable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public int getImmersionTag() {
        return 8;
    }

    @Override
    public void init() {
        getCustomTitle("请选择文字风格");
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Shows a banner ad inside adContainer for this screen.
        adControl.showBannerAd(viewBinding.adContainer, this);
        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until the adapter exists and has a selectedTitle, so the
                // stored style is never cleared to null here.
                if (adapter != null && adapter.selectedTitle != null) {
                    // The style is stored before the event is posted, so listeners that react to
                    // EVENTREFRESH25 read the new value.
                    MyApplication.getInstance().textStyle = adapter.selectedTitle;
                    EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
                    finish();
                }
            }
        });
        viewBinding.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(1);
            }
        });
        viewBinding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(2);
            }
        });
        viewBinding.tvTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(3);
            }
        });
        viewBinding.tvTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(4);
            }
        });
        // Loaded here, ahead of the tab calls below; otherwise the first tab would be drawn with a
        // null, which leaves no underline.
        drawable = getDrawable(R.drawable.algbottom_text_style);
        // These title lists must match the ones built in adapterSet. For example, a stored "水彩" is
        // found only in the fourth list, so tab 4 opens. An empty, null or unlisted style falls
        // through to tab 1.
        if (!TextUtils.isEmpty(MyApplication.getInstance().textStyle) && (MyApplication.getInstance().textStyle.equals("赤龙贺岁") || MyApplication.getInstance().textStyle.equals("青龙迎春") ||
                MyApplication.getInstance().textStyle.equals("城市夜景") || MyApplication.getInstance().textStyle.equals("湖光山色") || MyApplication.getInstance().textStyle.equals("秋日落叶"))) {
            tab(1);
        } else if (!TextUtils.isEmpty(MyApplication.getInstance().textStyle) && (MyApplication.getInstance().textStyle.equals("瀑布流水") || MyApplication.getInstance().textStyle.equals("雪域高原") ||
                MyApplication.getInstance().textStyle.equals("原始森林") || MyApplication.getInstance().textStyle.equals("天空遨游") || MyApplication.getInstance().textStyle.equals("国风建筑") ||
                MyApplication.getInstance().textStyle.equals("奇幻卡通"))) {
            tab(2);
        } else if (!TextUtils.isEmpty(MyApplication.getInstance().textStyle) && (MyApplication.getInstance().textStyle.equals("乐高积木") || MyApplication.getInstance().textStyle.equals("繁花盛开") ||
                MyApplication.getInstance().textStyle.equals("亚克力") || MyApplication.getInstance().textStyle.equals("大理石") || MyApplication.getInstance().textStyle.equals("绒线毛毡"))) {
            tab(3);
        } else if (!TextUtils.isEmpty(MyApplication.getInstance().textStyle) && (MyApplication.getInstance().textStyle.equals("复古油画") || MyApplication.getInstance().textStyle.equals("水彩") ||
                MyApplication.getInstance().textStyle.equals("中国画") || MyApplication.getInstance().textStyle.equals("工笔画"))) {
            tab(4);
        } else {
            tab(1);
        }
    }

    /**
     * Last tab index passed to tab.
     */
    private int mTag;

    /**
     * Expects 1 to 4. The active label gets the underline and fully opaque white text; the other
     * three lose the underline and get white at alpha 0x99, about 60% opacity. Any other value
     * dims all four labels and adapterSet then produces an empty list.
     */
    private void tab(int tag) {
        mTag = tag;
        viewBinding.tvTab1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, tag == 1 ? drawable : null);
        viewBinding.tvTab1.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        viewBinding.tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, tag == 2 ? drawable : null);
        viewBinding.tvTab2.setTextColor(tag == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        viewBinding.tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, tag == 3 ? drawable : null);
        viewBinding.tvTab3.setTextColor(tag == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        viewBinding.tvTab4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, tag == 4 ? drawable : null);
        viewBinding.tvTab4.setTextColor(tag == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        adapterSet(tag);
    }

    /**
     * Builds a fresh list for the tab on every call, so switching tabs replaces the grid contents
     * instead of appending to them.
     */
    private void adapterSet(int tag) {
        List<CreativeDefaultBean> data = new ArrayList<>();
        if (tag == 1) {
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "赤龙贺岁"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "青龙迎春"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "城市夜景"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "湖光山色"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "秋日落叶"));
        } else if (tag == 2) {
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "瀑布流水"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "雪域高原"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "原始森林"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "天空遨游"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "国风建筑"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "奇幻卡通"));
        } else if (tag == 3) {
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "乐高积木"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "繁花盛开"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "亚克力"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "大理石"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "绒线毛毡"));
        } else if (tag == 4) {
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "复古油画"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "水彩"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "中国画"));
            data.add(new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "工笔画"));
        }
        // Adds every card shown to the application-wide map under its title. The map grows as more
        // tabs are visited, and revisiting a tab overwrites the same keys.
        for (CreativeDefaultBean bean : data) {
            MyApplication.getInstance().textStyleMap.put(bean.title, bean);
        }
        // The adapter and layout manager are set up only once; later tab switches reuse the
        // adapter through updateItems. The selection callback is empty because confirm reads
        // selectedTitle from the adapter directly.
        if (adapter == null) {
            adapter = new TextStyleAdapter(this, data, 0, tag);
            adapter.setOnItemClickListener(new TextStyleAdapter.OnStyleSelectListener() {
                @Override
                public void onStyleSelected(String style) {
                }
            });
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(data, tag);
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
