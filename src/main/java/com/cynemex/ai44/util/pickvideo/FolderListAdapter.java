/*
 * Shows folders as rows in a RecyclerView. refresh copies the given folders into the adapter's own
 * list and redraws. onBindViewHolder fills each row from its Directory, and a row tap hands that
 * Directory to the listener set through setListener. The cover comes from the folder's first file,
 * loaded with Glide, and is shown only when that file is an ImageFile.
 */
package com.cynemex.ai44.util.pickvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynemex.ai44.util.pickvideo.beans.Directory;
import com.cynemex.ai44.util.pickvideo.beans.ImageFile;
import com.xiangxiangtong.huihuatool.R;

import java.util.ArrayList;
import java.util.List;

/** One row per folder: its first image, name and file count. A tap reports the folder. */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.Holder> {

    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }

    private final Context context;
    private final List<Directory> folders = new ArrayList<>();
    private FolderListListener listener;

    public FolderListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(FolderListListener listener) {
        this.listener = listener;
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's list, so later
     * changes to the passed list show only after another refresh; an empty list leaves no rows.
     */
    public void refresh(List<Directory> list) {
        folders.clear();
        folders.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.vw_item_folder_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Directory directory = folders.get(position);
        // Directory is used without a type argument here, so its files come back as List<?> and
        // the first one is checked with instanceof before it is cast.
        List<?> files = directory.getFiles();
        holder.name.setText(directory.getName());
        // The "all" entry holds no files of its own.
        holder.count.setText(files.isEmpty() ? "" : "(" + files.size() + ")");
        if (!files.isEmpty() && files.get(0) instanceof ImageFile) {
            Glide.with(context).load(((ImageFile) files.get(0)).getPath()).centerCrop().into(holder.cover);
        } else {
            // Rows are recycled, so a folder without an image cover must clear the view, or it
            // would keep the picture of the folder bound to it before.
            holder.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // after the rows are drawn still gets the clicks; with none set the tap does nothing.
            if (listener != null) listener.onFolderListClick(directory);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_folder_cover);
            name = view.findViewById(R.id.tv_folder_name);
            count = view.findViewById(R.id.tv_folder_count);
        }
    }
}
