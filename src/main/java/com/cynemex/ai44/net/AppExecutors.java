package com.cynemex.ai44.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Network work off the main thread, and the way back onto it. */
public final class AppExecutors {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    private AppExecutors() {
    }

    public static void runNetworkIO(Runnable r) {
        NETWORK.execute(r);
    }

    public static void runOnUi(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
