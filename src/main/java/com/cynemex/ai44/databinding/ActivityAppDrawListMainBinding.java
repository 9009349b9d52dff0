/*
 * Typed access to the drawing apps list screen's views; each field is final and set once by the
 * constructor from ActivityAppDrawListMainBindingImpl's slots.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the drawing apps list: back, title and the list.
 */
public abstract class ActivityAppDrawListMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments go in alphabetical field order, ivBack, recyclerView, tvTitle, whatever their place
   * in the layout.
   */
  public ActivityAppDrawListMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
