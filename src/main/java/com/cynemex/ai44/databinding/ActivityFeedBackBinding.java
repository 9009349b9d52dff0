/*
 * Gives code direct access to the seven views of the feedback layout through public final fields.
 * The constructor fills them once, and the implementation class calls it with views cast from its
 * bindings array.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the feedback screen: inputs, counter, submit and the ad row.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommitNet;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field-name order. A caller must pass each view in its matching
   * position, because swapping the two EditTexts or the three TextViews would still compile.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout,
      EditText etContact,
      EditText etContent,
      ImageView ivBack,
      TextView tvCommitNet,
      TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCommitNet = tvCommitNet;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }
}
