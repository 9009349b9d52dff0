// Stands in for the app's PictureSelector image engine (outside code no registry serves): a
// PictureSelector v3 ImageEngine over Glide.
package tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class ImageEngines {
    private static final ImageEngine ENGINE = new GlideEngine();

    private ImageEngines() {
    }

    public static ImageEngine getImageEngine() {
        return ENGINE;
    }

    private static final class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).resumeRequests();
        }
    }
}
