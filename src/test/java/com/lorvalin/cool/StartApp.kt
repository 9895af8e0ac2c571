package com.lorvalin.cool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorvalin.cool.config.MyApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part of a start: launches the launcher activity as Android would, lets the main
 * looper run, prints which screen shows and saves it as target/screenshots/start.png.
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        val next = shadowOf(app).nextStartedActivity
        val screen = when {
            dialog != null && dialog.isShowing -> "${cls.simpleName} with ${dialog.javaClass.simpleName}"
            next != null -> next.component!!.className
            else -> cls.simpleName
        }
        println("Screen: $screen")
        val windows = listOfNotNull(activity.window.decorView, dialog?.takeIf { it.isShowing }?.window?.decorView)
        save(windows, File("target/screenshots/start.png"))
        assertTrue(screen.startsWith("WelcomeActivity"))
    }

    /** Draws the windows one over the other, as the screen stacks them. */
    private fun save(windows: List<View>, file: File) {
        val bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1920, 1080)
            root.draw(canvas)
        }
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
