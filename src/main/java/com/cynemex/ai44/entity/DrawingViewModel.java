/*
 * All work runs on the network pool of AppExecutors, and callbacks are posted back through
 * runOnUi. accessAIImage hands the bean to draw, which builds the request body by interface type,
 * calls upload for each needed reference image, asks the server, downloads each returned image
 * into the drawings folder and wraps it in a new DrawBean. Upload ids collect in a list guarded by
 * its own lock, so deleteOSSFile can later remove them from the server. mFlagIsCancel is volatile
 * because another thread may set it while the worker reads it.
 */
package com.cynemex.ai44.entity;

import android.text.TextUtils;
import android.util.Base64;

import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.database.CreationRecordDao;
import com.cynemex.ai44.net.AppExecutors;
import com.cynemex.ai44.net.HttpUtils;
import com.cynemex.ai44.net.common.vo.AiImageVO;
import com.cynemex.ai44.net.common.vo.ApiResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Runs one AI image request for a drawing: uploads its reference image(s), asks the server for
 * the image(s), saves them to local files, stores the drawing as a record and hands the results
 * (or the error text) to the screen on the main thread, unless mFlagIsCancel was set meanwhile.
 */
public class DrawingViewModel {
    public interface SingleLiveEvent {
        void callback(List<DrawBean> drawBeans);
    }

    public interface SingleLiveEvent2 {
        void callbackError(String msg);
    }

    /**
     * Checked on the worker after draw and again inside each posted UI task, so a cancel that
     * arrives after the network call still suppresses the callback.
     */
    public volatile boolean mFlagIsCancel;
    private final SingleLiveEvent onResult;
    private final SingleLiveEvent2 onError;
    /**
     * Server ids from successful uploads, shared between worker threads and deleteOSSFile. Every
     * access holds this list's monitor.
     */
    private final List<String> uploaded = new ArrayList<>();

    public DrawingViewModel(SingleLiveEvent onResult, SingleLiveEvent2 onError) {
        this.onResult = onResult;
        this.onError = onError;
    }

    /**
     * @param oneReference false for style transfer, which sends its two images (imagePath is the
     *                     reference, imagePath2 the original) and no prompt
     */
    public void accessAIImage(DrawBean bean, boolean oneReference) {
        AppExecutors.runNetworkIO(() -> {
            try {
                List<DrawBean> results = draw(bean, oneReference);
                // A cancelled run stores no records and calls neither callback.
                if (mFlagIsCancel) return;
                for (DrawBean r : results) CreationRecordDao.insert(r);
                // draw never returns an empty list, so index 0 exists. The request bean takes the
                // first result's time.
                bean.setTime(results.get(0).getTime());
                AppExecutors.runOnUi(() -> {
                    if (!mFlagIsCancel) onResult.callback(results);
                });
            } catch (Exception e) {
                // An IOException gets the network message. Any other exception shows its own
                // message, or the generic retry text when that message is null, as with an
                // IllegalStateException built from a null server msg.
                String msg = e instanceof IOException ? "网络异常，请稍后重试"
                        : e.getMessage() == null ? "生成失败，请重试" : e.getMessage();
                AppExecutors.runOnUi(() -> {
                    if (!mFlagIsCancel) onError.callbackError(msg);
                });
            }
        });
    }

    private List<DrawBean> draw(DrawBean bean, boolean oneReference) throws IOException {
        // A null interface type is treated as text-to-image, and the resolved type is also stamped
        // on every result.
        String type = bean.getInterfaceType() == null ? "文本生成图像" : bean.getInterfaceType();
        // Math.max keeps the count at least 1, so a bean with count 0 requests one image.
        Map<String, Object> req = HttpUtils.body("interfaceType", type, "width", bean.getWidth(),
                "height", bean.getHeight(), "count", Math.max(1, bean.getCount()), "style", bean.getStyle());
        List<String> images = new ArrayList<>();
        // The type is checked before the reference flag. Text texture sends text and alpha with no
        // images. Portrait restyle sends a prompt and one required image. The two-reference path
        // uploads imagePath and then imagePath2. Otherwise the prompt fields go with an optional
        // single image.
        if ("文字纹理".equals(type)) {
            req.put("text", bean.getContent());
            req.put("alpha", bean.ismFlagAlphaChannel());
        } else if ("人像风格重绘".equals(type)) {
            req.put("prompt", bean.getContent());
            images.add(upload(bean.getImagePath()));
        } else if (!oneReference) {
            images.add(upload(bean.getImagePath()));
            images.add(upload(bean.getImagePath2()));
        } else {
            req.put("prompt", bean.getContent());
            req.put("content2", bean.getContent2());
            req.put("degree", bean.getDegree());
            req.put("refMode", bean.getRef_mode());
            // Here an empty path skips the upload instead of failing as upload would.
            if (!TextUtils.isEmpty(bean.getImagePath())) images.add(upload(bean.getImagePath()));
        }
        req.put("images", images);
        ApiResult<List<AiImageVO>> r = HttpUtils.api().aiImage(req);
        // A failed result or missing data aborts with the server's message, which accessAIImage
        // turns into the error callback.
        if (!r.success() || r.data == null) throw new IllegalStateException(r.msg);
        File dir = new File(MyApplication.getInstance().getFilesDir(), "drawings");
        dir.mkdirs();
        long time = System.currentTimeMillis();
        List<DrawBean> results = new ArrayList<>();
        for (AiImageVO image : r.data) {
            // time rises by one per image below, so two images from one call are named AI_t.png
            // and AI_(t+1).png and do not overwrite each other.
            File file = new File(dir, "AI_" + time + ".png");
            try (BufferedSink out = Okio.buffer(Okio.sink(file))) {
                // The whole download is held in memory, then written. try-with-resources closes
                // the file even when the download throws.
                out.write(HttpUtils.getInstance().download(image.url));
            }
            DrawBean d = new DrawBean();
            d.setContent(bean.getContent());
            d.setStyle(bean.getStyle());
            d.setInterfaceType(type);
            d.setImagePath(file.getAbsolutePath());
            d.setImageUrl(image.url);
            d.setWidth(image.width);
            d.setHeight(image.height);
            d.setWidthBHeight(bean.getWidthBHeight());
            d.setCount(1);
            d.setTitle(bean.getTitle());
            d.setType(bean.getType());
            d.setTime(time++);
            results.add(d);
        }
        if (results.isEmpty()) throw new IllegalStateException("没有生成图片，请重试");
        return results;
    }

    /** Uploads a local image; returns its id on the server. */
    private String upload(String path) throws IOException {
        // An empty path fails before any file or network access.
        if (TextUtils.isEmpty(path)) throw new IllegalStateException("请上传参考图");
        byte[] data;
        try (BufferedSource in = Okio.buffer(Okio.source(new File(path)))) {
            data = in.readByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("图片读取失败");
        }
        // The file bytes are Base64-encoded without line breaks and sent with the file's name in
        // the request body.
        ApiResult<String> r = HttpUtils.api().upload(HttpUtils.body("name", new File(path).getName(),
                "data", Base64.encodeToString(data, Base64.NO_WRAP)));
        if (!r.success()) throw new IllegalStateException(r.msg);
        // An id is recorded only after the server reports success.
        synchronized (uploaded) {
            uploaded.add(r.data);
        }
        return r.data;
    }

    /** Removes from the server the images this view model uploaded. */
    public void deleteOSSFile() {
        List<String> ids;
        synchronized (uploaded) {
            // Copying and clearing under the lock means a second call does not resend the same
            // ids, and later uploads start a fresh list.
            ids = new ArrayList<>(uploaded);
            uploaded.clear();
        }
        if (ids.isEmpty()) return;
        AppExecutors.runNetworkIO(() -> {
            for (String id : ids) {
                // Each id is deleted on its own. A failure is printed, and the loop moves on to
                // the next id.
                try {
                    HttpUtils.api().deleteFile(HttpUtils.body("id", id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
