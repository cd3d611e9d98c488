// Stand-in for ML Kit's BarcodeScanning entry point: BarcodeAnalyzer calls
// BarcodeScanning.getClient() for each frame. The decoding (native code in ML Kit) is done here by
// ZXing, on QR codes only.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader

/** Hands out barcode scanners. */
object BarcodeScanning {
    /** A scanner for QR codes. */
    @JvmStatic
    fun getClient(): BarcodeScanner = ZxingBarcodeScanner
}

/**
 * Decodes QR codes in the luma (first width * height bytes) of an image with ZXing, on the calling
 * thread, and returns an already completed task.
 */
private object ZxingBarcodeScanner : BarcodeScanner {

    private val hints: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
    )

    override fun process(image: InputImage): Task<List<Barcode>> {
        val result = TaskCompletionSource<List<Barcode>>()
        try {
            result.setResult(decode(image))
        } catch (e: Exception) {
            result.setException(e)
        }
        return result.task
    }

    /**
     * The QR codes in [image]. None found: an empty list. A code found that cannot be decoded
     * (ChecksumException, FormatException) or unusable input: the exception is thrown.
     */
    private fun decode(image: InputImage): List<Barcode> {
        val width = image.width
        val height = image.height
        require(width > 0 && height > 0) { "Image size must be positive, not ${width}x$height" }
        require(image.bytes.size >= width * height) {
            "Image holds ${image.bytes.size} bytes, fewer than the ${width * height} luma bytes of ${width}x$height"
        }
        val luminance = PlanarYUVLuminanceSource(image.bytes, width, height, 0, 0, width, height, false)
        val bitmap = BinaryBitmap(HybridBinarizer(luminance))

        // Every QR code in the image; this reader skips codes it cannot decode.
        val all = try {
            QRCodeMultiReader().decodeMultiple(bitmap, hints)
        } catch (e: NotFoundException) {
            emptyArray()
        }
        if (all.isNotEmpty()) return all.map { Barcode(it.text) }

        // None decoded: the single-code reader finds codes the multi-code detector may miss, and
        // tells "no code" (NotFoundException) apart from "a code that cannot be decoded".
        return try {
            listOf(Barcode(QRCodeReader().decode(bitmap, hints).text))
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
