/*
 * i refills the shared MyApplication.optionList with ten viewing-angle labels and hands them to a
 * Str22Adapter laid out in a three-column grid. The OK handler is wired last, after the grid and
 * close buttons. It reads the adapter captured by the click handler, so this order has no effect
 * on what is saved. OK needs at least one pick before it copies the reference into angleList and
 * signals the listener. The DG, JT and YSJ siblings overwrite optionList too, so it reflects
 * whichever dialog was built last.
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
 * Multi-select grid of viewing angles. On OK the choice is stored in MyApplication.angleList,
 * and the listener only gets a signal.
 */
public class DialogHeightSJ extends AbsBaseCircleDialog {

    public static DialogHeightSJ newInstance() {
        DialogHeightSJ dialog = new DialogHeightSJ();
        // Cancelable, so closing without OK leaves angleList at its previous value.
        dialog.setCancelable(true);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }
    /**
     * Carries no selection data; the only call in this class passes "1".
     */
    public interface SjSelectListener {
        void ok(String selectedHistory);
    }

    /**
     * Must be set before OK is tapped, because onClick calls it with no null check.
     */
    public SjSelectListener listener;

    public void setListener(SjSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText("选择视角");

        // A new list each time the view is built, so the ten labels are not appended again on a
        // second opening.
        MyApplication.getInstance().optionList=new ArrayList<>();

        MyApplication.getInstance().optionList.add("宽景");
        MyApplication.getInstance().optionList.add("鸟瞰");
        MyApplication.getInstance().optionList.add("俯视");
        MyApplication.getInstance().optionList.add("仰视");
        MyApplication.getInstance().optionList.add("正面");
        MyApplication.getInstance().optionList.add("头部特写");
        MyApplication.getInstance().optionList.add("超广角");
        MyApplication.getInstance().optionList.add("中景");
        MyApplication.getInstance().optionList.add("远景");
        MyApplication.getInstance().optionList.add("景深");
        // The four sibling dialogs each pass a different last argument; this one passes 2.
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().optionList,2);
        // Left empty, because the selection is read from adapter.list only when OK is tapped.
        adapter.setListener(new Str22Adapter.OnHistoryChangeListener() {
            @Override
            public void ok(String history) {
            }
        });
       
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tvPrimary).setOnClickListener(this::onPrimaryClick);
        view.findViewById(R.id.tvNoClick).setOnClickListener(this::onNoClick);
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked the toast appears and the dialog stays open; with, say, four
                // angles picked, angleList becomes a four-item list.
                if(adapter.list.size()==0){
                    ToastUtil.show(context, "请选择视角:");
                    return;
                }
                // angleList refers to the adapter's own list rather than a copy, so changes made
                // to adapter.list afterwards are seen through it.
                MyApplication.getInstance().angleList=adapter.list;
                // Always passes "1"; the selection itself is in MyApplication.angleList.
                listener.ok("1");
                dismiss();

            }
        });
        return view;


    }


    /**
     * The close buttons dismiss without reading the adapter or calling the listener.
     */
    private void onPrimaryClick(View view) {
        dismiss();
    }

    private void onNoClick(View view) {
        dismiss();
    }


}
