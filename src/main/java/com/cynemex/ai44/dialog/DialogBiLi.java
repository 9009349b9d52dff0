/*
 * Dialog that lets the user pick one of three options and reports the pick only when it is
 * confirmed. newInstance stores the starting index in the static selectedIndex. i inflates the
 * layout, binds the three option rows and applies that index through updateSelection. Each row tap
 * calls updateSelection again to move the highlight. The OK button hands getSelectedIndex() to the
 * listener and dismisses, while the other two buttons only dismiss. Because selectedIndex is
 * static, every instance of this dialog reads and writes the same value.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;

public class DialogBiLi extends AbsBaseCircleDialog {

    public static int selectedIndex = 0; // 全局变量，存储当前选中的索引
    /**
     * Filled in by i; updateSelection dereferences all six views, so it can only be called after
     * the view has been built.
     */
    public LinearLayout optionLayout1, optionLayout2, optionLayout3;
    public TextView optionLabel1, optionLabel2, optionLabel3, optionSubLabel1, optionSubLabel2, optionSubLabel3;



    /**
     * Receives the confirmed index, which is 0, 1 or 2 when it was set through the option rows.
     */
    public interface OptionSelectListener {
        void num(int selectedIndex);
    }

    /**
     * Must be set before OK is tapped, since the OK handler calls it without a null check.
     */
    public OptionSelectListener listener;

    // 提供一个方法来获取选中的索引
    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The index is written to the shared static field before the dialog exists, so it becomes the
     * first highlight when i calls updateSelection; it also overwrites any value another instance
     * left there.
     */
    public static DialogBiLi newInstance(int index) {
        selectedIndex = index;
        DialogBiLi dialog = new DialogBiLi();
        dialog.setCancelable(false);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_bili, parent, false);

        // 初始化布局和 TextView
        optionLayout1 = view.findViewById(R.id.lin1);
        optionLayout2 = view.findViewById(R.id.lin2);
        optionLayout3 = view.findViewById(R.id.lin3);

        optionLabel1 = view.findViewById(R.id.tv1);
        optionLabel2 = view.findViewById(R.id.tv2);
        optionLabel3 = view.findViewById(R.id.tv3);

        optionSubLabel1 = view.findViewById(R.id.tv1_1);
        optionSubLabel2 = view.findViewById(R.id.tv2_2);
        optionSubLabel3 = view.findViewById(R.id.tv3_3);

        // 设置点击事件监听器
        optionLayout1.setOnClickListener(this::onOption1Click);
        optionLayout2.setOnClickListener(this::onOption2Click);
        optionLayout3.setOnClickListener(this::onOption3Click);

        // Reports whatever index is current at the moment of the tap, then closes the dialog.
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.num(getSelectedIndex());
                dismiss();
            }
        });
        view.findViewById(R.id.tvPrimary).setOnClickListener(this::onPrimaryClick);
        view.findViewById(R.id.tvNoClick).setOnClickListener(this::onNoClick);
       
        // 初始化更新选择状态
        updateSelection(selectedIndex);

        return view;
    }

    // 更新选择状态
    public void updateSelection(int index) {
        selectedIndex = index; // 更新全局变量的值
        // Each row compares the index with its own position 0, 1 or 2. For index 1, row 2 gets
        // shapebg_0fa884 and opaque white text, and rows 1 and 3 get shapebg_084d3e and #99ffffff,
        // which is white at alpha 0x99. An index outside 0..2 leaves all three rows unhighlighted.
        optionLayout1.setBackgroundResource(selectedIndex == 0 ? R.drawable.shapebg_0fa884 : R.drawable.shapebg_084d3e);
        optionLayout2.setBackgroundResource(selectedIndex == 1 ? R.drawable.shapebg_0fa884 : R.drawable.shapebg_084d3e);
        optionLayout3.setBackgroundResource(selectedIndex == 2 ? R.drawable.shapebg_0fa884 : R.drawable.shapebg_084d3e);

        optionLabel1.setTextColor(selectedIndex == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        optionLabel2.setTextColor(selectedIndex == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        optionLabel3.setTextColor(selectedIndex == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));

        optionSubLabel1.setTextColor(selectedIndex == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        optionSubLabel2.setTextColor(selectedIndex == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
        optionSubLabel3.setTextColor(selectedIndex == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#99ffffff"));
    }

    // 点击事件方法
    private void onOption1Click(View view) {
        // Option taps only move the highlight and the static index; nothing is reported until OK,
        // and closing with the other buttons keeps the changed index.
        updateSelection(0);
    }

    private void onOption2Click(View view) {
        updateSelection(1);
    }

    private void onOption3Click(View view) {
        updateSelection(2);
    }

    /**
     * Both close buttons dismiss without calling the listener.
     */
    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onNoClick(View view) {
        dismiss();
    }
}
