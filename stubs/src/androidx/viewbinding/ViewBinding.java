// Stands in for the data-binding runtime (androidx.viewbinding:viewbinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A binding that holds the views of one inflated layout. */
public interface ViewBinding {
    View getRoot();
}
