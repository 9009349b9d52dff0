/*
 * Exposes the seven id-tagged views of the help screen as final fields, set once in the
 * constructor after ViewDataBinding receives the component, root and observed field count. Five of
 * the seven are LinearLayout, so only the parameter order of adContainer, layoutA, layoutB, tabA
 * and tabB keeps each view in its own field.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the order number help: two tabs, their pages and the ad row.
 */
public abstract class ActivityPassWordHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout tabA;

  @NonNull
  public final LinearLayout tabB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  public ActivityPassWordHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      LinearLayout layoutA,
      LinearLayout layoutB,
      LinearLayout tabA,
      LinearLayout tabB,
      TextView textA,
      TextView textB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.tabA = tabA;
    this.tabB = tabB;
    this.textA = textA;
    this.textB = textB;
  }
}
