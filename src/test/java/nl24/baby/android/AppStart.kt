package nl24.baby.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.ServerSocket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.GraphQLServer

/**
 * The start command (README "Start"): starts the GraphQL stand-in on a free port that the app's
 * graphql_authority string is pointed at (ShadowServerAddress), lets Robolectric create BabyApplication from the manifest, launches
 * the manifest's launcher activity as Android does, follows the activities it starts, then prints the
 * visible text of the screen it reaches and saves a PNG screenshot (target/app-start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        GraphQLServer.start(PORT).use {
            val screen = launchApp()
            println("Application: " + ApplicationProvider.getApplicationContext<Application>().javaClass.name)
            println("Screen: " + screen.javaClass.name)
            println("Visible text:")
            visibleText(screen).forEach { println("  $it") }
            val png = File("target/app-start.png").absoluteFile
            screenshot(screen, png)
            println("Screenshot: $png")
        }
    }

    companion object {
        /** A free loopback port, chosen once: ShadowServerAddress (robolectric.properties) points the app's
         *  graphql_authority string at it. */
        @JvmField val PORT = ServerSocket(0).use { it.localPort }

        /** Starts the launcher activity, then each activity the current one starts, until none is started. */
        fun launchApp(): Activity {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // a device has an ANDROID_ID (MainComposeActivity sends it with the sign-up); Robolectric's is unset
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            var activity: Activity? = null
            while (intent != null) {
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                ShadowLooper.idleMainLooper()
                intent = shadowOf(app).nextStartedActivity
            }
            return activity!!
        }

        /** The text shown on the activity's screen: text views and the text of Compose semantics. */
        fun visibleText(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is ViewRootForTest) {
                    view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                    }
                }
                if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
