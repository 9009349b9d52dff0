/*
 * Shows an image loaded from a file path, with a control that closes the dialog. The path can be
 * given before or after the view exists. setImagePath stores it and decodes it at once if
 * imageView is already bound. i decodes a stored non-empty path when it builds the view. Tapping
 * relClick dismisses.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;

public class DialogImg extends AbsBaseCircleDialog {

    public static DialogImg newInstance() {
        DialogImg dialog = new DialogImg();
        dialog.setCancelable(true);
        dialog.n(true);
        dialog.x(1.0f);
        dialog.s(1.0f);
        dialog.m(Color.parseColor("#000000"));
        return dialog;
    }

    public ImageView imageView;
    public String imagePath;

    /**
     * Decoding runs on the calling thread; if the file cannot be decoded, BitmapFactory.decodeFile
     * returns null and the ImageView is left without a bitmap.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        if (imageView != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_img, parent, false);
        imageView = view.findViewById(R.id.imgSet);

        view.findViewById(R.id.relClick).setOnClickListener(this::onCloseClick);

        // 如果 imagePath 已设置，设置图片
        if (!TextUtils.isEmpty(imagePath) && imageView != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }

        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
