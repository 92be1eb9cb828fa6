/*
 * Exposes one shared T_2 value named "AccessToken", built with two empty lists.
 */
package app.model.input

import T.T_2

object AccessTokenType {
    val type = T_2("AccessToken", emptyList(), emptyList())
}
