/*
 * Lays out image files as grid cells and keeps a running count of selections against a limit.
 * refresh replaces the shown files, and each bound cell draws its thumbnail with Glide and its
 * check state from the file's own selected flag. Tapping the check box flips that flag on the
 * shared ImageFile, updates currentNumber and reports the change to the OnSelectStateListener.
 * Tapping the picture calls the listener's reset instead. setCurrentNumber and setCount set the
 * starting count and the limit before the user taps.
 */
package com.cynemex.ai44.util.pickvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynemex.ai44.ui.PictureAllActivity;
import com.cynemex.ai44.ui.adapter.BaseAdapter;
import com.cynemex.ai44.util.pickvideo.beans.ImageFile;
import com.cynemex.ai44.util.pickvideo.callback.OnSelectStateListener;
import com.xiangxiangtong.huihuatool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Square image cells, PictureAllActivity.COLUMN_NUMBER to a row. The check box selects a file (up
 * to the set count); the picture asks the listener to show it. This picker has no camera cell.
 */
public class VideoPickAdapter extends BaseAdapter<ImageFile, VideoPickAdapter.Holder> {
    private final Context context;
    private final List<ImageFile> files = new ArrayList<>();
    private int maxNumber;
    /**
     * Starts at zero and is changed only by setCurrentNumber and by check-box taps here; refresh
     * does not recount it from the files' flags.
     */
    private int currentNumber;
    private OnSelectStateListener<ImageFile> listener;

    public VideoPickAdapter(Context context, boolean needCamera, int maxNumber) {
        this.context = context;
        this.maxNumber = maxNumber;
    }

    /** How many files are already selected (files passed in by the caller). */
    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    /** The most files that may be selected. */
    public void setCount(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void refresh(List<ImageFile> list) {
        files.clear();
        // Only references are copied, so the ImageFile objects stay shared with the caller and
        // selection flags set here are visible to it.
        files.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void setOnSelectStateListener(OnSelectStateListener<ImageFile> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vw_layout_item_video_pick, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The height is the screen width divided by the column count; for example a
        // 1080-pixel-wide screen with 4 columns gives 270-pixel-tall cells.
        lp.height = context.getResources().getDisplayMetrics().widthPixels / PictureAllActivity.COLUMN_NUMBER;
        view.setLayoutParams(lp);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageFile file = files.get(position);
        Glide.with(context).load(file.getPath()).centerCrop().into(holder.thumbnail);
        showState(holder, file.isSelected());
        holder.check.setOnClickListener(v -> {
            // Only a new selection is limited. With maxNumber 9 and currentNumber 9 an unselected
            // file is refused with a toast, but a selected one can still be cleared, bringing the
            // count to 8.
            if (!file.isSelected() && currentNumber >= maxNumber) {
                Toast.makeText(context, "最多只能选择" + maxNumber + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            file.setSelected(!file.isSelected());
            // The count follows the flag just flipped: plus one on select, minus one on deselect.
            currentNumber += file.isSelected() ? 1 : -1;
            showState(holder, file.isSelected());
            // The listener hears of the change only after the flag, the count and the cell's look
            // have been updated.
            if (listener != null) listener.OnSelectStateChanged(file.isSelected(), file);
        });
        holder.thumbnail.setOnClickListener(v -> {
            if (listener != null) listener.reset(true, file);
        });
    }

    /**
     * Called at bind time and after each toggle, so a recycled cell always shows the state of the
     * file now bound to it.
     */
    private void showState(Holder holder, boolean selected) {
        holder.check.setImageResource(selected ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        holder.shadow.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View shadow;
        final ImageView check;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_pick_thumbnail);
            shadow = view.findViewById(R.id.v_pick_shadow);
            check = view.findViewById(R.id.iv_pick_check);
        }
    }
}
