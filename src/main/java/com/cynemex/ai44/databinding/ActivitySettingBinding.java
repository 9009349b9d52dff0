/*
 * Gives typed access to the settings layout's fifteen views: the user header, the option rows and
 * the account actions. Each field is final and set once in the constructor, which
 * ActivitySettingBindingImpl calls with views taken from its mapped array.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings rows, the user header and the account actions.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llAccountActions;

  @NonNull
  public final LinearLayout llExitLogin;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFormula;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout llPageType1;

  @NonNull
  public final LinearLayout llPageType1001;

  @NonNull
  public final LinearLayout llPageType2;

  @NonNull
  public final LinearLayout llPageType3;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTip;

  /**
   * The thirteen LinearLayout parameters come before the two TextViews, in field order rather than
   * slot order: the Impl passes slot 8 (llAboutMe) first and slot 1 (llUserInfo) twelfth. A view
   * added to the layout needs a field, a parameter here and a cast at the same position in the
   * Impl.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutMe,
      LinearLayout llAccountActions,
      LinearLayout llExitLogin,
      LinearLayout llFeedback,
      LinearLayout llFormula,
      LinearLayout llLogoutAccount,
      LinearLayout llPageType1,
      LinearLayout llPageType1001,
      LinearLayout llPageType2,
      LinearLayout llPageType3,
      LinearLayout llShareApp,
      LinearLayout llUserInfo,
      LinearLayout llVip,
      TextView tvUserName,
      TextView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutMe = llAboutMe;
    this.llAccountActions = llAccountActions;
    this.llExitLogin = llExitLogin;
    this.llFeedback = llFeedback;
    this.llFormula = llFormula;
    this.llLogoutAccount = llLogoutAccount;
    this.llPageType1 = llPageType1;
    this.llPageType1001 = llPageType1001;
    this.llPageType2 = llPageType2;
    this.llPageType3 = llPageType3;
    this.llShareApp = llShareApp;
    this.llUserInfo = llUserInfo;
    this.llVip = llVip;
    this.tvUserName = tvUserName;
    this.tvVipTip = tvVipTip;
  }
}
