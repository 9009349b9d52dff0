/*
 * Holds final references to the role screen's ad container, back button and list, set once from
 * the constructor's arguments.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the role list: back, list and the ad row.
 */
public abstract class ActivityRoleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ActivityRoleBindingImpl calls this with slots 3, 1 and 2 in that order and 0 observable
   * fields.
   */
  public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      ImageView ivBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }
}
