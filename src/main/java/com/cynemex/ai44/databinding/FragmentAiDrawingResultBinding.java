/*
 * Stores the drawing result screen's views in final fields, mostly under new names, from
 * positional arguments that carry layout id names. Some arguments are dropped, and ivLoading holds
 * the ImageView passed as progressBar.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Holds typed references to the drawing result fragment's views under the names its fragment reads.
 */
public abstract class FragmentAiDrawingResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Taken from progressBar, which is typed ImageView here, so no ProgressBar methods are available
   * through this field.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvAgain;

  /**
   * Declared ImageView despite its tv prefix, and tvFinish below is a LinearLayout, so neither
   * offers setText.
   */
  @NonNull
  public final ImageView tvComplete;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout tvFinish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Parameters are positional, named after the layout ids, in the order the Impl passes them.
   * relTop, relroottop and adLayout are containers with no field.
   */
  public FragmentAiDrawingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout,
      ImageView imgClickFinish,
      RoundedImageView imgSet,
      LinearLayout llDelete,
      LinearLayout llError,
      LinearLayout llLoading,
      LinearLayout llSave,
      LinearLayout llSaveContainer,
      LinearLayout llShare,
      TextView mTitle,
      ImageView progressBar,
      RelativeLayout relTop,
      RelativeLayout relroottop,
      TextView tvAgain,
      ImageView tvComple,
      TextView tvErrorText,
      LinearLayout tvFinish,
      TextView tvTime,
      LinearLayout llProgress) {
    // Only the component, root and field count go to ViewDataBinding; the views are held here with
    // no null check.
    super(_bindingComponent, _root, _localFieldCount);
    // These arguments are renamed on the way in: imgClickFinish to ivBack, imgSet to ivImage,
    // llSaveContainer to llBottom, mTitle to tvTitle, progressBar to ivLoading, tvComple to
    // tvComplete and tvErrorText to tvError.
    this.ivBack = imgClickFinish;
    this.ivImage = imgSet;
    this.llDelete = llDelete;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llSave = llSave;
    this.llBottom = llSaveContainer;
    this.llShare = llShare;
    this.tvTitle = mTitle;
    this.ivLoading = progressBar;
    this.tvAgain = tvAgain;
    this.tvComplete = tvComple;
    this.tvError = tvErrorText;
    this.tvFinish = tvFinish;
    this.tvTime = tvTime;
    this.llProgress = llProgress;
  }
}
