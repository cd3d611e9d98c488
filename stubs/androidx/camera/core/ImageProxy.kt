// Stand-in for CameraX's ImageProxy and ImageInfo: BarcodeAnalyzer reads image, gets and sets
// cropRect, reads imageInfo.rotationDegrees and closes the proxy when it is done with the frame.
package androidx.camera.core

import android.graphics.Rect
import android.media.Image

/**
 * One camera frame handed to an [ImageAnalysis.Analyzer]. The analyzer must [close] it: the camera
 * delivers the next frame only after that.
 */
interface ImageProxy : AutoCloseable {

    /** The frame as an android.media.Image (YUV_420_888), or null if there is none. */
    @ExperimentalGetImage
    val image: Image?

    /** The region of interest. Starts as the whole frame. */
    var cropRect: Rect

    /** Information about the frame. */
    val imageInfo: ImageInfo

    /** Releases the frame. Calling it again does nothing. */
    override fun close()
}

/** Information about a frame. */
interface ImageInfo {
    /** Clockwise rotation, in degrees, that makes the frame upright. */
    val rotationDegrees: Int
}
