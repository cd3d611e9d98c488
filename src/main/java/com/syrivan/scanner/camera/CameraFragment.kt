/*
 * Asks for camera permission once the view exists. On grant, it binds a back-camera image analysis
 * use case that hands frames to a BarcodeAnalyzer built around the shared ScannerViewModel; on
 * denial, it posts CameraPermissionDenied. Every non-null event that the view model emits is
 * passed to the router for navigation.
 */
package com.syrivan.scanner.camera

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.syrivan.scanner.BarcodeAnalyzer
import com.syrivan.scanner.R
import com.syrivan.scanner.ScannerEvent
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.scanner.ui.ScannerViewModel
import com.syrivan.shared.ui.BaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Scans QR codes with the camera; the scanner's view model gets each result and posts the events.
 */
class CameraFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the scanner screens share this instance and its events.
     */
    private val viewModel: ScannerViewModel by sharedViewModel()
    /**
     * Koin resolves this lazily, so navController is first read when an event arrives, which is
     * after the view has been created.
     */
    private val router: ScannerRouter by inject { parametersOf(navController) }
    private lateinit var analyzerExecutor: ExecutorService

    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera() else viewModel.postEvent(ScannerEvent.CameraPermissionDenied)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyzerExecutor = Executors.newSingleThreadExecutor()
        // Pausing clears the shared view model's event, so the scanner doesn't replay it.
        lifecycle.addObserver(viewModel)
        viewModel.event.observe(viewLifecycleOwner) { router.onNavigationEvent(it ?: return@observe) }
        // This runs on every view creation; when permission is already granted, the callback
        // receives true and starts the camera without prompting.
        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        analyzerExecutor.shutdown()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously. The listener runs on the main thread,
        // where use cases are bound, and get() there returns without blocking.
        cameraProviderFuture.addListener({
            val imageAnalysis = ImageAnalysis.Builder().build().apply {
                setAnalyzer(analyzerExecutor, BarcodeAnalyzer(viewModel))
            }
            // Tying the camera to viewLifecycleOwner makes analysis stop when the view is
            // destroyed, alongside the executor shutdown.
            cameraProviderFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun isBottomNavigationVisible() = false
}
