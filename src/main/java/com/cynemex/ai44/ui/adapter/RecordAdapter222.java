/*
 * Shows DrawBean images and supports a select mode in which taps add beans to or remove them from
 * selectedItems instead of opening them. setSelectMode switches the mode, clears the selection
 * when the mode ends, and redraws every row so the check icon and overlay follow the mode.
 * onBindViewHolder sets each row's height from the bean's pixel size, loads the picture from its
 * local path or URL, and shows the check state from selectedItems. Picture clicks go through
 * onItemClicked and check-icon clicks go through onCheckClicked, both resolving the bean by the
 * holder's position at tap time.
 */
package com.cynemex.ai44.ui.adapter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ScreenUtils;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.DrawBean;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtil;

public class RecordAdapter222 extends RecyclerView.Adapter<RecordAdapter222.RecordAdapterViewHolder> {

    private List<DrawBean> items;

    private RecordAdapterListener listener;

    // 是否处于选择模式
    private boolean selectMode = false;

    // 被选中的item列表
    private List<DrawBean> selectedItems = new ArrayList<>();


    public RecordAdapter222() {
        this.items = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own list and leaves selectedItems as it was, even for
     * beans that are no longer present.
     */
    public void setData(List<DrawBean> data) {
        items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(RecordAdapterListener listener) {
        this.listener = listener;
    }

    // 设置选择模式
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedItems.clear(); // 结束选择模式时清空选中项
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only at the position
        // it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordAdapterViewHolder holder, int position) {
        DrawBean bean = items.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        int width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dp2px(18f);

        // 设置item的高度
        if (bean.getWidth() == 1024 && bean.getHeight() == 1024) {
            // A 1024 by 1024 bean gets a square row equal to the slot width, for example 486 when
            // the screen is 1080 and dp2px(18f) is 54; no 36dp is added here.
            layoutParams.height = width;
        } else if (bean.getWidth() == 720 && bean.getHeight() == 1280) {
            // For 720 by 1280 the fixed 720 is compared with the slot width, so a 486 slot gives
            // 486 * 1.9 = 923.4, truncated to 923.
            if (720 > width) {
                layoutParams.height = (int) ((width * 1f * 1.9f));
            } else {
                layoutParams.height = (int) (width * 1f * 1.77f);
            }
        } else {
            // Every other size uses fixed 1280 and 720 instead of the bean's values: a 486 slot
            // gives 720 - 794 * 0.56 = 275.36, truncated to 275.
            if (1280 > width) {
                layoutParams.height = (int) ((720 - ((1280 * 1f) - width) * 0.56f));
            } else {
                layoutParams.height = (int) ((720 + ((width * 1f) - 1280) * 0.56f));
            }
        }
        holder.itemView.setLayoutParams(layoutParams);

        // 加载和显示图片
        String imageUrl = bean.getImagePath();
        // A non-empty local path is used before the URL; when both are empty, no picture is
        // loaded.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = bean.getImageUrl();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // Any "http" prefix, https included, is downloaded by Glide off the binding thread.
            // Every other value is read as a file path.
            if (imageUrl.startsWith("http")) {
                Glide.with(holder.image).load(imageUrl).into(holder.image);
            } else {
                // A recycled row's pending download must not land over this file's picture.
                Glide.with(holder.image).clear(holder.image);
                holder.image.setImageBitmap(BitmapFactory.decodeFile(imageUrl));
            }
        }

        // 处理选择模式
        // The overlay's visibility follows selectMode on every bind.
        holder.itemView.findViewById(R.id.view).setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (selectMode) {
            holder.checkState.setVisibility(View.VISIBLE);
            // contains uses DrawBean's equals, so equal beans share one selection state.
            boolean isSelected = selectedItems.contains(bean);
            holder.checkState.setSelected(isSelected); // 根据选中状态设置背景或图标
        } else {
            holder.checkState.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecordAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record222, parent, false);
        RecordAdapterViewHolder viewHolder = new RecordAdapterViewHolder(view);
        // Both listeners are set once per holder and look the bean up at tap time, so they stay
        // valid after rows move.
        viewHolder.image.setOnClickListener(v -> onItemClicked(viewHolder, v));
        viewHolder.checkState.setOnClickListener(v -> onCheckClicked(viewHolder, v));
        return viewHolder;
    }

    // 点击事件处理方法
    private void onItemClicked(RecordAdapterViewHolder viewHolder, View view) {
        // In select mode a picture tap toggles the bean the same way the check icon does and
        // reports onCheckClick; outside it, the tap reports onItemClick with the picture view.
        if (selectMode) {
            final int currentPosition = viewHolder.getAbsoluteAdapterPosition();
            DrawBean bean = items.get(currentPosition);
            // 在选择模式下处理选中状态
            if (selectMode) {
                boolean isSelected = selectedItems.contains(bean);
                // 更新选中状态
                viewHolder.checkState.setSelected(!isSelected);
                // The check icon is changed directly instead of through a rebind, and
                // selectedItems keeps the new state for later binds.
                if (isSelected) {
                    selectedItems.remove(bean);
                } else {
                    selectedItems.add(bean);
                }
            }
            // 通知监听器进行其他操作（如更新UI）
            if (listener != null) {
                listener.onCheckClick(currentPosition);
            }
        } else {
            if (listener != null) {
                final int currentPosition = viewHolder.getAbsoluteAdapterPosition();
                DrawBean bean = items.get(currentPosition);
                listener.onItemClick(viewHolder.image, currentPosition, bean);
            }
        }
    }

    /**
     * Outside select mode the selection is left as it is, but the listener still receives
     * onCheckClick with the position.
     */
    private void onCheckClicked(RecordAdapterViewHolder viewHolder, View view) {
        final int currentPosition = viewHolder.getAbsoluteAdapterPosition();
        DrawBean bean = items.get(currentPosition);
        // 在选择模式下处理选中状态
        if (selectMode) {
            boolean isSelected = selectedItems.contains(bean);
            // 更新选中状态
            viewHolder.checkState.setSelected(!isSelected);
            if (isSelected) {
                selectedItems.remove(bean);
            } else {
                selectedItems.add(bean);
            }
        }
        // 通知监听器进行其他操作（如更新UI）
        if (listener != null) {
            listener.onCheckClick(currentPosition);
        }
    }


    public static class RecordAdapterViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private ImageView checkState;

        public RecordAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            checkState = itemView.findViewById(R.id.ivCheckState);
        }
    }

    /**
     * onCheckClick carries only the position; the adapter holds the selection itself.
     */
    public interface RecordAdapterListener {
        void onItemClick(View view, int position, DrawBean bean);

        void onCheckClick(int position);
    }

}
