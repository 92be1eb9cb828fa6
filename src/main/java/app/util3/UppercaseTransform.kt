package app.util3

import R5.e
import R5.w_2

object UppercaseTransform: Function1<e, String> {
    override fun invoke(input: e): String {
        // uppercase() is locale-invariant, so results don't vary with device language.
        return w_2.R(input.value).toString().uppercase()
    }
}
