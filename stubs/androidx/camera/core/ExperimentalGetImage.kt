// Stand-in for CameraX's ExperimentalGetImage marker: BarcodeAnalyzer opts in with
// @OptIn(ExperimentalGetImage::class) before it reads ImageProxy.image.
package androidx.camera.core

/**
 * Marks [ImageProxy.image], which hands out the underlying android.media.Image. Callers opt in
 * with `@OptIn(ExperimentalGetImage::class)`. The level is WARNING, so code that does not opt in
 * still compiles but the compiler warns about it.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "ImageProxy.image exposes the underlying android.media.Image; opt in to use it."
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalGetImage
