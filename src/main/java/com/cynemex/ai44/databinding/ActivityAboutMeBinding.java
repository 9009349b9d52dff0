/*
 * Typed holder for the about screen's four views, filled once through the constructor and then
 * read directly by field.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the about screen: back, title, app name and version.
 */
public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's; ActivityAboutMeBindingImpl
   * passes _localFieldCount 0 because it observes no fields.
   */
  public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvAppName,
      TextView tvTitle,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }
}
