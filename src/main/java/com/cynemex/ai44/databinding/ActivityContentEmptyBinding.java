package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the record manager screen: the fragment container and the ad row.
 */
public abstract class ActivityContentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  public ActivityContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
  }
}
