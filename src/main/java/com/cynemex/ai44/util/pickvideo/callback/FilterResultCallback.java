package com.cynemex.ai44.util.pickvideo.callback;

import com.cynemex.ai44.util.pickvideo.beans.Directory;

import java.util.List;

/** Receives the device's files grouped by folder, on the main thread. */
public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
