/*
 * Typed references to the prompt writing screen's twenty-one views, passed in once by the
 * constructor and read as public final fields, each named like its parameter. The three panels
 * (layoutInput, layoutLoading, layoutResult) and the controls are held side by side; nothing in
 * this class shows, hides or fills them.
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
 * Holds the views of the prompt writing screen: input, loading and result panels and their buttons.
 */
public abstract class ActivityCreationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLanguageDefault;

  @NonNull
  public final TextView tvLanguageOther;

  @NonNull
  public final TextView tvLoadingPrompt;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-one arguments in alphabetical field order; twelve are TextViews, four ImageViews and
   * four LinearLayouts, so swapping two of one type, e.g. btnCopy and btnShare, compiles yet binds
   * each field to the other's view.
   */
  public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      TextView btnCopy,
      TextView btnGenerate,
      TextView btnHistory,
      TextView btnReset,
      TextView btnShare,
      EditText etInput,
      ImageView ivBack,
      ImageView ivClear,
      ImageView ivLoading,
      ImageView ivResultBack,
      LinearLayout layoutInput,
      LinearLayout layoutLoading,
      LinearLayout layoutResult,
      TextView tvCount,
      TextView tvLanguageDefault,
      TextView tvLanguageOther,
      TextView tvLoadingPrompt,
      TextView tvResult,
      TextView tvResultPrompt,
      TextView tvTitle) {
    // @NonNull on the fields is an annotation only; this constructor stores whatever it receives,
    // null included.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.btnHistory = btnHistory;
    this.btnReset = btnReset;
    this.btnShare = btnShare;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivLoading = ivLoading;
    this.ivResultBack = ivResultBack;
    this.layoutInput = layoutInput;
    this.layoutLoading = layoutLoading;
    this.layoutResult = layoutResult;
    this.tvCount = tvCount;
    this.tvLanguageDefault = tvLanguageDefault;
    this.tvLanguageOther = tvLanguageOther;
    this.tvLoadingPrompt = tvLoadingPrompt;
    this.tvResult = tvResult;
    this.tvResultPrompt = tvResultPrompt;
    this.tvTitle = tvTitle;
  }
}
