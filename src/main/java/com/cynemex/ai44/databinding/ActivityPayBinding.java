/*
 * Exposes the five id-tagged views of the VIP page as final fields, set once in the constructor
 * after ViewDataBinding gets the component, root and observed field count. Four are TextView, so
 * btnPay, tvPrice, tvTitle and tvVipState must arrive in alphabetical parameter order, or text
 * would go to the wrong view.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the VIP page: back, title, state, price and the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipState;

  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      ImageView ivBack,
      TextView tvPrice,
      TextView tvTitle,
      TextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVipState = tvVipState;
  }
}
