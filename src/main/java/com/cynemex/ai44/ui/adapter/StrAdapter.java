/*
 * Lists strings as single-choice chips whose selection is tracked by index, not by text. A tap
 * stores the row's position, passes the index and then the text to a
 * DialogMenuMain.MenuSelectCallback, and redraws all rows. Binding gives the row equal to
 * selectedPosition the blue bordered style and every other row the grey one.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.dialog.DialogMenuMain;

import java.util.List;

public class StrAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Index of the highlighted row. It is not adjusted when the items change, so after a list
     * update it may point at a different string.
     */
    public int selectedPosition;
    public StrAdapter(Context context, List<String> items,int selectedPosition) {
        super(context, items);
        // A selectedPosition outside 0..size-1 leaves no row highlighted.
        this.selectedPosition=selectedPosition;
    }
    public DialogMenuMain.MenuSelectCallback listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        TextView rootSearchHistory = holder.view.findViewById(R.id.rootSearchHistory);

        String item= getItems().get(position);
        rootSearchHistory.setText(item);

        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind stays valid because notifyDataSetChanged rebinds
                // every row. listener must be set before any tap; num is always called before
                // ok.
                selectedPosition = position;
                listener.num(selectedPosition);
                listener.ok(item);
                notifyDataSetChanged();
            }
        });

        // 更新选中状态的UI
        rootSearchHistory.setSelected(selectedPosition == position);
        // setSelected above also toggles the selected state for any state-list drawable in the
        // row, alongside the explicit colour and background set here.
        rootSearchHistory.setTextColor(Color.parseColor(selectedPosition == position ? "#277CFF" : "#999999"));
        rootSearchHistory.setBackgroundResource(selectedPosition == position ? R.drawable.shapebg_bor277cff_radio4_e3eeff : R.drawable.shapebg_bordere1e1e1_radio4);
    }

    public void setListener(DialogMenuMain.MenuSelectCallback listener) {
        this.listener = listener;
    }
}
