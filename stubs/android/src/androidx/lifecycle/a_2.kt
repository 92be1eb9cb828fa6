// Stand-in for the short-named Runnable (androidx.lifecycle.a_2) that the username and password-reset screens post
// 100 ms after inflating: kind 1 focuses the text field and opens the soft keyboard on it.
package androidx.lifecycle

import android.view.View
import android.view.inputmethod.InputMethodManager

class a_2(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
