package com.cynemex.ai44.ext

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.cynemex.ai44.net.constants.FeatureEnum
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.util.PermissionRequester
import tools.FeatureGate

/** Shows a short toast. */
@JvmName("toastText")
fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, msg: String) = context.toast(msg)

/** Runs block once the storage permissions are granted. */
@JvmName("ensureStoragePermission")
fun Activity.ensureWriteAndReadPermission(block: () -> Unit) {
    PermissionRequester.request(this, "存储权限，用于保存和分享文件", PermissionRequester.STORAGE_PERMISSIONS,
        object : PermissionRequester.PermissionCallback {
            override fun onConsent() = block()
            override fun onReject() {}
        })
}

fun ensureWriteAndReadPermission(activity: Activity, block: () -> Unit) = activity.ensureWriteAndReadPermission(block)

/** Counts one more use of the AI tools, then runs block. */
fun getAiUseCount(activity: Activity, block: () -> Unit) {
    val count = SharePreferenceUtils.get("aiUseCount", 0) as Int
    SharePreferenceUtils.put("aiUseCount", count + 1)
    block()
}

/** Runs block only when the AI tools may be used (VIP, or pay is off); else opens the purchase. */
fun ensureUsePay(activity: Activity, block: () -> Unit) {
    FeatureGate.checkFeature(activity, FeatureEnum.AI_TOOL) { block() }
}
