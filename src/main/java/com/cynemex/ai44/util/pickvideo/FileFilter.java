/*
 * Builds the folder list for an image picker. query walks MediaStore's image rows newest first,
 * and getImages runs it on its own thread and posts the result to the main thread. Rows are
 * grouped by each file's parent folder in a LinkedHashMap. Folders therefore come in the order of
 * their newest image, and files inside each folder stay newest first. The callback is skipped if
 * the activity has been destroyed by then.
 */
package com.cynemex.ai44.util.pickvideo;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.cynemex.ai44.util.pickvideo.beans.Directory;
import com.cynemex.ai44.util.pickvideo.beans.ImageFile;
import com.cynemex.ai44.util.pickvideo.callback.FilterResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the device's images from MediaStore, newest first, grouped by the folder that holds them. */
public final class FileFilter {
    private FileFilter() {
    }

    /** Queries on a background thread; the callback gets the folders on the main thread. */
    public static void getImages(FragmentActivity activity, FilterResultCallback<ImageFile> callback) {
        new Thread(() -> {
            List<Directory<ImageFile>> directories = query(activity);
            activity.runOnUiThread(() -> {
                // The query can finish after the screen is gone, so the callback runs only while
                // the activity is alive.
                if (!activity.isDestroyed()) {
                    callback.onResult(directories);
                }
            });
        }, "FileFilter").start();
    }

    private static List<Directory<ImageFile>> query(FragmentActivity activity) {
        Map<String, Directory<ImageFile>> byFolder = new LinkedHashMap<>();
        // Only the file path column is read; the folder grouping is derived from it.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.SIZE + " > 0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor simply yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File folder = path == null ? null : new File(path).getParentFile();
                // Rows with no path, or a path without a parent folder, are skipped.
                if (folder == null) continue;
                // Keyed by the full folder path, so two folders with the same name in different
                // places stay separate.
                Directory<ImageFile> directory = byFolder.get(folder.getPath());
                if (directory == null) {
                    directory = new Directory<>();
                    directory.setName(folder.getName());
                    directory.setPath(folder.getPath());
                    byFolder.put(folder.getPath(), directory);
                }
                // Two images in the same folder go into one Directory, in query order.
                directory.addFile(new ImageFile(path));
            }
        }
        return new ArrayList<>(byFolder.values());
    }
}
