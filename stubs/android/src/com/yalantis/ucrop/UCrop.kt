// Stand-in for the uCrop image-cropping library (not served by Maven Central): the members the photo screens call.
// No cropping screen is shown: start() copies the picked image to the destination and hands it straight back to
// the fragment as a finished crop (REQUEST_CROP, RESULT_OK, output URI), so the upload that follows runs as usual.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    /** The cropping screen's options (no screen here: nothing reads them). */
    class Options {
        fun setCompressionFormat(format: Bitmap.CompressFormat) {}
        fun setCircleDimmedLayer(circle: Boolean) {}
    }

    fun withAspectRatio(x: Float, y: Float): UCrop = this
    fun withMaxResultSize(width: Int, height: Int): UCrop = this
    fun withOptions(options: Options): UCrop = this

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment) {
        if (source != destination) {
            context.contentResolver.openInputStream(source)?.use { input ->
                context.contentResolver.openOutputStream(destination)?.use { input.copyTo(it) }
            }
        }
        fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra(EXTRA_OUTPUT_URI, destination))
    }

    companion object {
        const val REQUEST_CROP = 7001
        private const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

        @JvmStatic fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @Suppress("DEPRECATION")
        @JvmStatic fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
