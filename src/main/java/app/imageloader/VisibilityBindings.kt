/*
 * Binding adapter for visible: true shows the view, false sets it GONE, and null shows it.
 */
package app.imageloader

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindings {

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, b: Boolean?) {
        view.visibility = when (b) {
            true -> View.VISIBLE
            false -> View.GONE
            null -> View.VISIBLE
        }
    }

}
