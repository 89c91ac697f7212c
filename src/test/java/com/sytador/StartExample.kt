/*
 * Runs the app end to end against a local BackendServer and records each screen reached, as
 * console text and as a PNG. The steps depend on order. The setting file is written before the
 * first activity is launched. Each follow waits for the activity the current one starts. Each show
 * pumps the looper before drawing.
 */
package com.sytador

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import com.sytador.ui.LoginActivity
import com.sytador.ui.SplashActivity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The start command of the README: does the host's part under Robolectric. Starts the backend
 * replacement, writes the app's own setting (zycf.debug in external storage) pointing at it,
 * launches the launcher activity, runs the main looper until the app has moved on, then prints
 * the screen it reached and writes a PNG of it to target/start.png.
 *
 * With -Dphone=... -Dpassword=... it then types them into the login screen, presses log in,
 * shows the screen reached (target/start-login.png), and starts the launcher again with the
 * session now stored (target/start-again.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val server = BackendServer().start()
        val app = RuntimeEnvironment.getApplication()
        // The setting file lives in external storage, so reading it needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        File(Environment.getExternalStorageDirectory(), "zycf.debug").writeText("apiServer=${server.apiServer}\n")

        var screen = Host.launch(Intent(app, SplashActivity::class.java))
        // If nothing is started within the wait, the splash screen itself is shown.
        screen = Host.follow() ?: screen
        show(screen, "start")

        // Without a phone property the run ends here, after the first picture.
        val phone = System.getProperty("phone") ?: return
        if (screen is LoginActivity) {
            val fields = Host.views(screen).filterIsInstance<EditText>()
            // Fields are taken by position: the first EditText gets the phone and the second the
            // password.
            fields[0].setText(phone)
            fields[1].setText(System.getProperty("password") ?: "")
            Host.views(screen).filterIsInstance<Button>().first { it.text == "登录" }.performClick()
            val next = Host.follow()
            // When the login starts no activity, the login screen is drawn as it stands after the
            // click.
            show(next ?: screen, "start-login")
            if (next != null) {
                // A second launch shows the start with the session the login stored.
                val again = Host.launch(Intent(app, SplashActivity::class.java))
                show(Host.follow() ?: again, "start-again")
            }
        }
        server.stop()
    }

    private fun show(activity: android.app.Activity, name: String) {
        // Pumps the main looper for 2 s so pending layout and answers land before drawing.
        Host.runUntil(2_000) { false }
        val view = activity.window.decorView
        // createBitmap throws on a width or height of 0, which an unmeasured view has, hence the
        // minimum of 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name}")
        println("texts: ${Host.visibleTexts(activity).joinToString(" | ")}")
        println("picture: ${png.absolutePath}")
    }
}
