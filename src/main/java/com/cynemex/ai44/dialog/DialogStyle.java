/*
 * Lets the user pick one of ten drawing styles from a four-column grid and returns both the style
 * key and its display title. newInstance writes the starting position into the static
 * selectedStyle, which StyleListAdapter receives as its initial selection. Each cell tap updates
 * selectedStyle, styleName and the adapter's selected position. Only tvOkClick calls back, calling
 * ok first and num second, and then dismisses; the other two buttons close without a callback. The
 * dialog is built non-cancelable, so one of these buttons has to close it.
 */
package com.cynemex.ai44.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.CreativeDefaultBean;
import com.cynemex.ai44.ui.AiDrawingMainFragment;
import com.cynemex.ai44.ui.adapter.StyleListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * doc :创作风格
 */
public class DialogStyle extends AbsBaseCircleDialog {
    /**
     * Static, so every instance shares it. Cancelling leaves the last tapped position here until
     * the next newInstance call overwrites it.
     */
    public static int selectedStyle = 0;
    /**
     * Must be set through setListener before OK is tapped, because the OK handler calls it
     * directly.
     */
    public StyleSelectCallback listener;
    /**
     * The key of the last tapped cell; OK sends the key of the selected position.
     */
    public String styleName = "<auto>";
    public StyleListAdapter adapter;

    private void onPrimaryClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public static DialogStyle newInstance(int pos) {
        selectedStyle = pos;
        DialogStyle dialog = new DialogStyle();
        dialog.setCancelable(false);
        dialog.n(false);
        dialog.x(1.0f);
        dialog.r(Gravity.BOTTOM);
        dialog.m(Color.parseColor("#00000000"));
        return dialog;
    }

    public void setListener(StyleSelectCallback listener) {
        this.listener = listener;
    }

    @Override
    public View i(Context context, LayoutInflater inflater, final ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_style, group, false);
        view.findViewById(R.id.tvPrimary).setOnClickListener(v -> {
            onPrimaryClick(v);
        });
        view.findViewById(R.id.tvNoClick).setOnClickListener(v -> {
            onCancelClick(v);
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // pos indexes both this list and AiDrawingMainFragment.mStyleArray, so the two must keep
        // the same order, and mStyleArray needs at least these 10 entries.
        List<CreativeDefaultBean> beans = new ArrayList<>();
        beans.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人像写真"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        beans.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));
        adapter = new StyleListAdapter(requireActivity(), beans, selectedStyle);
        adapter.setListener(new StyleListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(int pos) {
                // Example: tapping the sixth cell gives pos 5, so selectedStyle becomes 5,
                // styleName becomes mStyleArray[5], and the adapter is given position 5.
                selectedStyle = pos;
                styleName = AiDrawingMainFragment.mStyleArray[pos];
                adapter.setSelectedPosition(pos);
            }
        });
        view.findViewById(R.id.tvOkClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With selectedStyle 5 this sends ok(mStyleArray[5], "油画") and then num(5). The
                // title comes from beans and the key from mStyleArray, both read at the same
                // index.
                listener.ok(AiDrawingMainFragment.mStyleArray[selectedStyle], beans.get(selectedStyle).title);
                listener.num(selectedStyle);
                dismiss();
            }
        });
        // Four columns over ten cells give rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        recyclerView.setAdapter(adapter);
        return view;
    }

    public interface StyleSelectCallback {
        void num(int pos);

        void ok(String style, String name);

    }
}
