// Stand-in camera picture: the image file named by the system property "camera.frame.file", as YUV_420_888 frames.
package androidx.camera.core

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.util.Log
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

/** Planes: luma (width * height bytes), then U and V subsampled 2x2; every frame gets its own buffer views. */
internal class CameraFrame private constructor(val width: Int, val height: Int, private val planes: List<ByteBuffer>) {

    fun newImageProxy(onClose: () -> Unit): ImageProxy = FrameImageProxy(FrameImage(this), onClose)

    fun newPlanes(): Array<Image.Plane> = Array(3) { FramePlane(planes[it].duplicate(), if (it == 0) width else width / 2) }

    companion object {
        /** The picture, centred unscaled on a white frame of at least 640x480 (even sizes), or null if unreadable. */
        fun fromSetting(): CameraFrame? {
            val path = System.getProperty("camera.frame.file")
            val p = try { path?.let { ImageIO.read(File(it)) } } catch (e: Exception) { null }
            if (p == null) {
                Log.w("CameraStandIn", "camera.frame.file ($path) is not a readable image: the camera delivers no frames")
                return null
            }
            val w = maxOf(p.width + (p.width and 1), 640)
            val h = maxOf(p.height + (p.height and 1), 480)
            val left = (w - p.width) / 2
            val top = (h - p.height) / 2
            val rgb = IntArray(w * h) { 0xFFFFFF }
            for (y in 0 until p.height) for (x in 0 until p.width) {
                val argb = p.getRGB(x, y)
                val a = argb ushr 24
                fun onWhite(s: Int) = ((argb shr s and 0xFF) * a + 255 * (255 - a)) / 255 shl s
                rgb[(top + y) * w + left + x] = onWhite(16) or onWhite(8) or onWhite(0)
            }
            fun c(i: Int, s: Int) = rgb[i] shr s and 0xFF
            fun byte(d: Double) = Math.round(d).toInt().coerceIn(0, 255).toByte()
            // BT.601: luma per pixel, full-range chroma from the average of each 2x2 block.
            val luma = ByteArray(w * h) { byte(0.299 * c(it, 16) + 0.587 * c(it, 8) + 0.114 * c(it, 0)) }
            val u = ByteArray(w * h / 4)
            val v = ByteArray(w * h / 4)
            for (i in u.indices) {
                val i0 = i / (w / 2) * 2 * w + i % (w / 2) * 2
                fun avg(s: Int) = (c(i0, s) + c(i0 + 1, s) + c(i0 + w, s) + c(i0 + w + 1, s)) / 4.0
                val r = avg(16)
                val g = avg(8)
                val b = avg(0)
                u[i] = byte(-0.168736 * r - 0.331264 * g + 0.5 * b + 128.0)
                v[i] = byte(0.5 * r - 0.418688 * g - 0.081312 * b + 128.0)
            }
            return CameraFrame(w, h, listOf(luma, u, v).map { ByteBuffer.wrap(it).asReadOnlyBuffer() })
        }
    }
}

private class FramePlane(private val buffer: ByteBuffer, private val rowStride: Int) : Image.Plane() {
    override fun getRowStride() = rowStride
    override fun getPixelStride() = 1
    override fun getBuffer() = buffer
}

private class FrameImage(private val frame: CameraFrame) : Image() {
    private val timestamp = System.nanoTime()
    private val planes = frame.newPlanes()

    init {
        mIsImageValid = true
    }

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = frame.width
    override fun getHeight() = frame.height
    override fun getTimestamp() = timestamp
    override fun getTransform() = 0
    override fun getScalingMode() = 0

    override fun getPlanes(): Array<Image.Plane> {
        throwISEIfImageIsInvalid()
        return planes.copyOf()
    }

    override fun close() {
        mIsImageValid = false
    }
}

/** Runs [onClose] on the first close. */
private class FrameImageProxy(private val frameImage: FrameImage, private val onClose: () -> Unit) : ImageProxy {
    private val closed = AtomicBoolean()

    @ExperimentalGetImage
    override val image: Image?
        get() = frameImage

    override var cropRect = Rect(0, 0, frameImage.width, frameImage.height)
        set(value) {
            field = Rect(value)
        }

    override val imageInfo: ImageInfo = object : ImageInfo {
        // Always 0 in this stub; CameraX reports how far the frame must be turned to be upright.
        override val rotationDegrees = 0
    }

    override fun close() {
        if (closed.compareAndSet(false, true)) {
            frameImage.close()
            onClose()
        }
    }
}
