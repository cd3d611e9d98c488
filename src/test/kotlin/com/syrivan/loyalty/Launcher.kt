/*
 * Starts the app as on a fresh install with no tracking choice, lays its window out at exactly
 * 1080x1920 and draws it into a bitmap of the same size. It writes the bitmap as a PNG, and writes
 * the non-blank visible texts both to a .txt file beside it and to standard output. The PNG path
 * comes from the screen.png system property and defaults to target/screen.png.
 */
package com.syrivan.loyalty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (README): the stand-in servers up and the app's settings pointed
 * at them (AppTest), App and MainActivity started; writes the screen as a PNG and its visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher : AppTest() {

    @Test
    fun start() {
        val screen = start(trackingChoice = null).window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File(System.getProperty("screen.png", "target/screen.png"))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = shownTexts().filter { it.isNotBlank() }
        File(png.path.removeSuffix(".png") + ".txt").writeText(texts.joinToString("\n"))
        println("Screen written to $png:\n" + texts.joinToString("\n"))
    }
}
