package app.util3

import R5.e
import R5.w_2

object UppercaseTransform: Function1<e, String> {
    override fun invoke(p1: e): String {
        // uppercase() is locale-invariant, so results don't vary with device language.
        return w_2.R(p1.value).toString().uppercase()
    }
}
