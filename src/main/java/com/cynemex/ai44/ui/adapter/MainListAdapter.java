/*
 * Shows MainImageBean pictures in rows sized to half the screen width, with one footer row after
 * the last item. setData replaces the backing list and redraws it. getItemCount and
 * getItemViewType add the footer at position items.size() as type 1, and onCreateViewHolder
 * inflates a matching holder for each type. onBindViewHolder sets each picture row's height from
 * the slot width and the bean's isSyn, width and height. Picture taps go to
 * MainItemListener.onItemClick and click-layout taps go to onCheckClick, both resolved by the
 * holder's position at tap time.
 */
package com.cynemex.ai44.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.MainImageBean;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtil;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created empty in the constructor and only cleared and refilled after that, never reassigned.
     */
    private List<MainImageBean> items;

    private MainItemListener listener;


    public MainListAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * show only after another setData call; data must not be null, because addAll throws on null.
     */
    public void setData(List<MainImageBean> data) {
        items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(MainItemListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // 额外一项为底部布局
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are pictures and position 3 is the footer.
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainItemViewHolder) {
            MainItemViewHolder viewHolder = (MainItemViewHolder) holder;
            MainImageBean bean = items.get(position);
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // The slot width is half of the screen width less 18dp. For example, 1080 / 2 - 54 = 486 when
            // dp2px(18f) gives 54.
            int width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dp2px(18f);
            // 图片下方额外预留36dp
            if (bean.isSyn == 0) {
                // isSyn 0 gives a square picture: with width 486 and dp2px(36) giving 108, the
                // height is 486 + 108 = 594.
                layoutParams.height = width + DensityUtil.dp2px(36);
            } else if (bean.isSyn == 1) {
                // isSyn 1 depends only on the slot width: a bean wider than 486 gets 486 * 1.9 =
                // 923.4, truncated to 923, and any other bean gets 486 * 1.77 = 860.22, truncated
                // to 860, before the 36dp is added.
                if (bean.width > width) {
                    layoutParams.height = (int) ((width * 1f * 1.9f)) + DensityUtil.dp2px(36);
                } else {
                    layoutParams.height = (int) (width * 1f * 1.77f) + DensityUtil.dp2px(36);
                }
            } else {
                // Any other isSyn shifts the bean's own height by 0.56 of the width difference: a
                // 1024 by 1024 bean in a 486 slot gives 1024 - 538 * 0.56 = 722.72, truncated to
                // 722, plus the 36dp.
                if (bean.width > width) {
                    layoutParams.height = (int) ((bean.height - ((bean.width * 1f) - width) * 0.56f)) + DensityUtil.dp2px(36);
                } else {
                    layoutParams.height = (int) ((bean.height + ((width * 1f) - bean.width) * 0.56f)) + DensityUtil.dp2px(36);
                }
            }
            viewHolder.itemView.setLayoutParams(layoutParams);
            viewHolder.image.setImageResource(bean.imgSrc);
            // Set again on every bind and replacing the previous listener, so each holder keeps
            // one.
            viewHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int currentPosition = viewHolder.getAbsoluteAdapterPosition();
                        listener.onCheckClick(viewHolder.image, currentPosition, items.get(currentPosition));
                    }
                }
            });
        } else if (holder instanceof MainFooterViewHolder) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);
            MainItemViewHolder viewHolder = new MainItemViewHolder(view);
            // Set once when the holder is created; the position is read at tap time, so the
            // callback stays correct after rows move without a rebind.
            viewHolder.image.setOnClickListener(v -> onItemClicked(viewHolder, v));
            return viewHolder;
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new MainFooterViewHolder(footerView);
        }

        throw new IllegalArgumentException("Invalid view type");
    }

    private void onItemClicked(MainItemViewHolder viewHolder, View view) {
        if (listener != null) {
            final int currentPosition = viewHolder.getAbsoluteAdapterPosition();
            MainImageBean bean = items.get(currentPosition);
            listener.onItemClick(viewHolder.image, currentPosition, bean);
        }
    }

    public static class MainItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private LinearLayout clickLayout;

        public MainItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            clickLayout = itemView.findViewById(R.id.linClickTk);
        }
    }

    public interface MainItemListener {
        void onItemClick(View view, int position, MainImageBean bean);

        void onCheckClick(View view, int position, MainImageBean bean);
    }

    /**
     * Has no fields; RecordManagerAdapter reuses it for its own footer.
     */
    public static class MainFooterViewHolder extends RecyclerView.ViewHolder {
        public MainFooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
