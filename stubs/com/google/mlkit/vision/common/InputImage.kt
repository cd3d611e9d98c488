// Stand-in for ML Kit's InputImage: keeps the bytes (luma first, as in NV21).
package com.google.mlkit.vision.common

class InputImage private constructor(internal val bytes: ByteArray, val width: Int, val height: Int) {
    companion object {
        /**
         * rotationDegrees and format are ignored here.
         */
        @JvmStatic
        fun fromByteArray(byteArray: ByteArray, width: Int, height: Int, rotationDegrees: Int, format: Int) =
            InputImage(byteArray, width, height)
    }
}
