/*
 * Holds the single FrameLayout of the splash layout as a final field; ActivitySplLaunchBindingImpl
 * supplies it from slot 1 of its mapped array.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the splash ad container.
 */
public abstract class ActivitySplLaunchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Called with 0 observable fields by the Impl.
   */
  public ActivitySplLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }
}
