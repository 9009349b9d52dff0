// Stands in for the one-key phone login SDK's entry (not served by any registry): opens the app's
// own LoginActivity. A given callback runs first, so the caller's flow goes on under the login.
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cynemex.ai44.MyApplication;
import com.cynemex.ai44.ui.LoginActivity;

public final class LoginJumper {
    private LoginJumper() {
    }

    public static void start(Context context, Runnable then) {
        if (then != null) {
            then.run();
        }
        Context from = context != null ? context : MyApplication.getInstance();
        Intent intent = new Intent(from, LoginActivity.class);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
