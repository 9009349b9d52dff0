/*
 * Holds the back button, title and content text of the formula layout as final fields, set once by
 * the constructor.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the formula page: back, title and the text.
 */
public abstract class ActivityFormulaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextViews share a type, so passing tvContent and tvTitle in swapped positions would
   * compile silently.
   */
  public ActivityFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
