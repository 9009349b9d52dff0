/*
 * Stores the nine id'd views of the drawing history screen in final fields named exactly like the
 * constructor parameters. The binding component, root and field count are passed on to
 * ViewDataBinding.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Holds typed references to the drawing history fragment's views under their layout id names.
 */
public abstract class FragmentAiDrawingHistoryBinding extends ViewDataBinding {
  /**
   * A LinearLayout; llSaveContainer is the only other container among these fields.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView imgClickFinish;

  /**
   * The only RoundedImageView here, from the shapeimageview library.
   */
  @NonNull
  public final RoundedImageView imgSet;

  /**
   * llDelete, llSave and llShare are TextViews here, while llSaveContainer is a LinearLayout.
   */
  @NonNull
  public final TextView llDelete;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final TextView llShare;

  @NonNull
  public final TextView titileTime;

  @NonNull
  public final TextView tvGo;

  /**
   * Parameters are positional, named after the layout ids, in the order the Impl passes them.
   */
  public FragmentAiDrawingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout,
      ImageView imgClickFinish,
      RoundedImageView imgSet,
      TextView llDelete,
      TextView llSave,
      LinearLayout llSaveContainer,
      TextView llShare,
      TextView titileTime,
      TextView tvGo) {
    // All nine arguments are stored unchanged, and none is checked for null despite the @NonNull
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.imgClickFinish = imgClickFinish;
    this.imgSet = imgSet;
    this.llDelete = llDelete;
    this.llSave = llSave;
    this.llSaveContainer = llSaveContainer;
    this.llShare = llShare;
    this.titileTime = titileTime;
    this.tvGo = tvGo;
  }
}
