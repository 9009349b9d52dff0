/*
 * Builds a drop-down PopupWindow holding a vertical RecyclerView of folders and routes data and
 * clicks to its FolderListAdapter. initFolderListView must run first: until then the popup and
 * adapter fields are null, so setFolderListListener, fillData and toggle would throw a
 * NullPointerException.
 */
package com.cynemex.ai44.util.pickvideo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai44.util.pickvideo.beans.Directory;
import com.xiangxiangtong.huihuatool.R;

import java.util.List;

/** The folder list as a drop-down PopupWindow under the picker's toolbar. */
public class FolderListHelper {
    private PopupWindow popupWindow;
    private FolderListAdapter adapter;

    public void initFolderListView(Context context) {
        // Inflated with no parent, since the PopupWindow, not a view group, hosts this view.
        View view = LayoutInflater.from(context).inflate(R.layout.vw_layout_folder_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_folder);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FolderListAdapter(context);
        recyclerView.setAdapter(adapter);
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // open; it spans the full width and is only as tall as its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFF081B15));
        // With outside touches allowed, a tap outside the list dismisses the popup.
        popupWindow.setOutsideTouchable(true);
    }

    public void setFolderListListener(FolderListAdapter.FolderListListener listener) {
        adapter.setListener(listener);
    }

    public void fillData(List<Directory> list) {
        adapter.refresh(list);
    }

    /** Opens the list below anchor, or closes it if it is open. */
    public void toggle(View anchor) {
        // A second tap on the anchor while the list is open closes it instead of showing it again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
    }
}
