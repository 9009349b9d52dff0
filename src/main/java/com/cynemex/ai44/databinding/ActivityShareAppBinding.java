/*
 * Holds final references to the share layout's ad container, share button and QR code image, set
 * once by the constructor.
 */
package com.cynemex.ai44.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the share screen: QR code, share button and the ad row.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * ActivityShareAppBindingImpl fills these from slots 3, 2 and 1, the reverse of their slot
   * order, with 0 observable fields.
   */
  public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer,
      TextView btnShare,
      ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnShare = btnShare;
    this.ivQrCode = ivQrCode;
  }
}
