/*
 * Holds the "ArticleItem" T_2 value and declares an empty nested class Empty.
 */
package app.model.input

import T.T_2

object ArticleItemType {
    class Empty

    val type = T_2("ArticleItem", emptyList(), emptyList())
}
