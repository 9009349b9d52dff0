/*
 * Holds the history screen's back button, cancel, manage and delete-all text views, the
 * RecyclerView and the empty-state layout as final fields. The constructor sets them once from
 * views the implementation has already cast.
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
 * Holds the views of the prompt history: the title bar with manage/cancel, the list, the empty view.
 */
public abstract class ActivityHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView manage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * cancel, deleteAll, manage and tvTitle are all TextViews, so their argument positions must
   * match exactly; a swap would compile but attach the wrong view to a field.
   */
  public ActivityHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView cancel,
      TextView deleteAll,
      LinearLayout emptyView,
      TextView manage,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.deleteAll = deleteAll;
    this.emptyView = emptyView;
    this.manage = manage;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
