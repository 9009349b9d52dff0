/*
 * Exposes the nine id-tagged views of the registration screen as final fields, each set once in
 * the constructor after ViewDataBinding receives the component, root and observed field count.
 * Parameters come in alphabetical field order, and the three EditText inputs, etPassword,
 * etPasswordConfirm and etUsername, sit next to each other. A subclass that swaps two of them
 * still compiles but would hand callers the wrong input.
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
 * Holds the views of the registration screen: inputs, register and the agreement.
 */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister,
      EditText etPassword,
      EditText etPasswordConfirm,
      EditText etUsername,
      ImageView ivBack,
      ImageView ivCheck,
      LinearLayout layoutCheck,
      TextView tvPrivacyPolicy,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.layoutCheck = layoutCheck;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
