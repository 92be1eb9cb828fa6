/*
 * Holds one shared M_2 value built only from the name "FeedHeaderEntity".
 */
package app.model.input

import T.M_2

object FeedHeaderEntityType {
    val type = M_2(
        "FeedHeaderEntity"
    )
}
