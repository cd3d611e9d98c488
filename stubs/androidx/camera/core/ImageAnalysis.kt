// Stand-in for CameraX's ImageAnalysis: the camera screen builds one with Builder().build(), sets
// an Analyzer (BarcodeAnalyzer) with setAnalyzer(executor, analyzer) and binds it to the lifecycle.
package androidx.camera.core

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * A use case that hands camera frames to an [Analyzer] on the analyzer's executor. At most one
 * frame is open at a time: frames that arrive while the analyzer still holds one are dropped (the
 * latest is kept), and the next frame goes out only after the open one has been closed.
 */
class ImageAnalysis private constructor() : UseCase() {

    /** Receives frames. It must close each [ImageProxy] it gets. */
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    /** Builds an [ImageAnalysis]. */
    class Builder {
        fun build(): ImageAnalysis = ImageAnalysis()
    }

    private val lock = Any()
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var frameOpen = false

    /** Sets the analyzer that gets the frames, and the executor that it runs on. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        synchronized(lock) {
            this.executor = executor
            this.analyzer = analyzer
        }
    }

    /**
     * Called by the camera for each new frame. Hands the frame to the analyzer, unless there is no
     * analyzer or the previous frame is still open: then the frame is dropped. Returns whether the
     * frame was handed on.
     */
    internal fun offerFrame(frame: CameraFrame): Boolean {
        val target = synchronized(lock) {
            val currentExecutor = executor
            val currentAnalyzer = analyzer
            if (currentExecutor == null || currentAnalyzer == null || frameOpen) {
                null
            } else {
                frameOpen = true
                currentExecutor to currentAnalyzer
            }
        } ?: return false

        val proxy = frame.newImageProxy(onClose = ::frameClosed)
        try {
            target.first.execute { target.second.analyze(proxy) }
        } catch (e: RejectedExecutionException) {
            Log.w(TAG, "The analyzer's executor refused a frame; dropping it", e)
            proxy.close()
            return false
        }
        return true
    }

    private fun frameClosed() {
        synchronized(lock) { frameOpen = false }
    }

    private companion object {
        const val TAG = "ImageAnalysis"
    }
}
