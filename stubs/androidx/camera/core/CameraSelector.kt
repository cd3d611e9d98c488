// Stand-in for CameraX's CameraSelector: the camera screen passes
// CameraSelector.DEFAULT_BACK_CAMERA to ProcessCameraProvider.bindToLifecycle.
package androidx.camera.core

/** Picks a camera. The stand-in device has one camera, the back one. */
class CameraSelector private constructor(internal val lensFacing: Int) {

    override fun toString(): String = "CameraSelector(lensFacing=$lensFacing)"

    companion object {
        internal const val LENS_FACING_BACK = 1

        /** The back camera. */
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
