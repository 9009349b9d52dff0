/*
 * i rebuilds the shared MyApplication.optionList with nine lighting labels and hands it to a
 * Str22Adapter shown in a three-column grid. It wires OK so that at least one pick is required
 * before adapter.list is saved. The sibling JT, SJ and YSJ dialogs also replace optionList when
 * they build their views, so optionList holds only the labels of the dialog built last. Closing
 * through the two close buttons leaves lightList unchanged.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.ui.adapter.Str22Adapter;

import util.ToastUtil;

import java.util.ArrayList;

/**
 * Multi-select grid of lighting options. On OK the choice is stored in
 * MyApplication.lightList, and the listener only gets a signal.
 */
public class DialogHeightDG extends AbsBaseCircleDialog {

    public static DialogHeightDG newInstance() {
        DialogHeightDG dialog = new DialogHeightDG();
        // Created cancelable, so it can be closed without OK, in which case lightList keeps its
        // previous value.
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }
    /**
     * The string argument carries no selection; the only caller in this class passes "1".
     */
    public interface DgSelectListener {
        void ok(String selectedHistory);
    }

    public DgSelectListener listener;

    public void setListener(DgSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText("选择灯光");

        // A fresh list is assigned each time the view is built, so labels do not pile up when the
        // dialog is opened again.
        MyApplication.getInstance().optionList=new ArrayList<>();

        MyApplication.getInstance().optionList.add("冷光");
        MyApplication.getInstance().optionList.add("暖光");
        MyApplication.getInstance().optionList.add("强光");
        MyApplication.getInstance().optionList.add("戏剧光");
        MyApplication.getInstance().optionList.add("反光");
        MyApplication.getInstance().optionList.add("雾气朦胧");
        MyApplication.getInstance().optionList.add("自然光");
        MyApplication.getInstance().optionList.add("太阳光");
        MyApplication.getInstance().optionList.add("暗黑的");
        // Each of the four sibling dialogs passes its own last argument here; this one passes 4.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().optionList,4);
        // Left empty, because the selection is read from adapter.list only when OK is tapped.
        adapter.setListener(new Str22Adapter.OnHistoryChangeListener() {
            @Override
            public void ok(String history) {
            }
        });
        
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection keeps the dialog open and shows a toast; with, say, two of
                // the nine labels picked, lightList becomes that two-item list.
                if(adapter.list.size()==0){
                    ToastUtil.show(context, "请选择灯光:");
                    return;
                }
                // lightList points at the adapter's own list object rather than a copy, so later
                // changes to adapter.list show through it.
                MyApplication.getInstance().lightList=adapter.list;
                // Passes the fixed "1"; listener must be set before OK, as it is called without a
                // null check.
                listener.ok("1");
                dismiss();

            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tvPrimary).setOnClickListener(this::onPrimaryClick);
        view.findViewById(R.id.tvNoClick).setOnClickListener(this::onNoClick);
        return view;


    }


    /**
     * Both close buttons dismiss without reading the adapter.
     */
    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onNoClick(View view) {
        dismiss();
    }


}
