/*
 * Drives the scanner's camera path end to end under Robolectric. useCameraFrame paints a QR code
 * into a white 640x480 PNG and publishes its path in the camera.frame.file system property, and
 * the tests then expect the bound camera to deliver that picture. scan walks from the scanner tab
 * through login to the camera screen, where the app's analyzer decodes the frame; the tests then
 * check navigation, tracking and the view model. stopCamera runs after every test so that no use
 * case stays bound and no frame path leaks into the next test.
 */
package com.syrivan.loyalty

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.syrivan.scanner.BarcodeAnalyzer
import com.syrivan.scanner.BarcodeListener
import com.syrivan.scanner.ui.ScannerViewModel
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf

class CameraTest : AppTest() {

    /** A 640x480 camera frame with a QR code of [text] whose top-left corner is at ([left], [top]). */
    private fun useCameraFrame(text: String, left: Int = 230, top: Int = 150) {
        // The 180x180 matrix is copied pixel for pixel, so with the default top-left of (230, 150)
        // the code covers x 230..409 and y 150..329.
        val qrCode = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 180, 180)
        val frame = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        // The frame is filled white first because a new TYPE_INT_RGB image starts black, and the
        // dark modules would not stand out against it.
        for (x in 0 until 640) for (y in 0 until 480) frame.setRGB(x, y, 0xFFFFFF)
        // Only set matrix cells are painted black. Callers must keep left + 180 <= 640 and top +
        // 180 <= 480, or setRGB throws.
        for (x in 0 until 180) for (y in 0 until 180) if (qrCode[x, y]) frame.setRGB(left + x, top + y, 0)
        val file = File.createTempFile("camera-frame", ".png").apply { deleteOnExit() }
        ImageIO.write(frame, "png", file)
        // The path stays set for the rest of the test; stopCamera clears it.
        System.setProperty("camera.frame.file", file.path)
    }

    /**
     * Leaves the test on the camera screen as a logged-in user. Without a granted camera
     * permission the screen asks for it instead, as the denied-permission test shows.
     */
    private fun scan() {
        start()
        tab(R.id.scannerFragment)
        logIn()
        click(R.id.scanner_scan_button)
        assertEquals(R.id.cameraFragment, destination())
    }

    @After
    fun stopCamera() {
        ProcessCameraProvider.getInstance(app).get().unbindAll()
        System.clearProperty("camera.frame.file")
    }

    @Test
    fun qrCodeWithAUpiCodeFillsTheInputAndOpensItsResult() {
        useCameraFrame("HTTP://UPI.PRODUCTS.EXAMPLE/U6I7O8P9A0S1")
        // The permission is granted before scan so that the camera screen binds the camera instead
        // of asking for it.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA)
        scan()
        waitUntil { "Test Basin Tap" in shownTexts() }
        assertEquals(R.id.resultFragment, destination())
        assertTrue("code_scanned {LOGGED_IN=true}" in events())
        // The view model holds only the code after the host, not the whole QR text.
        assertEquals("U6I7O8P9A0S1", activity.getViewModel<ScannerViewModel>().scannedCode.value)
    }

    @Test
    fun qrCodeWithOtherTextOpensTheInvalidCodeError() {
        useCameraFrame("https://www.example.com/not-a-product")
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA)
        scan()
        waitUntil { destination() == R.id.scanErrorFragment }
        assertEquals(R.id.scanErrorFragment, destination())
        assertEquals(app.getString(R.string.scanresult_failed_code_title), shownTexts()[1])
    }

    @Test
    fun deniedCameraPermissionGoesBackToTheScanner() {
        scan()
        // No permission was granted here, so reaching the camera screen must request exactly
        // CAMERA.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answering that request with DENIED must send the app back to the scanner tab.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.scannerFragment, destination())
    }

    @Test
    fun analyzerReadsOnlyTheScanBoxInTheFrameCentre() {
        start()
        fun scannedCodes(left: Int, top: Int): List<String> {
            useCameraFrame("HTTP://UPI.PRODUCTS.EXAMPLE/A1B2C3D4E5F6", left, top)
            val codes = mutableListOf<String>()
            val analysis = ImageAnalysis.Builder().build()
            // The analyzer runs on its own ImageAnalysis use case rather than through the camera
            // screen, so only its own cropping decides what is read.
            analysis.setAnalyzer(Executors.newSingleThreadExecutor(), BarcodeAnalyzer(object : BarcodeListener {
                override fun onScanSuccess(code: String) { codes += code }
                override fun onScanFailure() {}
            }))
            val camera = ProcessCameraProvider.getInstance(app).get()
            camera.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
            // A frame has up to 1.5 s to be decoded. An empty list after that means the code was
            // not found.
            val end = System.currentTimeMillis() + 1500
            waitUntil { codes.isNotEmpty() || System.currentTimeMillis() > end }
            camera.unbindAll()
            return codes
        }
        // the scan box of a 640x480 frame is Rect(200, 120, 440, 360)
        assertEquals(listOf("HTTP://UPI.PRODUCTS.EXAMPLE/A1B2C3D4E5F6"), scannedCodes(230, 150))
        // At (10, 150) the code spans x 10..189, left of the box edge at 200. At (230, 295) it
        // spans y 295..474, past the box bottom at 360. So neither code is read, although both lie
        // wholly inside the frame.
        assertEquals(emptyList<String>(), scannedCodes(10, 150))
        assertEquals(emptyList<String>(), scannedCodes(230, 295))
    }
}
