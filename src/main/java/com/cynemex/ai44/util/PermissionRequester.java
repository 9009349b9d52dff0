/*
 * request checks every permission first and calls onConsent at once when all are held. Otherwise
 * it adds a headless RequestFragment carrying the permissions, reason and callback. That fragment
 * launches the system request in onStart. It calls onConsent only if every permission was granted;
 * otherwise it shows the reason and calls onReject. Then it removes itself. The activity passed to
 * request must be a FragmentActivity.
 */
package com.cynemex.ai44.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Asks for runtime permissions and answers through a callback; the reason is shown when the user
 * refuses.
 */
public class PermissionRequester {
    /**
     * From Android 13 on, reading images needs READ_MEDIA_IMAGES; older versions ask for both
     * storage permissions.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionCallback {
        void onConsent();

        void onReject();
    }

    public static void request(Activity activity, String reason, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps false once any permission is missing. For example, read granted and write
            // denied gives false.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onConsent();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.reason = reason;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss();
    }

    /** Headless page that runs one permission request and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String reason;
        PermissionCallback callback;
        /**
         * Registered as a field initialiser, because the launcher has to be registered before the
         * fragment is started.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            // permissions is cleared after the result, so a later onStart does not ask again.
            if (permissions != null) {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result counts as a refusal, as does any single denied permission.
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            if (granted) {
                callback.onConsent();
            } else {
                Toast.makeText(requireContext(), "需要" + reason, Toast.LENGTH_SHORT).show();
                callback.onReject();
            }
            permissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
