package com.cynemex.ai44.util.pickvideo.callback;

/** Picker item events: a file was selected or deselected, or its preview was asked for. */
public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean state, T file);

    /** The item's picture was tapped: the host shows the file. */
    void reset(boolean isReset, T file);
}
