package app.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts for the account screens' messages; a fragment without a context, or no message, shows nothing. */
object ToastHelper {
    fun show(context: Context, message: String?) {
        if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String?) {
        fragment.context?.let { show(it, message) }
    }

    fun showToast(fragment: Fragment, message: String?) = show(fragment, message)
}
