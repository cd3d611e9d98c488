// Stand-in for CameraX's ProcessCameraProvider: every ~100 ms, offers the CameraFrame to each ImageAnalysis bound to a lifecycle owner that is at least STARTED.
package androidx.camera.lifecycle

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraFrame
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    private inner class Binding(val owner: LifecycleOwner) : LifecycleEventObserver {
        val useCases = CopyOnWriteArraySet<UseCase>()
        @Volatile var frame: CameraFrame? = null
        @Volatile var started = false

        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (event == Event.ON_START) started = true
            if (event == Event.ON_STOP || event == Event.ON_DESTROY) started = false
            if (event == Event.ON_DESTROY) {
                bindings.remove(owner, this)
                source.lifecycle.removeObserver(this)
            }
        }
    }

    private val bindings = ConcurrentHashMap<LifecycleOwner, Binding>()
    private var frameThread: ScheduledExecutorService? = null

    /** The image file is read at each bind. Call on the main thread. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        // cameraSelector is ignored and nothing is returned, whereas CameraX binds the camera the
        // selector picks and returns it.
        val frame = CameraFrame.fromSetting()
        var added: Binding? = null
        val binding = bindings.getOrPut(lifecycleOwner) { Binding(lifecycleOwner).also { added = it } }
        binding.useCases.addAll(useCases)
        binding.frame = frame
        if (frameThread == null) {
            frameThread = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in-frames").apply { isDaemon = true } }
                .apply { scheduleWithFixedDelay(::deliverFrames, 100, 100, TimeUnit.MILLISECONDS) }
        }
        // Delivers ON_CREATE/ON_START/ON_RESUME at once.
        added?.let { lifecycleOwner.lifecycle.addObserver(it) }
    }

    fun unbindAll() {
        for (binding in bindings.values.toList()) {
            binding.started = false
            bindings.remove(binding.owner)
            binding.owner.lifecycle.removeObserver(binding)
        }
    }

    private fun deliverFrames() {
        try {
            for (binding in bindings.values) {
                val frame = binding.frame ?: continue
                if (binding.started) binding.useCases.filterIsInstance<ImageAnalysis>().forEach { it.offerFrame(frame) }
            }
        } catch (t: Throwable) { // would cancel the periodic task
            Log.e("CameraStandIn", "Delivering a camera frame failed", t)
        }
    }

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        /**
         * context is ignored and the future is complete at once; CameraX first initialises itself
         * with that context.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { it.set(instance) }
    }
}
