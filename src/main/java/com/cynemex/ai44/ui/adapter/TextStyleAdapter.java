/*
 * Presents CreativeDefaultBean styles as a single-choice list whose highlight is keyed by title,
 * starting from the text style stored in MyApplication. A tap records the title, reports it to
 * OnStyleSelectListener, and rebinds all rows. In mode 1, with no stored or chosen title, binding
 * row 0 silently adopts its title as the selection. updateItems swaps the list and mode but keeps
 * the chosen title.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.entity.CreativeDefaultBean;

import java.util.List;

/**
 * Highlighting is decided by comparing titles with selectedTitle; selectedPosition is the row
 * tapped last.
 */
public class TextStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {

    public OnStyleSelectListener listener;
    public int selectedPosition;
    public Drawable checkDrawable;
    /**
     * Empty means nothing is chosen yet, which is what lets the mode 1 default in onBindViewHolder
     * apply.
     */
    public String selectedTitle = "";
    public int mode;
    public TextStyleAdapter(Context context, List<CreativeDefaultBean> items,int position,int mode) {
        super(context, items);
        // Loaded once and reused as the end drawable that marks the highlighted row.
        checkDrawable = context.getDrawable(R.drawable.imgalgs);
        // A non-empty MyApplication.getInstance().textStyle replaces the empty default title.
        if(!TextUtils.isEmpty(MyApplication.getInstance().textStyle))
        selectedTitle=MyApplication.getInstance().textStyle;
        selectedPosition=position;
        this.mode=mode;
    }

    public void updateItems(List<CreativeDefaultBean> items,int mode) {
        this.mode=mode;
        // selectedTitle survives the swap. A title that is also in the new list stays highlighted,
        // and if it is absent no row is highlighted.
        setItems(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_text_style, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        CreativeDefaultBean bean = getItems().get(position);
        LinearLayout rootSearchHistory = holder.view.findViewById(R.id.rootSearchHistory);
        TextView tv = holder.view.findViewById(R.id.tv);
        ImageView img = holder.view.findViewById(R.id.img);

        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be set before any tap. Every row is rebound, since the highlighted
                // one need not be at selectedPosition.
                selectedTitle = bean.title;
                listener.onStyleSelected(selectedTitle);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });


        // 更新选中状态的UI
        if(TextUtils.isEmpty(MyApplication.getInstance().textStyle)&&position==0&&mode==1&&TextUtils.isEmpty(selectedTitle)){
            selectedTitle = bean.title;
            tv.setTextColor(Color.parseColor("#32E9A5"));
            rootSearchHistory.setBackgroundResource(R.drawable.shapebg_147584_radio10);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
        }else{
            // The same equals test drives the colour, background and check mark, so the three
            // always agree for a row.
            tv.setTextColor(selectedTitle.equals(bean.title)? Color.parseColor("#32E9A5"):Color.parseColor("#99FFFFFF"));

            rootSearchHistory.setBackgroundResource(selectedTitle.equals(bean.title)?R.drawable.shapebg_147584_radio10:R.drawable.shapebg_1f3033);

            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedTitle.equals(bean.title)?checkDrawable:null, null);
        }


        img.setImageResource(bean.icon);
        tv.setText(bean.title);

    }


    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }

    public interface OnStyleSelectListener {
        void onStyleSelected(String s);
    }
}
