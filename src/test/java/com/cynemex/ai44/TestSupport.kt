package com.cynemex.ai44

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynemex.ai44.net.HttpUtils
import com.cynemex.ai44.server.ServerStandIn
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shared by the tests and the start run: the server stand-in, waiting, and reading screens. */
object TestSupport {
    fun startServer(): ServerStandIn = ServerStandIn().start(0).also { HttpUtils.setBaseUrl(it.url()) }

    /** Runs the main looper until cond holds; network work answers from real threads. */
    fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of the visible TextViews, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shot(view: View, file: File) {
        if (view.width <= 0 || view.height <= 0) return
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        file.parentFile?.mkdirs()
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
