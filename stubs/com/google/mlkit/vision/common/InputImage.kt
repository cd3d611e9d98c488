// Stand-in for ML Kit's InputImage: BarcodeAnalyzer builds one with InputImage.fromByteArray(bytes,
// width, height, rotationDegrees, ImageFormat.NV21) from the cropped luma bytes and hands it to
// BarcodeScanner.process.
package com.google.mlkit.vision.common

import android.graphics.ImageFormat

/** An image to scan, kept as the bytes it was made from. */
class InputImage private constructor(
    internal val bytes: ByteArray,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
    val format: Int,
) {
    companion object {
        /**
         * An image from [byteArray] in [format] (ImageFormat.NV21 or ImageFormat.YV12: both start
         * with width * height luma bytes, which is all the scanner reads). The array is kept, not
         * copied. [rotationDegrees] must be 0, 90, 180 or 270.
         */
        @JvmStatic
        fun fromByteArray(
            byteArray: ByteArray,
            width: Int,
            height: Int,
            rotationDegrees: Int,
            format: Int,
        ): InputImage {
            require(format == ImageFormat.NV21 || format == ImageFormat.YV12) {
                "Unsupported image format $format: only NV21 and YV12 are supported"
            }
            require(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270) {
                "Rotation must be 0, 90, 180 or 270, not $rotationDegrees"
            }
            return InputImage(byteArray, width, height, rotationDegrees, format)
        }
    }
}
