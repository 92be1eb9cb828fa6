package app.imageloader

import android.view.View
import androidx.databinding.BindingAdapter

object ViewVisibilityBindings {

    @BindingAdapter("isGone")
    @JvmStatic
    fun setIsGone(view: View, isGone: Boolean) {
        // GONE instead of INVISIBLE, so a hidden view takes no layout space.
        view.visibility = when {
            isGone -> View.GONE
            else -> View.VISIBLE
        }
    }

    /** The "visible" adapter (VisibilityBindings.setVisible) under the names some bindings call: true or null shows, false is GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = VisibilityBindings.setVisible(view, visible)

    /** The "isGone" adapter as ProfileEditBinding2 calls it (its children list is gone while the list is empty). */
    @JvmStatic
    fun bindVisibility(view: View, isGone: Boolean?) = setIsGone(view, isGone == true)
}
