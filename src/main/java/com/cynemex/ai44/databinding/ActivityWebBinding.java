/*
 * Exposes the web screen's two id'd LinearLayouts as final fields. The constructor fills them once
 * and passes the remaining binding state to ViewDataBinding.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the web page screen: its title bar and the web container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout webContainer;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleBar,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive already located and cast, so this class only stores them.
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }
}
