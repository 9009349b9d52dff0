/*
 * Abstract RecyclerView adapter that holds a Context and a list of items. Subclasses inflate and
 * bind rows through the shared ViewHolder, which keeps the row's root view for findViewById
 * lookups. getItemCount treats a null list as empty.
 */
package com.cynemex.ai44.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView适配器基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public List<T> items;
    public Context context;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        // Keeps the caller's list itself, so later edits to it show up on the next bind, but only
        // once a notify call is made.
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Copies the argument, so later edits to it are not seen. A null argument makes the
        // ArrayList constructor throw. Every row is then rebound.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
