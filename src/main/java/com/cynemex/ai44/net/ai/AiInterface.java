/*
 * Sends a prompt and its system instruction to the server's AI text path without blocking, using
 * OkHttp's enqueue. Transport failures and parsed replies both go through answer. answer moves to
 * the main thread, drops the result if the activity is destroyed, picks one outcome callback and
 * then calls onComplete.
 */
package com.cynemex.ai44.net.ai;

import android.app.Activity;

import com.cynemex.ai44.net.AppExecutors;
import com.cynemex.ai44.net.HttpUtils;
import com.cynemex.ai44.net.common.vo.ApiResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** AI text: the server answers content under the instruction system. */
public final class AiInterface {
    private AiInterface() {
    }

    /** Called on the main thread; onCancel comes first with the call (to cancel it), onComplete last. */
    public interface Listener {
        void onSucceed(String data);

        void onError(String msg);

        void onToLongError();

        void onCancel(Call call);

        void onComplete();
    }

    public static void requestResponse(Activity activity, String content, String system, Listener listener) {
        Call call = HttpUtils.getInstance().newCall("api/ai/text", HttpUtils.body("prompt", content, "system", system));
        // The caller gets the call before it is enqueued, so it can keep it and cancel it later;
        // OkHttp reports a cancelled call through onFailure.
        listener.onCancel(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // An IOException without a message falls back to the generic network text.
                answer(activity, listener, ApiResult.fail(e.getMessage() == null ? "网络异常，请稍后重试" : e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) {
                ApiResult<String> r;
                try (Response res = response) {
                    // The body is read as an ApiResult envelope holding a String; the
                    // try-with-resources closes the response on every path.
                    r = new Gson().fromJson(res.body().charStream(), new TypeToken<ApiResult<String>>() {}.getType());
                } catch (Exception e) {
                    // A missing body or unreadable JSON becomes a failed result with code -1, so
                    // the listener gets onError.
                    r = ApiResult.fail("数据错误");
                }
                answer(activity, listener, r);
            }
        });
    }

    private static void answer(Activity activity, Listener listener, ApiResult<String> r) {
        AppExecutors.runOnUi(() -> {
            // A destroyed activity gets no callback at all, not even onComplete.
            if (activity.isDestroyed()) return;
            // Code 0 means success, and null data becomes an empty string; code 413 calls
            // onToLongError with no message; any other code calls onError.
            if (r.success()) listener.onSucceed(r.data == null ? "" : r.data);
            else if (r.code == ApiResult.TOO_LONG) listener.onToLongError();
            else listener.onError(r.msg == null ? "" : r.msg);
            // Runs after whichever outcome callback fired.
            listener.onComplete();
        });
    }
}
