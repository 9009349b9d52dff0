/*
 * Keeps final references to the reset screen's inputs, buttons and ad container, filled once by
 * the constructor; ActivityResetPassWordBindingImpl supplies them from its mapped view array.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the password reset screen: inputs, help link, reset and the ad row.
 */
public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final TextView passwordHelp;

  /**
   * Parameters follow field order, not slot order: the Impl passes slot 6 (adContainer) first and
   * slot 1 (etOrderNumber) third, so a new view must take the same position in both lists.
   */
  public ActivityResetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      TextView btnReset,
      EditText etOrderNumber,
      EditText etPassword,
      EditText etPasswordConfirm,
      TextView passwordHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnReset = btnReset;
    this.etOrderNumber = etOrderNumber;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.passwordHelp = passwordHelp;
  }
}
