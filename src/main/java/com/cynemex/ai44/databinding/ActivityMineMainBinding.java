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
 * Holds the views of the mine page under the one-letter names its fragment reads.
 */
public abstract class ActivityMineMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final NestedScrollView n;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.a = tvCancelSelect;
    this.b = tvManage;
    this.c = llShareApp;
    this.d = llAboutMe;
    this.e = llFeedback;
    this.f = tvVipBadge;
    this.g = ivHeaderBg;
    this.h = llCreation;
    this.i = llEmpty;
    this.j = llRole;
    this.k = ivSettingMine;
    this.l = llNewHand;
    this.m = llLoading;
    this.n = scrollView;
    this.o = recyclerView;
    this.p = llPay;
    this.q = tvDelete;
    this.r = tvLoginPrompt;
    this.s = tvUserName;
  }
}
