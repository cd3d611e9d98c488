/*
 * Runs each camera analysis frame through ML Kit barcode scanning, limited to a centered square
 * box. analyze sets the frame's crop rectangle from calculateScanBox, builds an NV21 byte array
 * with croppedNV21 and cropByteArray, and passes it to the scanner with the frame's rotation. The
 * listener is shared state. The first non-null raw value is reported trimmed and the listener is
 * then cleared, so later frames and failures produce no callbacks.
 */
package com.syrivan.scanner

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private var barcodeListener: BarcodeListener?,
) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient()

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an underlying image are skipped.
        imageProxy.image?.let { mediaImage ->
            imageProxy.cropRect = calculateScanBox(mediaImage)
            val image =
                InputImage.fromByteArray(
                    croppedNV21(mediaImage, imageProxy.cropRect),
                    imageProxy.cropRect.width(),
                    imageProxy.cropRect.height(),
                    imageProxy.imageInfo.rotationDegrees,
                    ImageFormat.NV21
                )
            // Processing is asynchronous and its callbacks run after analyze returns. The proxy is
            // closed in the complete listener, after both success and failure, rather than here.
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    barcodes.forEach { barcode ->
                        val rawValue: String? = barcode.rawValue
                        // A null raw value reports a failure but keeps the listener, so scanning
                        // goes on until a readable code arrives.
                        barcodeListener?.let { listener ->
                            if (rawValue == null) {
                                listener.onScanFailure()
                            } else {
                                listener.onScanSuccess(rawValue.trim())
                                // Clearing the listener here keeps the remaining barcodes in this
                                // frame and all later frames from reaching it.
                                barcodeListener = null
                            }
                        }
                    }
                }
                .addOnFailureListener { barcodeListener?.onScanFailure() }
                .addOnCompleteListener { imageProxy.close() }
        }
    }

    private fun calculateScanBox(mediaImage: Image): Rect {
        val centerVertical = mediaImage.height / 2

        // The box is a square whose side is the frame width minus 200 on each side, centered
        // vertically. A 640x480 frame gives side 240 and Rect(200, 120, 440, 360).
        val scanBoxHorizontalSize = mediaImage.width - SIDE_MARGINS_SCAN_BOX * 2
        val scanBoxCornerHorizontalSize = scanBoxHorizontalSize / 2

        return Rect(
            SIDE_MARGINS_SCAN_BOX,
            centerVertical - scanBoxCornerHorizontalSize,
            SIDE_MARGINS_SCAN_BOX + scanBoxHorizontalSize,
            centerVertical + scanBoxCornerHorizontalSize
        )
    }

    /**
     * Joins plane 0's bytes followed by plane 2's, then crops, reading plane 0 in rows of its row
     * stride; the result is handed on as NV21.
     */
    private fun croppedNV21(mediaImage: Image, cropRect: Rect): ByteArray {
        val yPlane = mediaImage.planes[0].buffer
        val vuPlane = mediaImage.planes[2].buffer
        val ySize = yPlane.remaining()
        val vuSize = vuPlane.remaining()

        val nv21 = ByteArray(ySize + vuSize)
        yPlane.get(nv21, 0, ySize)
        vuPlane.get(nv21, ySize, vuSize)

        return cropByteArray(nv21, mediaImage.planes[0].rowStride, cropRect)
    }

    /**
     * Reads the array as rows of imageWidth bytes and copies those inside cropRect in row order;
     * the output holds one luma byte per box pixel, followed by the half as many chroma bytes that
     * NV21 takes, left zero.
     */
    private fun cropByteArray(nv21Byte: ByteArray, imageWidth: Int, cropRect: Rect): ByteArray {
        val scanBoxByteArray = ByteArray(cropRect.width() * cropRect.height() * 3 / 2)

        var byteArrayIndex = 0
        nv21Byte
            .forEachIndexed { index, byte ->
                // Column and row of the byte within the image
                val x = index.mod(imageWidth)
                // With imageWidth 640, index 1300 maps to column 20, row 2.
                val y = (index / imageWidth)

                val xInsideScanBox = cropRect.left <= x && x < cropRect.right
                val yInsideScanBox = cropRect.top <= y && y < cropRect.bottom

                if (xInsideScanBox && yInsideScanBox) {
                    scanBoxByteArray[byteArrayIndex] = byte
                    // Bytes are written in scan order, so the copied rows follow one another
                    // without gaps.
                    byteArrayIndex++
                }
            }
        return scanBoxByteArray
    }

    companion object {
        private const val SIDE_MARGINS_SCAN_BOX = 200
    }
}
