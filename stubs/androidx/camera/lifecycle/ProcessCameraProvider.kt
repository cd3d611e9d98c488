// Stand-in for CameraX's ProcessCameraProvider, and the stand-in camera device itself: the camera
// screen gets it with getInstance(context) (a ListenableFuture), then binds an ImageAnalysis to its
// view lifecycle with bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis).
package androidx.camera.lifecycle

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraFrame
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The process-wide camera. Use cases bound to a lifecycle owner get frames while the owner is at
 * least STARTED; they stop getting them when it stops, and are unbound when it is destroyed or on
 * [unbindAll].
 *
 * The camera is a still picture: the image file named by the system property "camera.frame.file"
 * (read at each bind), shown as a YUV_420_888 frame of at least 640x480. A background thread offers
 * a frame every [FRAME_INTERVAL_MS] ms to each bound ImageAnalysis. An analysis gets the next frame
 * only once it has closed the previous one. No file set, or one that cannot be read: no frames
 * (a warning is logged).
 *
 * Like the real one, bindToLifecycle and unbindAll are meant to be called on the main thread.
 */
class ProcessCameraProvider private constructor() {

    private class Binding(val owner: LifecycleOwner) {
        val useCases = LinkedHashSet<UseCase>()
        var frame: CameraFrame? = null
        var started = false
        var observer: LifecycleEventObserver? = null
    }

    private val lock = Any()
    private val bindings = LinkedHashMap<LifecycleOwner, Binding>()
    private var frameThread: ScheduledExecutorService? = null

    /**
     * Binds [useCases] to [lifecycleOwner]'s lifecycle with the camera chosen by [cameraSelector]
     * (there is only the back camera). Throws IllegalArgumentException if the lifecycle is already
     * destroyed, and IllegalStateException if a use case is bound to another lifecycle owner.
     */
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase,
    ) {
        val lifecycle = lifecycleOwner.lifecycle
        require(lifecycle.currentState != Lifecycle.State.DESTROYED) {
            "Cannot bind use cases to a destroyed lifecycle"
        }
        val frame = CameraFrame.fromSetting()

        var newObserver: LifecycleEventObserver? = null
        synchronized(lock) {
            for (useCase in useCases) {
                check(bindings.values.none { it.owner !== lifecycleOwner && useCase in it.useCases }) {
                    "Use case $useCase is already bound to another lifecycle owner"
                }
            }
            var binding = bindings[lifecycleOwner]
            if (binding == null) {
                binding = Binding(lifecycleOwner)
                val observer = observerFor(binding)
                binding.observer = observer
                newObserver = observer
                bindings[lifecycleOwner] = binding
            }
            binding.useCases.addAll(useCases)
            binding.frame = frame
            startFrameThread()
        }
        Log.i(TAG, "Bound ${useCases.size} use case(s) with $cameraSelector")
        // Outside the lock: adding the observer delivers ON_CREATE/ON_START/ON_RESUME at once.
        newObserver?.let { lifecycle.addObserver(it) }
    }

    /** Unbinds every use case: no more frames until the next bindToLifecycle. */
    fun unbindAll() {
        val removed = synchronized(lock) {
            val all = bindings.values.toList()
            all.forEach { it.started = false }
            bindings.clear()
            all
        }
        for (binding in removed) {
            binding.observer?.let { binding.owner.lifecycle.removeObserver(it) }
        }
    }

    private fun observerFor(binding: Binding): LifecycleEventObserver =
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> synchronized(lock) { binding.started = true }
                    Lifecycle.Event.ON_STOP -> synchronized(lock) { binding.started = false }
                    Lifecycle.Event.ON_DESTROY -> {
                        synchronized(lock) {
                            binding.started = false
                            if (bindings[binding.owner] === binding) bindings.remove(binding.owner)
                        }
                        source.lifecycle.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        }

    /** Starts the camera's frame thread, once. Called with [lock] held. */
    private fun startFrameThread() {
        if (frameThread != null) return
        val thread = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "camera-stand-in-frames").apply { isDaemon = true }
        }
        thread.scheduleWithFixedDelay(
            {
                // An exception would cancel the periodic task: log it and go on.
                try {
                    deliverFrames()
                } catch (t: Throwable) {
                    Log.e(TAG, "Delivering a camera frame failed", t)
                }
            },
            FRAME_INTERVAL_MS,
            FRAME_INTERVAL_MS,
            TimeUnit.MILLISECONDS,
        )
        frameThread = thread
    }

    /** Offers the current frame to every ImageAnalysis of every started binding. */
    private fun deliverFrames() {
        val due = synchronized(lock) {
            bindings.values
                .filter { it.started }
                .flatMap { binding ->
                    val frame = binding.frame ?: return@flatMap emptyList()
                    binding.useCases.filterIsInstance<ImageAnalysis>().map { it to frame }
                }
        }
        for ((analysis, frame) in due) {
            analysis.offerFrame(frame)
        }
    }

    companion object {
        private const val TAG = "CameraStandIn"

        /** Time between two frames offered by the camera. */
        const val FRAME_INTERVAL_MS = 100L

        private val instance: ProcessCameraProvider by lazy { ProcessCameraProvider() }

        /** The process-wide provider, as an already completed future. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): ListenableFuture<ProcessCameraProvider> =
            CompletedFuture(instance)
    }
}

/** A future that already holds its value: listeners run at once, on their executor. */
private class CompletedFuture<V>(private val value: V) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
    override fun isCancelled(): Boolean = false
    override fun isDone(): Boolean = true
    override fun get(): V = value
    override fun get(timeout: Long, unit: TimeUnit): V = value
}
