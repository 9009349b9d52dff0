/*
 * Exposes the two id-tagged views of the tutorial screen as final fields, set once in the
 * constructor after it hands the binding component, root and observed field count to
 * ViewDataBinding.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the tutorial list and the ad row.
 */
public abstract class ActivityNewHandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }
}
