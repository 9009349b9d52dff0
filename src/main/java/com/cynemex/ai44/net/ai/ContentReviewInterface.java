/*
 * Sends text, or an image file, to the server's review through HttpUtils.request, so the blocking
 * call runs on a network thread. The answer comes back on the main thread and is skipped if the
 * context is a destroyed Activity. answer turns the ApiResult into onSucceed with the verdict or
 * onError with code and message.
 */
package com.cynemex.ai44.net.ai;

import android.content.Context;
import android.util.Base64;

import com.cynemex.ai44.net.HttpUtils;
import com.cynemex.ai44.net.common.vo.ApiResult;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * The server's content review. onSucceed gets its verdict ("合规" passes); onError a failed
 * call. Both arrive on the main thread.
 */
public final class ContentReviewInterface {
    private ContentReviewInterface() {
    }

    public interface ListenerInterface {
        void onError(int code, String msg);

        void onSucceed(String verdict);
    }

    /**
     * A null verdict or a null message is passed as an empty string.
     */
    private static void answer(ApiResult<String> r, ListenerInterface listener) {
        if (r.success()) listener.onSucceed(r.data == null ? "" : r.data);
        else listener.onError(r.code, r.msg == null ? "" : r.msg);
    }

    public static void textCensor(Context context, String text, ListenerInterface listener) {
        HttpUtils.request(context, () -> HttpUtils.api().textReview(HttpUtils.body("text", text)), r -> answer(r, listener));
    }

    /** Reviews the image file at path. */
    public static void imgCensor(Context context, String path, ListenerInterface listener) {
        HttpUtils.request(context, () -> {
            byte[] image;
            // The whole file is read into memory on the network thread.
            try (BufferedSource in = Okio.buffer(Okio.source(new File(path)))) {
                image = in.readByteArray();
            } catch (IOException e) {
                // A missing or unreadable file returns without calling the server, so the listener
                // gets onError(-1, "图片读取失败").
                return ApiResult.fail("图片读取失败");
            }
            // NO_WRAP keeps the Base64 on a single line inside the "data" key.
            return HttpUtils.api().imageReview(HttpUtils.body("data", Base64.encodeToString(image, Base64.NO_WRAP)));
        }, r -> answer(r, listener));
    }
}
