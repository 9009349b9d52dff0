/*
 * Shows the style template currently held in MyApplication's styleBean: its large image and prompt
 * text. It also offers actions to copy the prompt, view the image in a dialog, open a details
 * popup, expand a details section, or start creating. All content comes from the shared styleBean,
 * not the intent, so styleBean must be set before this screen opens. The "type" extra is stored in
 * a field and not otherwise read here. The create button sets hasStyleBean, opens the drawing
 * screen with the template's prompt and closes this screen.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.databinding.ActivityOriginalityBinding;
import com.cynemex.ai44.dialog.DialogImg222;
import com.cynemex.ai44.util.AppUtils;

import util.ToastUtil;

import utils.DensityUtil;

public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding> {
    /**
     * Holds the "type" extra, or 0 when it is absent.
     */
    public int type;
    /**
     * true means the details section is visible and the arrow points up. It starts collapsed.
     */
    public boolean isOpen = false;

    public static void startIntent(Context context, int tabType) {
        Intent intent = new Intent(context, OriginalityActivity.class);
        intent.putExtra("type", tabType);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_originality;
    }

    public DialogImg222 dialogImg;

    @Override
    public void init() {
        // 在 Activity 中获取 Intent
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }

        // Each tap inflates a new 180dp-wide PopupWindow showing the ratio and template name from
        // styleBean. Being focusable and outside-touchable lets a tap outside dismiss it. The x
        // offset of -160dp shifts it left, so its right edge lands about 20dp past descArea's left
        // edge (180 − 160). The -8dp y offset lifts it to overlap descArea's bottom.
        viewBinding.descArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载弹出窗口的布局
                LayoutInflater inflater = LayoutInflater.from(OriginalityActivity.this);
                View popupView = inflater.inflate(R.layout.pop_layoutoriginality, null);

                // 创建 PopupWindow
                PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        DensityUtil.dp2px(180),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                );

                TextView tv2 = popupView.findViewById(R.id.tv2);
                tv2.setText("图像比例：" + MyApplication.getInstance().styleBean.radio);
                TextView tv3 = popupView.findViewById(R.id.tv3);
                tv3.setText("创意模板：" + MyApplication.getInstance().styleBean.name);

                // 设置外部点击可关闭
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);

                // 显示在按钮下方
                popupWindow.showAsDropDown(
                        viewBinding.descArea,
                        DensityUtil.dp2px(-160),
                        DensityUtil.dp2px(-8)
                );
            }
        });


        viewBinding.backBtn.setOnClickListener(view -> {
            finish();
        });
        viewBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.copyText(OriginalityActivity.this, MyApplication.getInstance().styleBean.context);
                ToastUtil.show(OriginalityActivity.this, "已复制描述词");
            }
        });
        viewBinding.imageView.setImageResource(MyApplication.getInstance().styleBean.imgSrcBig);
        viewBinding.contextText.setText(MyApplication.getInstance().styleBean.context);
        // The dialog shows the same large image resource as the screen.
        viewBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开查看图片界面
                dialogImg = DialogImg222.newInstance();
                dialogImg.setImageResId(MyApplication.getInstance().styleBean.imgSrcBig);
                dialogImg.show(getSupportFragmentManager(), "rvVideoPick");
            }
        });

        viewBinding.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state, then sets the arrow icon and visibility from the new
                // value.
                isOpen = !isOpen;

                viewBinding.arrowIcon.setImageResource(
                        isOpen ? R.mipmap.upwhite : R.mipmap.downwhite
                );
                viewBinding.detailsLayout.setVisibility(
                        isOpen ? View.VISIBLE : View.GONE
                );
            }
        });
        adControl.showBannerAd(viewBinding.adContainer, this);
        viewBinding.createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets hasStyleBean before launching. finish then removes this screen, so going
                // back from the drawing screen skips it.
                MyApplication.getInstance().hasStyleBean = true;
                //跳转到创作界面
                AiDrawingMainActivity.startIntent(OriginalityActivity.this, 1, MyApplication.getInstance().styleBean.context);
                finish();
            }
        });
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
