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

}
