/*
 * Exposes the ten id-tagged views of the template detail screen as final fields, each set once in
 * the constructor after ViewDataBinding is given the component, root and observed field count.
 * Parameters come in alphabetical field order. Four are ImageView, three TextView and three
 * LinearLayout, so a caller that swaps two views of the same type still compiles and runs, with
 * the views in the wrong fields.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the template detail: image, description with its expander, copy and create buttons.
 */
public abstract class ActivityOriginalityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final ImageView descArea;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView imageView;

  public ActivityOriginalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      ImageView arrowIcon,
      ImageView backBtn,
      TextView contextText,
      TextView copyBtn,
      TextView createBtn,
      ImageView descArea,
      LinearLayout detailsLayout,
      LinearLayout expandLayout,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.arrowIcon = arrowIcon;
    this.backBtn = backBtn;
    this.contextText = contextText;
    this.copyBtn = copyBtn;
    this.createBtn = createBtn;
    this.descArea = descArea;
    this.detailsLayout = detailsLayout;
    this.expandLayout = expandLayout;
    this.imageView = imageView;
  }
}
