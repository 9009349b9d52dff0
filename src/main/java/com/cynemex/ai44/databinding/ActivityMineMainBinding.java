/*
 * Holds nineteen views of the mine layout as final fields: the header, settings and badge, the
 * menu rows, the login prompt and user name, and the list with its manage, cancel, delete, empty
 * and loading views. The constructor sets each field once, and each field keeps its reference for
 * the life of the binding.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the mine page that its fragment reads.
 */
public abstract class ActivityMineMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelSelect;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvVipBadge;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout llCreation;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final ImageView ivSettingMine;

  @NonNull
  public final LinearLayout llNewHand;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its prefix, llPay is a TextView, so whoever supplies it must cast it to TextView
   * rather than LinearLayout.
   */
  @NonNull
  public final TextView llPay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLoginPrompt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters come in alphabetical order, while the assignments below follow field order. Each
   * value still reaches the right field because it is matched by name. Callers must follow this
   * parameter order, since many arguments share the LinearLayout or TextView type.
   */
  public ActivityMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderBg,
      ImageView ivSettingMine,
      LinearLayout llAboutMe,
      LinearLayout llCreation,
      LinearLayout llEmpty,
      LinearLayout llFeedback,
      LinearLayout llLoading,
      LinearLayout llNewHand,
      TextView llPay,
      LinearLayout llRole,
      LinearLayout llShareApp,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      TextView tvCancelSelect,
      TextView tvDelete,
      TextView tvLoginPrompt,
      TextView tvManage,
      TextView tvUserName,
      TextView tvVipBadge) {
    // The local field count is handed to ViewDataBinding unchanged; this class adds no state
    // beyond the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelSelect = tvCancelSelect;
    this.tvManage = tvManage;
    this.llShareApp = llShareApp;
    this.llAboutMe = llAboutMe;
    this.llFeedback = llFeedback;
    this.tvVipBadge = tvVipBadge;
    this.ivHeaderBg = ivHeaderBg;
    this.llCreation = llCreation;
    this.llEmpty = llEmpty;
    this.llRole = llRole;
    this.ivSettingMine = ivSettingMine;
    this.llNewHand = llNewHand;
    this.llLoading = llLoading;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.llPay = llPay;
    this.tvDelete = tvDelete;
    this.tvLoginPrompt = tvLoginPrompt;
    this.tvUserName = tvUserName;
  }
}
