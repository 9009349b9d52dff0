/*
 * Wraps a RelativeLayout as a ViewBinding; getRoot returns the public rootView field, which
 * nothing here assigns, so it stays null until set from outside.
 */
package com.cynemex.ai44.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VwLayoutItemVideoPickBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
}
