/*
 * Exposes one shared T_2 value named "MutatedSignIn", built with two empty lists.
 */
package app.model.input

import T.T_2

object MutatedSignInType {
    val type = T_2("MutatedSignIn", emptyList(), emptyList())
}
