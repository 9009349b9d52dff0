/*
 * Keeps final references to the style picker's back button, confirm text, four tab texts, list and
 * ad container, each set once in the constructor so callers reach the views without lookups by id.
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
 * Holds the word-art style picker: back, confirm, four tabs, the grid and the ad row.
 */
public abstract class ActivityTextStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * ActivityTextStyleBindingImpl calls this with slots 8, 1, 7, 2, 3, 4, 5, 6, so tvTab1 to tvTab4
   * arrive from slots 3 to 6 in order.
   */
  public ActivityTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvConfirm,
      TextView tvTab1,
      TextView tvTab2,
      TextView tvTab3,
      TextView tvTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }
}
