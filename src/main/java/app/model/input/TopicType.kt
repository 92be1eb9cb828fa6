/*
 * Exposes one shared T_2 value named "Topic", built with two empty lists.
 */
package app.model.input

import T.T_2

object TopicType {
    val type = T_2("Topic", emptyList(), emptyList())
}
