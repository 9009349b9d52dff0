/*
 * Lists saved DrawBean drawings as cards that show a type icon and title and a sized picture,
 * followed by one footer row; in select mode each card also shows a check icon and a selection
 * border. selectedItems is shared state: setSelectMode, selectAll, clearSelection and row taps
 * change it, and deleteSelected removes its beans from items. Each change except a row tap redraws
 * every row. onBindViewHolder reads the selection to pick the check state and card background,
 * while onItemClicked changes those same views in place. An empty list shows no footer either.
 */
package com.cynemex.ai44.ui.adapter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ScreenUtils;
import com.xiangxiangtong.huihuatool.R;
import com.cynemex.ai44.entity.DrawBean;

import java.util.ArrayList;
import java.util.List;

import utils.DensityUtil;

public class RecordManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DrawBean> items;

    private RecordManagerListener listener;

    // 是否处于选择模式
    private boolean selectMode = false;

    // 被选中的item列表
    private List<DrawBean> selectedItems = new ArrayList<>();


    public RecordManagerAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given elements into the adapter's own list and keeps any existing selection; data
     * must not be null.
     */
    public void setData(List<DrawBean> data) {
        items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(RecordManagerListener listener) {
        this.listener = listener;
    }

    // 删除所有被选中的item
    public void deleteSelected() {
        // Each selected bean is removed from items by equals, one occurrence per selected entry;
        // selected beans that are not in items are ignored, and the selection is emptied
        // afterwards.
        List<DrawBean> toRemove = new ArrayList<>(selectedItems);
        for (DrawBean item : toRemove) {
            items.remove(item);
        }
        selectedItems.clear();
        notifyDataSetChanged(); // 通知适配器数据已更新
    }


    // 全选
    public void selectAll() {
        // Selects every current item without turning select mode on, so check icons and borders
        // appear only after setSelectMode(true).
        selectedItems.clear();
        for (DrawBean item : items) {
            selectedItems.add(item);
        }
        notifyDataSetChanged();
    }

    // 设置选择模式
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selectedItems.clear(); // 结束选择模式时清空选中项
        }
        notifyDataSetChanged();
    }

    // 取消全选
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list and not a copy: later selection changes show through it, and edits
     * made by the caller change what the rows display.
     */
    public List<DrawBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        // 额外一项为底部布局; an empty list has no rows, so callers can test the count against 0
        return items == null || items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reached only when there is at least one item, because an empty list reports a count of
        // 0; with 4 items the footer is position 4.
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordManagerViewHolder) {
            RecordManagerViewHolder viewHolder = (RecordManagerViewHolder) holder;
            DrawBean bean = items.get(position);
            // Types 1 to 6 each get their own icon and title; any other value, including 0, falls
            // to the default.
            switch (bean.getType()) {
                case 1:
                    //灵感画廊
                    viewHolder.icon.setImageResource(R.mipmap.lghl_icon);
                    viewHolder.title.setText("灵感画廊");
                    break;
                case 2:
                    //AI图生图
                    viewHolder.icon.setImageResource(R.mipmap.tst_icon);
                    viewHolder.title.setText("AI图生图");
                    break;
                case 3:
                    //相似图
                    viewHolder.icon.setImageResource(R.mipmap.xst_icon);
                    viewHolder.title.setText("相似图");
                    break;
                case 4:
                    //文字锦书
                    viewHolder.icon.setImageResource(R.mipmap.wzjs_icon);
                    viewHolder.title.setText("文字锦书");
                    break;
                case 5:
                    //人物风格重绘
                    viewHolder.icon.setImageResource(R.mipmap.rxch_icon);
                    viewHolder.title.setText("人物风格重绘");
                    break;
                case 6:
                    //风格迁移
                    viewHolder.icon.setImageResource(R.mipmap.fgqy_icon);
                    viewHolder.title.setText("风格迁移");
                    break;
                default:
                    //AI生图
                    viewHolder.icon.setImageResource(R.mipmap.aist_icon);
                    viewHolder.title.setText("AI生图");
                    break;
            }
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            int width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dp2px(18f);
            // 图片下方额外预留36dp
            if (bean.getWidth() == 1024 && bean.getHeight() == 1024) {
                // A 1024 by 1024 bean gets a square picture plus the 36dp: a 486 slot with
                // dp2px(36) giving 108 yields 594.
                layoutParams.height = width + DensityUtil.dp2px(36);
            } else if (bean.getWidth() == 720 && bean.getHeight() == 1280) {
                // For 720 by 1280 the fixed 720 is compared with the slot, so a 486 slot gives 486
                // * 1.9 = 923.4, truncated to 923, plus the 36dp.
                if (720 > width) {
                    layoutParams.height = (int) ((width * 1f * 1.9f)) + DensityUtil.dp2px(36);
                } else {
                    layoutParams.height = (int) (width * 1f * 1.77f) + DensityUtil.dp2px(36);
                }
            } else {
                // Any other size is computed from fixed 1280 and 720 instead of the bean's own
                // values: a 486 slot gives 720 - 444.64 = 275.36, truncated to 275, plus the 36dp.
                if (1280 > width) {
                    layoutParams.height = (int) ((720 - ((1280 * 1f) - width) * 0.56f)) + DensityUtil.dp2px(36);
                } else {
                    layoutParams.height = (int) ((720 + ((width * 1f) - 1280) * 0.56f)) + DensityUtil.dp2px(36);
                }
            }
            viewHolder.itemView.setLayoutParams(layoutParams);
            // 加载和显示图片
            String imageUrl = bean.getImagePath();
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = bean.getImageUrl();
            }
            // A recycled row drops the earlier row's download and picture first.
            Glide.with(viewHolder.image).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
            // When both the path and the URL are empty, the picture stays blank after the clear
            // above.
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.startsWith("http")) {
                    // Downloaded by Glide off the binding thread.
                    Glide.with(viewHolder.image).load(imageUrl).into(viewHolder.image);
                } else {
                    viewHolder.image.setImageBitmap(BitmapFactory.decodeFile(imageUrl));
                }
            }
            // 处理选择模式
            if (selectMode) {
                viewHolder.checkState.setVisibility(View.VISIBLE);
                boolean isSelected = selectedItems.contains(bean);
                viewHolder.checkState.setSelected(isSelected); // 根据选中状态设置背景或图标
                // Selected rows get the bordered drawable and others the plain one; outside select
                // mode every row gets the plain one.
                viewHolder.background.setBackgroundResource(isSelected ? R.drawable.shape_border0d8660 : R.drawable.shapebg_1f3033_radio10);
            } else {
                viewHolder.checkState.setVisibility(View.GONE);
                viewHolder.background.setBackgroundResource(R.drawable.shapebg_1f3033_radio10);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
            RecordManagerViewHolder viewHolder = new RecordManagerViewHolder(view);
            // The handler receives the inflated row view so it can change the border drawable on
            // R.id.view directly.
            viewHolder.root.setOnClickListener(v -> onItemClicked(viewHolder, view, v));
            return viewHolder;
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            // The footer reuses MainListAdapter's holder; it is not a RecordManagerViewHolder, so
            // onBindViewHolder leaves it untouched.
            return new MainListAdapter.MainFooterViewHolder(footerView);
        }

        throw new IllegalArgumentException("Invalid view type");
    }

    // 点击事件处理方法
    private void onItemClicked(RecordManagerViewHolder viewHolder, View view, View clicked) {
        // A row tapped while the list is being updated has no position yet.
        if (viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        // In select mode the tap toggles the bean, repaints the check icon and border in place
        // with the same choices onBindViewHolder makes, and then reports onCheckClick; otherwise
        // it reports onItemClick with the picture view.
        if (selectMode) {
            final int currentPosition = viewHolder.getAbsoluteAdapterPosition();
            DrawBean bean = items.get(currentPosition);
            // 在选择模式下处理选中状态
            boolean isSelected = selectedItems.contains(bean);
            // 更新选中状态
            viewHolder.checkState.setSelected(!isSelected);
            if (isSelected) {
                selectedItems.remove(bean);
                view.findViewById(R.id.view).setBackgroundResource(R.drawable.shapebg_1f3033_radio10);
            } else {
                selectedItems.add(bean);
                view.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_border0d8660);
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
     * Holds the views that binding and click handling change; background is the same R.id.view
     * whose drawable marks selection.
     */
    public static class RecordManagerViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private ImageView checkState;
        private View background;
        private TextView title;
        private ImageView icon;
        private RelativeLayout root;

        public RecordManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            checkState = itemView.findViewById(R.id.ivCheckState);
            background = itemView.findViewById(R.id.view);
            title = itemView.findViewById(R.id.tvTitle);
            icon = itemView.findViewById(R.id.imgIcon);
            root = itemView.findViewById(R.id.relRoot);
        }
    }

    /**
     * onItemClick fires outside select mode with the picture view; onCheckClick fires after each
     * toggle in select mode.
     */
    public interface RecordManagerListener {
        void onItemClick(View view, int position, DrawBean bean);

        void onCheckClick(int position);
    }

}
