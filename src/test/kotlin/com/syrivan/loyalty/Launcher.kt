package com.syrivan.loyalty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.microsoft.appcenter.AppCenter
import com.syrivan.loyalty.main.ui.MainActivity
import com.syrivan.stubs.FrontdoorServer
import com.syrivan.stubs.SmartBackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (README): the stand-in servers up, the app's settings pointed at
 * them, App and MainActivity started; writes the screen as a PNG and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val smartBackend = SmartBackendServer().start()
        val frontdoor = FrontdoorServer().start()
        GlobalContext.get().setProperty("smart_base_url", smartBackend.baseUrl)
        GlobalContext.get().setProperty("salesforce_frontdoor_url", frontdoor.baseUrl)
        AppCenter.setLogUrl("http://127.0.0.1:9/")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.window.decorView
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val png = File(System.getProperty("screen.png", "target/screen.png"))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = visibleTexts(screen)
            File(png.path.removeSuffix(".png") + ".txt").writeText(texts.joinToString("\n"))
            println("Screen written to $png:\n" + texts.joinToString("\n"))
        } finally {
            smartBackend.stop()
            frontdoor.stop()
            stopKoin()
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
