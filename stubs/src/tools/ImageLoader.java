// Stands in for the app's image loader (outside code no registry serves): loads a path or URL with
// Glide.
package tools;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Activity activity, String path, ImageView imageView) {
        Glide.with(activity).load(path).into(imageView);
    }
}
