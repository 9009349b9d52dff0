/*
 * Holds the main layout's ViewPager2, settings button and three tabs as final fields. Each tab is
 * a LinearLayout with a TextView and an indicator View. The constructor assigns all eleven fields
 * once from views supplied by the implementation.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the main shell: the pager, the three tabs and the settings button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorMain;

  @NonNull
  public final View indicatorWorks;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout tabMain;

  @NonNull
  public final LinearLayout tabWorks;
  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final View indicatorMine;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are not in field order: the eight main, works, setting and pager views come first,
   * then tabMine, tvMine and indicatorMine are appended last. Callers must follow this exact
   * sequence, because the three tab groups share types.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorMain,
      View indicatorWorks,
      ImageView ivSetting,
      LinearLayout tabMain,
      LinearLayout tabWorks,
      TextView tvMain,
      TextView tvWorks,
      ViewPager2 viewPager,
      LinearLayout tabMine,
      TextView tvMine,
      View indicatorMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorMain = indicatorMain;
    this.indicatorWorks = indicatorWorks;
    this.ivSetting = ivSetting;
    this.tabMain = tabMain;
    this.tabWorks = tabWorks;
    this.tvMain = tvMain;
    this.tvWorks = tvWorks;
    this.viewPager = viewPager;
    this.tabMine = tabMine;
    this.tvMine = tvMine;
    this.indicatorMine = indicatorMine;
  }
}
