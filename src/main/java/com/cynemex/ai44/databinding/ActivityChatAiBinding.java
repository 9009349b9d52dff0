/*
 * Gives screen code direct, typed references to the chat layout's five views; nothing in this
 * class sets text, listeners or adapters.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the role chat: back, title, the message list, the input and send.
 */
public abstract class ActivityChatAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  /**
   * etInput is an EditText, so its text can be read and changed through getText.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five views in alphabetical order; btnSend and tvTitle are both TextViews, so swapping them
   * compiles and binds the wrong view.
   */
  public ActivityChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend,
      EditText etInput,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
