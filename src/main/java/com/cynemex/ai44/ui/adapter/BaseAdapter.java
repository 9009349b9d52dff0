/*
 * Generic RecyclerView adapter base whose setOnSelectStateListener accepts a listener but takes no
 * action with it.
 */
package com.cynemex.ai44.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai44.util.pickvideo.callback.OnSelectStateListener;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
    }
}
