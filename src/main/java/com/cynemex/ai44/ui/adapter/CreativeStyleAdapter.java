/*
 * Card grid in which one row, selectedPosition, is drawn with a highlighted background and white
 * text, while the rest are drawn dim. A click reports the row to the listener, moves the highlight
 * by rebinding only the old and new rows, and then reports the selection through setSelected. Code
 * outside the adapter can also move the highlight with setSelected, passing isClick true so that
 * every row is redrawn.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.CreativeDefaultBean;

import java.util.List;

/**
 * Cards with one highlighted position. A listener must be set before any card is clicked, because
 * the click handler and setSelected call it without a null check.
 */
public class CreativeStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {

    public int selectedPosition;

    /**
     * The starting highlight. An index with no matching row, for example -1, leaves every card
     * dim.
     */
    public CreativeStyleAdapter(Context context, List<CreativeDefaultBean> data, int position) {
        super(context, data);
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreativeDefaultBean bean = getItems().get(position);
        LinearLayout linRoot = holder.getView().findViewById(R.id.linRoot);
        linRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the highlight moves, so inside onItemClick selectedPosition still
                // holds the previous row. The position used is the one captured when this row was
                // last bound.
                listener.onItemClick(position);
                int before = selectedPosition;
                selectedPosition = position;
                // Rebinding only the old and new rows moves the highlight. setSelected then
                // gets isClick false so it does not rebind every row again.
                notifyItemChanged(before);
                notifyItemChanged(selectedPosition);
                setSelected(selectedPosition, false);
            }
        });
        ImageView img = holder.getView().findViewById(R.id.img);
        img.setImageResource(bean.icon);
        TextView tv = holder.getView().findViewById(R.id.tv);
        tv.setText(bean.title);
        // Example: with selectedPosition 2, only row 2 gets shapebg_0a342b and #FFFFFF text, and
        // every other row gets the dim background and #99FFFFFF text.
        linRoot.setBackgroundResource(position == selectedPosition ? R.drawable.shapebg_0a342b : R.drawable.selecter_081b15_radio12);
        tv.setTextColor(Color.parseColor(selectedPosition == position ? "#FFFFFF" : "#99FFFFFF"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.adapter_creative_style;
        View itemView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * With isClick true, every row is rebound. With false, the caller must already have refreshed
     * the changed rows, as the click handler does. Either way, onItemSelected is called with the
     * new position.
     */
    public void setSelected(int position, boolean isClick) {
        selectedPosition = position;
        if (isClick) {
            notifyDataSetChanged();
        }
        listener.onItemSelected(selectedPosition);
    }

    public OnStyleSelectListener listener;

    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }

    public interface OnStyleSelectListener {
        void onItemClick(int position);

        void onItemSelected(int position);
    }
}
