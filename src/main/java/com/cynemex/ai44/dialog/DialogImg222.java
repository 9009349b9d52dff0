/*
 * Same layout and close control as DialogImg, but the image comes from a resource id instead of a
 * file. setImageResId stores the id and applies it at once if imageView is already bound. i
 * applies the stored id whenever it builds the view.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;

public class DialogImg222 extends AbsBaseCircleDialog {

    public static DialogImg222 newInstance() {
        DialogImg222 dialog = new DialogImg222();
        dialog.setCancelable(true);
        dialog.n(true);
        dialog.x(1.0f);
        dialog.s(1.0f);
        dialog.m(Color.parseColor("#000000"));
        return dialog;
    }

    public ImageView imageView;
    /**
     * Stays 0 until setImageResId is called, and i applies it even then.
     */
    public int imageResId;

    // 使用 setter 方法设置图片资源
    public void setImageResId(int resId) {
        this.imageResId = resId;
        if (imageView != null) {
            imageView.setImageResource(imageResId);
        }
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_img, parent, false);
        imageView = view.findViewById(R.id.imgSet);

        view.findViewById(R.id.relClick).setOnClickListener(this::onCloseClick);

        // 设置图片
        if (imageView != null) {
            imageView.setImageResource(imageResId);
        }

        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
