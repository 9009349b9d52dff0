/*
 * Runs the app from its launcher intent against ServerStandIn, building each started activity in
 * turn from the intent that started it. Every screen, and any AlertDialog showing on it, is
 * printed as its visible texts and drawn to a numbered PNG; such a dialog is then accepted with
 * its positive button. The loop ends at MainActivity or after ten screens, and the server is
 * stopped in every case.
 */
package com.cynemex.ai44

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.cynemex.ai44.TestSupport.shot
import com.cynemex.ai44.TestSupport.texts
import com.cynemex.ai44.TestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): the server stand-in on 127.0.0.1, then the app from its launcher as
 * a user runs it. The privacy dialog is accepted, the started screens are followed to MainActivity,
 * and each screen's texts are printed and drawn to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    /**
     * Numbers the shots so the files sort in the order they were taken, starting with
     * "00-<name>.png".
     */
    private var step = 0

    /**
     * At xhdpi (2x), a full-screen 360 x 640 dp window draws to 720 x 1280 pixels. shot skips
     * views that have no size yet.
     */
    private fun show(name: String, window: android.view.Window) {
        println("SCREEN $name: " + texts(window.decorView).joinToString(" | "))
        shot(window.decorView, File("target/start/%02d-%s.png".format(step++, name)))
    }

    @Test
    fun start() {
        val server = TestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            // If this is null, seen stays empty and seen.last() throws instead of the assertion
            // failing.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val seen = mutableListOf<String>()
            // The ten-screen cap ends a chain of screens that never reaches MainActivity.
            while (intent != null && seen.size < 10) {
                // asSubclass throws if the named class is not an Activity.
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                seen += cls.simpleName
                // Lets posted work, such as a dialog opening, run before the screen is read.
                waitFor { true }
                show(cls.simpleName, activity.window)
                val dialog: Dialog? = ShadowDialog.getLatestDialog()
                if (dialog is AlertDialog && dialog.isShowing) {
                    show("${cls.simpleName}-dialog", dialog.window!!)
                    println("TAP 同意")
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                if (cls.simpleName == "MainActivity") break
                // waitFor throws "timed out" after ten seconds if this screen starts nothing.
                waitFor { shadowOf(activity).peekNextStartedActivity() != null }
                intent = shadowOf(activity).nextStartedActivity
                println("START ${intent?.component?.className}")
            }
            assertEquals("MainActivity", seen.last())
        } finally {
            server.stop()
        }
    }
}
