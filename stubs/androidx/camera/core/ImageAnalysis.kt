// Stand-in for CameraX's ImageAnalysis: one open frame at a time, handed to the analyzer on its executor.
package androidx.camera.core

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build() = ImageAnalysis()
    }

    private var target: Pair<Executor, Analyzer>? = null
    private var frameOpen = false

    @Synchronized
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        target = executor to analyzer
    }

    /** Hands [frame] on unless there is no analyzer or the previous frame is still open. */
    internal fun offerFrame(frame: CameraFrame) {
        val (executor, analyzer) = synchronized(this) {
            // Frames offered while one is open are dropped; CameraX by default holds the newest
            // and delivers it after close.
            if (frameOpen) return
            target?.also { frameOpen = true } ?: return
        }
        val proxy = frame.newImageProxy { synchronized(this) { frameOpen = false } }
        try {
            executor.execute { analyzer.analyze(proxy) }
        } catch (e: RejectedExecutionException) {
            proxy.close()
        }
    }
}
