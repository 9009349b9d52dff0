package com.cynemex.ai44.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.cynemex.ai44.net.HttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the screens: network state, clipboard, time text, files and image download.
 */
public class AppUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Formats the time in ms with the given SimpleDateFormat pattern. */
    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** A new file in the app's pictures folder, named prefix + time + ext. */
    public static File createFile(Context context, String ext, String prefix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, prefix + formatTime(System.currentTimeMillis(), "yyyyMMdd_HHmmssSSS") + ext);
    }

    /** Downloads the image at the address; blocking, call it off the main thread. */
    public static byte[] getImageBytes(String url) {
        try {
            return HttpUtils.getInstance().download(url);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
