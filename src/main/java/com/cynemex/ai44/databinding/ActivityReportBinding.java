/*
 * Holds one final reference per view of the report layout, each assigned once from the constructor
 * arguments, so callers read views directly instead of looking them up by id.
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
 * Holds the views of the report screen: back, inputs, counter and the ad row.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNum;

  /**
   * ActivityReportBindingImpl passes the views in this parameter order, taking each from its slot
   * in the mapped array, and passes 0 for _localFieldCount.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout,
      EditText etContact,
      EditText etContent,
      ImageView ivBack,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
  }
}
