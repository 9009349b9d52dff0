/*
 * Typed handles to the eight views with ids in the record-manager layout, set once by the
 * generated subclass from its mapped array. Screens use the back icon, the count text, the grid,
 * the loading view and the bottom bar with its select-all and delete controls through these
 * fields.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the record manager: back, selection count, the grid, loading view and the select/delete bar.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * The concrete binding passes each view already cast from its slot. The first three arguments go
   * to ViewDataBinding, and every view field is final and assigned exactly once here.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      ImageView ivBack,
      LinearLayout llSelectAll,
      LinearLayout loadingView,
      RecyclerView recyclerView,
      TextView tvDelete,
      TextView tvSelectAll,
      TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.llSelectAll = llSelectAll;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }
}
