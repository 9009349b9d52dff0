/*
 * Binds a list of strings into rows of adapter_more_fun3. Each row shows the string as its title,
 * a second label that alternates by position, and an icon picked by position for the first six
 * rows.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiangxiangtong.huihuatool.R;

import java.util.List;

public class DataListNewHandAdapter extends BaseRecyclerAdapter<String> {
    public DataListNewHandAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tvTitle = holder.getView().findViewById(R.id.tvTitle);
        TextView tvTitle2 = holder.getView().findViewById(R.id.tvTitle2);
        // Even positions get "普通写法" and odd positions get "推荐写法"; rows 0, 2 and 4 are therefore
        // labelled the first way, and rows 1, 3 and 5 the second.
        tvTitle2.setText(position % 2 == 0 ? "普通写法" : "推荐写法");
        tvTitle.setText(getItems().get(position));
        ImageView imgicon1 = holder.getView().findViewById(R.id.imgicon1);
        // Only positions 0 to 5 set an icon. A row at position 6 or later is left with whatever
        // image its recycled view last held, or the layout's default.
        switch (position) {
            case 0:
                imgicon1.setImageResource(R.mipmap.imgicon1);
                break;
            case 1:
                imgicon1.setImageResource(R.mipmap.imgicon2);
                break;
            case 2:
                imgicon1.setImageResource(R.mipmap.imgicon3);
                break;
            case 3:
                imgicon1.setImageResource(R.mipmap.imgicon4);
                break;
            case 4:
                imgicon1.setImageResource(R.mipmap.imgicon5);
                break;
            case 5:
                imgicon1.setImageResource(R.mipmap.imgicon6);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.adapter_more_fun3;
        View itemView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnNewHandClickListener listener) {
    }

    public interface OnNewHandClickListener {
    }
}
