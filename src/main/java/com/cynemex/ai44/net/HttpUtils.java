package com.cynemex.ai44.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cynemex.ai44.net.common.CommonApiService;
import com.cynemex.ai44.net.common.vo.ApiResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks JSON to the app's server. The base URL points at this machine; tests and the start
 * command start the server stand-in on a free port and call setBaseUrl.
 */
public final class HttpUtils {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static volatile String baseUrl = DEFAULT_BASE_URL;
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The path (under the base URL) that a service method posts its one argument to. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Post {
        String value();
    }

    /** A blocking call made off the main thread. */
    public interface Task<T> {
        ApiResult<T> run() throws Exception;
    }

    /** Receives a result on the main thread. */
    public interface Done<T> {
        void done(ApiResult<T> result);
    }

    final OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
    final Gson gson = new Gson();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /** The app server's calls. */
    public static CommonApiService api() {
        return INSTANCE.getService(CommonApiService.class);
    }

    /** The server address of a path. */
    public static String url(String path) {
        return baseUrl + path;
    }

    /** Key-value pairs as a JSON object body. */
    public static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** A POST of body as JSON to path, carrying the login token when there is one. */
    public Call newCall(String path, Object body) {
        Request.Builder b = new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(gson.toJson(body == null ? body() : body), JSON));
        String token = CacheUtils.getLoginData().token;
        if (!TextUtils.isEmpty(token)) b.header("token", token);
        return client.newCall(b.build());
    }

    /** Posts and reads the reply as type; a failed HTTP status throws. */
    public <T> T post(String path, Object body, Type type) throws IOException {
        try (Response r = newCall(path, body).execute()) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
            return gson.fromJson(r.body().charStream(), type);
        }
    }

    /** The bytes at an address (the images the server made). */
    public byte[] download(String url) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
            return r.body().bytes();
        }
    }

    /**
     * A service whose methods carry @Post: each call posts its argument (or an empty object) and
     * returns the parsed reply, blocking.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return post(method.getAnnotation(Post.class).value(), args == null ? null : args[0], method.getGenericReturnType());
        });
    }

    /**
     * Runs task on a network thread and hands its result to done on the main thread, unless the
     * screen that asked is gone by then. A thrown exception becomes a failed result.
     */
    public static <T> void request(Context screen, Task<T> task, Done<T> done) {
        AppExecutors.runNetworkIO(() -> {
            ApiResult<T> result;
            try {
                result = task.run();
            } catch (Exception e) {
                result = ApiResult.fail("网络异常，请稍后重试");
            }
            ApiResult<T> r = result;
            AppExecutors.runOnUi(() -> {
                if (!(screen instanceof Activity) || !((Activity) screen).isDestroyed()) done.done(r);
            });
        });
    }
}
