/*
 * Typed handles to the six views with ids in the works-list layout. A generated subclass finds
 * them once in the inflated tree and passes them in. Screens read these final fields to reach the
 * filter icon, the loading row and the grid without looking the views up again.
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
 * Holds the works list: two filter tabs, the manage button, the grid and the loading view.
 */
public abstract class FragmentMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilterClick;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding calls this with each view already cast from its slot in the mapped array.
   * The first three arguments go straight to ViewDataBinding, and each handle is final, so it
   * cannot be replaced after construction.
   */
  public FragmentMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFilterClick,
      ImageView imgProgress,
      LinearLayout llLoading,
      RecyclerView recyclerView,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilterClick = imgFilterClick;
    this.imgProgress = imgProgress;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
