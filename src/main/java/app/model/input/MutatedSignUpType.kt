/*
 * Exposes one shared T_2 value named "MutatedSignUp", built with two empty lists.
 */
package app.model.input

import T.T_2

object MutatedSignUpType {
    val type = T_2("MutatedSignUp", emptyList(), emptyList())
}
