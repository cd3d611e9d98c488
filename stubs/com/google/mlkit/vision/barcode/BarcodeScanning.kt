// Stand-in for ML Kit barcode scanning: ZXing decodes QR codes in the luma bytes of the image.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader

class Barcode(val rawValue: String?)

object BarcodeScanning {
    @JvmStatic
    fun getClient() = BarcodeScanner()
}

class BarcodeScanner internal constructor() {
    /** A completed task: the codes found (maybe none), or failed if a code cannot be decoded. */
    fun process(image: InputImage): Task<List<Barcode>> = try {
        // The task is already complete; ML Kit completes it later, off the calling thread.
        Tasks.forResult(decode(image))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun decode(image: InputImage): List<Barcode> {
        // Only QR codes are sought; ML Kit's default client detects all supported formats.
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
        val bitmap = BinaryBitmap(HybridBinarizer(
            PlanarYUVLuminanceSource(image.bytes, image.width, image.height, 0, 0, image.width, image.height, false)))
        val all = try { QRCodeMultiReader().decodeMultiple(bitmap, hints) } catch (e: NotFoundException) { emptyArray() }
        if (all.isNotEmpty()) return all.map { Barcode(it.text) }
        // The single-code reader finds codes the multi-code one may miss, and throws on undecodable ones.
        return try { listOf(Barcode(QRCodeReader().decode(bitmap, hints).text)) } catch (e: NotFoundException) { emptyList() }
    }
}
