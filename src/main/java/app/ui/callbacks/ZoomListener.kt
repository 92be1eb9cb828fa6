/*
 * Callback pair that reports a zoom scale factor and a pan offset as dx and dy.
 */
package app.ui.callbacks

interface ZoomListener {
    fun onZoom(scaleFactor: Float)
    fun onPan(dx: Float, dy: Float)
}
