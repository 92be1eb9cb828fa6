/*
 * Provider.get returns the object's own "Sponsor" value, so both access paths yield one instance.
 */
package app.model.input

import T.T_2

object SponsorType {
    object Provider {
        fun get(): T_2 = type
    }
    val type = T_2("Sponsor", emptyList(), emptyList())
}
