// Stand-in for CameraX's UseCase: the base type that ProcessCameraProvider.bindToLifecycle takes
// (the camera screen binds an ImageAnalysis).
package androidx.camera.core

/** Something bound to the camera. The only kind here is [ImageAnalysis]. */
abstract class UseCase internal constructor()
