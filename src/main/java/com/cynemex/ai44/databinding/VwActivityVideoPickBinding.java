/*
 * Typed handles to the six views with ids in the picker layout, set once by the generated
 * subclass. Callers reach the toolbar with its back, folder and done controls, the image grid and
 * the progress bar through these final fields.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the image picker: the toolbar with back, folder and done, the grid and the progress bar.
 */
public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * The concrete binding supplies each view already cast from its slot, and the first three
   * arguments go unchanged to ViewDataBinding.
   */
  public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout,
      LinearLayout doneLayout,
      TextView folderText,
      ProgressBar progressBar,
      RelativeLayout toolbarLayout,
      RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.doneLayout = doneLayout;
    this.folderText = folderText;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.videoRecyclerView = videoRecyclerView;
  }
}
