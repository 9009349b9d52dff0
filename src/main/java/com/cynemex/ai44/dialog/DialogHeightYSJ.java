/*
 * i refills the shared MyApplication.optionList with twelve artist names and presents them through
 * a Str22Adapter in a three-column grid. OK insists on at least one pick, then stores adapter.list
 * in artistList and signals the listener. The DG, JT and SJ siblings also replace optionList when
 * they build their views, so its content is that of the dialog built last. The two close buttons
 * dismiss and leave artistList untouched.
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
 * Multi-select grid of artist styles. On OK the choice is stored in MyApplication.artistList,
 * and the listener only gets a signal.
 */
public class DialogHeightYSJ extends AbsBaseCircleDialog {

    public static DialogHeightYSJ newInstance() {
        DialogHeightYSJ dialog = new DialogHeightYSJ();
        // Cancelable, so a close without OK leaves artistList holding whatever it held before.
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }
    /**
     * The string is not the selection; the only call in this class passes "1".
     */
    public interface YsjSelectListener {
        void ok(String selectedHistory);
    }

    /**
     * Must be set before OK is tapped, because the click handler calls it without a null check.
     */
    public YsjSelectListener listener;

    public void setListener(YsjSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText("选择艺术家");

        // Reassigned on every view build, so repeated openings start from exactly these twelve
        // names.
        MyApplication.getInstance().optionList=new ArrayList<>();

        MyApplication.getInstance().optionList.add("梵高");
        MyApplication.getInstance().optionList.add("莫奈");
        MyApplication.getInstance().optionList.add("宫崎骏");
        MyApplication.getInstance().optionList.add("毕加索");
        MyApplication.getInstance().optionList.add("达芬奇");
        MyApplication.getInstance().optionList.add("鲁本斯");
        MyApplication.getInstance().optionList.add("齐白石");
        MyApplication.getInstance().optionList.add("保罗塞尚");
        MyApplication.getInstance().optionList.add("蒙克");
        MyApplication.getInstance().optionList.add("潘克");
        MyApplication.getInstance().optionList.add("米开朗基罗");
        MyApplication.getInstance().optionList.add("马奈");
        // Each sibling dialog passes a different last argument; this one passes 1.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().optionList,1);
        // Left empty, because the selection is read from adapter.list only when OK is tapped.
        adapter.setListener(new Str22Adapter.OnHistoryChangeListener() {
            @Override
            public void ok(String history) {
            }
        });
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pick shows a toast and returns early; picking, for example, two artists
                // stores a two-item list.
                if(adapter.list.size()==0){
                    ToastUtil.show(context, "请选择艺术家:");
                    return;
                }
                // Holds the adapter's own list object, not a copy, so later edits to adapter.list
                // show up here too.
                MyApplication.getInstance().artistList=adapter.list;
                // Always passes "1"; the selection itself is in MyApplication.artistList.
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
     * The close buttons end the dialog without reading the adapter.
     */
    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onNoClick(View view) {
        dismiss();
    }


}
