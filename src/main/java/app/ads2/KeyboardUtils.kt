/*
 * Hides the soft keyboard through InputMethodManager, using either a given view's window or a
 * fragment's root view. The extension form passes both arguments, and the view wins when it is
 * non-null.
 */
package app.ads2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Does nothing when both arguments are null, or when the fragment has no view or no context.
 */
fun hideKeyboard(view: View? = null, fragment: Fragment? = null) {
    if(null != view){
        val v = view
        hideSoftInput(v.context, v)
    }else if(null != fragment){
        val f = fragment
        val v = f.view
        val root = v?.rootView
        val c = f.context
        val activity = c
        if(null != root && null != activity){
            hideSoftInput(activity, root)
        }
    }
}

fun hideSoftInput(context: Context, view: View) {
    val windowToken = view.windowToken
    val iMM = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 adds no conditions on when the keyboard may be hidden.
    iMM.hideSoftInputFromWindow(windowToken, 0)
}

/** The extension form the screens call: `view.hideKeyboard(fragment)`. */
@JvmName("hideKeyboardFrom")
fun View?.hideKeyboard(fragment: Fragment?) = hideKeyboard(this, fragment)
