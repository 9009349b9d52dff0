/*
 * Shows CreativeDefaultBean entries as icon tiles with titles and highlights the tile at
 * selectedPosition. Taps only report a position to the OnCheckClickListener. The highlight moves
 * when the caller passes a position back through setSelectedPosition, which rebinds every tile.
 * Each bound icon is resized to a square after layout.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.CreativeDefaultBean;

import java.util.List;

public class StyleListAdapter extends RecyclerView.Adapter<StyleListAdapter.ItemViewHolder> {
    public List<CreativeDefaultBean> items;
    public OnCheckClickListener listener;
    /**
     * Position of the highlighted tile. A value outside the item range highlights none.
     */
    public int selectedPosition;

    public StyleListAdapter(Context context, List<CreativeDefaultBean> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition=selectedPosition;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView pools holders per position and a
        // holder is never rebound to another row.
        return position;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style_list, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The click handler is attached once per holder and reads the position at click time
        // rather than capturing it, so it stays correct after rebinding.
        itemViewHolder.root.setOnClickListener(v -> onItemClick(itemViewHolder, v));
        return itemViewHolder;
    }

    private void onItemClick(ItemViewHolder holder, View v) {
        // The listener, which must be set before any tap, receives the holder's current adapter
        // position. The selection itself is not changed here.
        int position = holder.getAbsoluteAdapterPosition();
        listener.onCheckClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CreativeDefaultBean bean = items.get(position);
        holder.icon.setImageResource(bean.icon);
        // make the icon square once its width is known
        holder.icon.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = holder.icon.getWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
                layoutParams.height = viewWidth;
                holder.icon.setLayoutParams(layoutParams);
            }
        });
        holder.title.setText(bean.title);
        holder.root.setBackgroundResource(position==selectedPosition?R.drawable.shapebg_0fa884:R.drawable.shapebg_084d3e);
        holder.title.setTextColor(Color.parseColor(position==selectedPosition?"#ffffff":"#99FFFFFF"));
    }

    public void setListener(OnCheckClickListener listener) {
        this.listener = listener;
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout root;
        public TextView title;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivImage);
            root = itemView.findViewById(R.id.linRoot);
            title = itemView.findViewById(R.id.tv);
        }
    }
    public interface OnCheckClickListener {
        void onCheckClick(int position);
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // 通知数据已更改，以便重新绑定
        notifyDataSetChanged();
    }
}
