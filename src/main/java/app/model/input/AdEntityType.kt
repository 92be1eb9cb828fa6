/*
 * Exposes a single shared M_2 value created with the name "AdEntity".
 */
package app.model.input

import T.M_2

object AdEntityType {
    val entity = M_2("AdEntity")
}
