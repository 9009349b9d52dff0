/*
 * Holds the login layout's phone and password inputs, the login and navigation text views, the
 * agreement check image and three privacy text views as final fields. The constructor sets each
 * one once from views passed in by the implementation.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the login screen: inputs, login, links and the agreement check.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtVipPhone;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView privacyXiyi;

  @NonNull
  public final TextView privacyZhengce;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOpenRegister;

  @NonNull
  public final TextView tvOpenResetPassword;

  /**
   * Parameters are in alphabetical order. The six TextViews and the two EditTexts share types, so
   * a caller who swaps positions gets no compile error, only wrong fields.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox,
      EditText edtPassword,
      EditText edtVipPhone,
      TextView privacyText,
      TextView privacyXiyi,
      TextView privacyZhengce,
      TextView tvLogin,
      TextView tvOpenRegister,
      TextView tvOpenResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name, so field and parameter order need
    // not match.
    this.checkBox = checkBox;
    this.edtPassword = edtPassword;
    this.edtVipPhone = edtVipPhone;
    this.privacyText = privacyText;
    this.privacyXiyi = privacyXiyi;
    this.privacyZhengce = privacyZhengce;
    this.tvLogin = tvLogin;
    this.tvOpenRegister = tvOpenRegister;
    this.tvOpenResetPassword = tvOpenResetPassword;
  }
}
