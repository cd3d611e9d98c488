// Stand-in for CameraX's core types used by the camera screen and BarcodeAnalyzer.
package androidx.camera.core

import android.graphics.Rect
import android.media.Image

abstract class UseCase internal constructor()

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage

/** A frame for an analyzer, which must close it to get the next one. */
interface ImageProxy : AutoCloseable {
    /**
     * CameraX's width, height, format and planes are reachable only through image.
     */
    @ExperimentalGetImage
    val image: Image?
    var cropRect: Rect
    val imageInfo: ImageInfo
    override fun close()
}

interface ImageInfo {
    val rotationDegrees: Int
}
