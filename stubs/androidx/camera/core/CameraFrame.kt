// Part of the CameraX stand-in (the "device"): the frame that the stand-in camera shows. It is
// read from the image file named by the system property "camera.frame.file" and handed to
// ImageAnalysis analyzers (BarcodeAnalyzer) as a YUV_420_888 android.media.Image inside an ImageProxy.
package androidx.camera.core

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.util.Log
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

/**
 * A still picture in YUV_420_888, converted once and shown as every frame. Plane 0 is luma at full
 * resolution (exactly width * height bytes, row stride = width); planes 1 (U) and 2 (V) are
 * subsampled 2x2 (width/2 * height/2 bytes each, row stride = width/2). Width and height are even.
 * Each frame gets its own read-only views of the buffers, so consuming one frame's buffers does not
 * affect the next frame.
 */
internal class CameraFrame private constructor(
    val width: Int,
    val height: Int,
    private val luma: ByteBuffer,
    private val u: ByteBuffer,
    private val v: ByteBuffer,
) {

    /** A new, open ImageProxy over this picture; [onClose] runs once, when it is closed. */
    fun newImageProxy(onClose: () -> Unit): ImageProxy =
        FrameImageProxy(FrameImage(this, System.nanoTime()), onClose)

    /** Fresh planes, with buffers positioned at their start. */
    fun newPlanes(): Array<Image.Plane> {
        val chromaWidth = width / 2
        return arrayOf(
            FramePlane(luma.duplicate(), rowStride = width),
            FramePlane(u.duplicate(), rowStride = chromaWidth),
            FramePlane(v.duplicate(), rowStride = chromaWidth),
        )
    }

    companion object {
        /** The system property that names the image file shown by the camera. */
        const val FRAME_FILE_PROPERTY = "camera.frame.file"

        /** Frames are at least this big, as a phone camera's are. */
        const val MIN_WIDTH = 640
        const val MIN_HEIGHT = 480

        private const val TAG = "CameraStandIn"

        private var cachedKey: String? = null
        private var cachedFrame: CameraFrame? = null

        /**
         * Reads the file named by [FRAME_FILE_PROPERTY]. Returns null (and logs a warning) if the
         * property is not set or the file cannot be read as an image. The converted picture is kept
         * while the file stays the same.
         */
        @Synchronized
        fun fromSetting(): CameraFrame? {
            val path = System.getProperty(FRAME_FILE_PROPERTY)
            if (path.isNullOrBlank()) {
                Log.w(TAG, "System property $FRAME_FILE_PROPERTY is not set: the camera delivers no frames")
                return null
            }
            val file = File(path)
            val key = "${file.absolutePath}|${file.lastModified()}|${file.length()}"
            if (key == cachedKey) return cachedFrame
            val picture = try {
                ImageIO.read(file)
            } catch (e: Exception) {
                Log.w(TAG, "Cannot read camera frame file $path: the camera delivers no frames", e)
                return null
            }
            if (picture == null) {
                Log.w(TAG, "Camera frame file $path is not a readable image: the camera delivers no frames")
                return null
            }
            val frame = fromPicture(picture)
            cachedKey = key
            cachedFrame = frame
            return frame
        }

        /**
         * Converts a picture to YUV_420_888. A picture smaller than [MIN_WIDTH] x [MIN_HEIGHT] is
         * centred, unscaled, on a white frame of that size; odd sizes are padded to even ones.
         * Transparent pixels are blended onto white.
         */
        fun fromPicture(picture: BufferedImage): CameraFrame {
            val pictureWidth = picture.width
            val pictureHeight = picture.height
            val width = evenAtLeast(pictureWidth, MIN_WIDTH)
            val height = evenAtLeast(pictureHeight, MIN_HEIGHT)
            val left = (width - pictureWidth) / 2
            val top = (height - pictureHeight) / 2

            // RGB of the whole frame, white outside the picture.
            val rgb = IntArray(width * height) { 0xFFFFFF }
            val row = IntArray(pictureWidth)
            for (y in 0 until pictureHeight) {
                picture.getRGB(0, y, pictureWidth, 1, row, 0, pictureWidth)
                val offset = (top + y) * width + left
                for (x in 0 until pictureWidth) {
                    rgb[offset + x] = onWhite(row[x])
                }
            }

            // Luma, BT.601: Y = 0.299 R + 0.587 G + 0.114 B.
            val lumaBytes = ByteArray(width * height)
            for (i in rgb.indices) {
                val c = rgb[i]
                lumaBytes[i] = clampToByte(0.299 * red(c) + 0.587 * green(c) + 0.114 * blue(c))
            }

            // Chroma, BT.601 (full range), from the average of each 2x2 block.
            val chromaWidth = width / 2
            val chromaHeight = height / 2
            val uBytes = ByteArray(chromaWidth * chromaHeight)
            val vBytes = ByteArray(chromaWidth * chromaHeight)
            for (cy in 0 until chromaHeight) {
                for (cx in 0 until chromaWidth) {
                    val i00 = (2 * cy) * width + 2 * cx
                    val block = intArrayOf(rgb[i00], rgb[i00 + 1], rgb[i00 + width], rgb[i00 + width + 1])
                    val r = block.sumOf { red(it) } / 4.0
                    val g = block.sumOf { green(it) } / 4.0
                    val b = block.sumOf { blue(it) } / 4.0
                    val i = cy * chromaWidth + cx
                    uBytes[i] = clampToByte(-0.168736 * r - 0.331264 * g + 0.5 * b + 128.0)
                    vBytes[i] = clampToByte(0.5 * r - 0.418688 * g - 0.081312 * b + 128.0)
                }
            }

            return CameraFrame(width, height, readOnly(lumaBytes), readOnly(uBytes), readOnly(vBytes))
        }

        private fun evenAtLeast(size: Int, minimum: Int): Int {
            val even = size + (size and 1)
            return maxOf(even, minimum)
        }

        /** Blends an ARGB pixel onto white; returns RGB. */
        private fun onWhite(argb: Int): Int {
            val alpha = (argb ushr 24) and 0xFF
            if (alpha == 0xFF) return argb and 0xFFFFFF
            fun blend(channel: Int) = (channel * alpha + 255 * (255 - alpha)) / 255
            return (blend(red(argb)) shl 16) or (blend(green(argb)) shl 8) or blend(blue(argb))
        }

        private fun red(c: Int) = (c shr 16) and 0xFF
        private fun green(c: Int) = (c shr 8) and 0xFF
        private fun blue(c: Int) = c and 0xFF

        private fun clampToByte(value: Double): Byte =
            Math.round(value).toInt().coerceIn(0, 255).toByte()

        private fun readOnly(bytes: ByteArray): ByteBuffer {
            val buffer = ByteBuffer.allocateDirect(bytes.size)
            buffer.put(bytes)
            buffer.flip()
            return buffer.asReadOnlyBuffer()
        }
    }
}

/** One plane of a frame: pixel stride 1 (planar). */
internal class FramePlane(
    private val buffer: ByteBuffer,
    private val rowStride: Int,
) : Image.Plane() {
    override fun getRowStride(): Int = rowStride
    override fun getPixelStride(): Int = 1
    override fun getBuffer(): ByteBuffer = buffer
}

/** A frame as an android.media.Image in YUV_420_888. */
internal class FrameImage(
    private val frame: CameraFrame,
    private val timestampNanos: Long,
) : Image() {

    private val planes: Array<Image.Plane> = frame.newPlanes()

    init {
        // Lets Image's own getCropRect/setCropRect work until the image is closed.
        mIsImageValid = true
    }

    override fun getFormat(): Int = ImageFormat.YUV_420_888
    override fun getWidth(): Int = frame.width
    override fun getHeight(): Int = frame.height
    override fun getTimestamp(): Long = timestampNanos

    // Abstract in the platform's Image; 0 means no transform / the default scaling mode.
    override fun getTransform(): Int = 0
    override fun getScalingMode(): Int = 0

    override fun getPlanes(): Array<Image.Plane> {
        throwISEIfImageIsInvalid()
        return planes.copyOf()
    }

    override fun close() {
        mIsImageValid = false
    }
}

/** A frame handed to an analyzer; runs [onClose] once, on the first [close]. */
internal class FrameImageProxy(
    private val frameImage: FrameImage,
    private val onClose: () -> Unit,
) : ImageProxy {

    private val closed = AtomicBoolean(false)

    @ExperimentalGetImage
    override val image: Image?
        get() = frameImage

    override var cropRect: Rect = Rect(0, 0, frameImage.width, frameImage.height)
        set(value) {
            field = Rect(value)
        }

    override val imageInfo: ImageInfo = FrameImageInfo(rotationDegrees = 0)

    override fun close() {
        if (closed.compareAndSet(false, true)) {
            frameImage.close()
            onClose()
        }
    }
}

private class FrameImageInfo(override val rotationDegrees: Int) : ImageInfo
