// Stands in for the app's start-up initializer (outside code no registry serves): initializes the
// utility library the screens use (blankj utilcode needs the Application), then runs the optional
// callback.
package startup;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public class AppInitializer {

    public void initialize(Activity activity, Runnable onDone) {
        Utils.init(activity.getApplication());
        if (onDone != null) {
            onDone.run();
        }
    }
}
