/*
 * Exposes the eleven id-tagged views of the SMS registration screen as final fields, set once in
 * the constructor after ViewDataBinding receives the component, root and observed field count.
 * Parameters follow alphabetical field order, so the four EditText inputs, etCode, etPassword,
 * etPasswordConfirm and etPhone, arrive together, and a swap among them compiles without error.
 * tvSendCode sits between tvPrivacyPolicy and tvUserAgreement, three views of the same type, so
 * adding or moving a parameter must keep that order in step with the caller.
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
 * Holds the views of the SMS registration screen: inputs, code button, register and the agreement.
 */
public abstract class ActivityRegisterSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserAgreement;

  public ActivityRegisterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister,
      EditText etCode,
      EditText etPassword,
      EditText etPasswordConfirm,
      EditText etPhone,
      ImageView ivBack,
      ImageView ivCheck,
      LinearLayout layoutCheck,
      TextView tvPrivacyPolicy,
      TextView tvSendCode,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.layoutCheck = layoutCheck;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendCode = tvSendCode;
    this.tvUserAgreement = tvUserAgreement;
  }
}
