// Stands in for the app's image size helper (outside code no registry serves): reads an image
// file's pixel size without decoding it.
package tools;

import android.graphics.BitmapFactory;

public final class ImageSizeUtils {
    public static final class ImageSize {
        public int width;
        public int height;
    }

    private ImageSizeUtils() {
    }

    /** Width and height of the image at path (0 x 0 if it cannot be read). */
    public static ImageSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        ImageSize size = new ImageSize();
        size.width = Math.max(options.outWidth, 0);
        size.height = Math.max(options.outHeight, 0);
        return size;
    }

    /** {width, height, ratio}, the ratio reduced like "16:9" (such as {"1920", "1080", "16:9"}). */
    public static String[] getSizeInfo(String path) {
        ImageSize size = getImageSize(path);
        int gcd = gcd(size.width, size.height);
        String ratio = gcd == 0 ? "1:1" : size.width / gcd + ":" + size.height / gcd;
        return new String[]{String.valueOf(size.width), String.valueOf(size.height), ratio};
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
