/*
 * Builds "Starchild" from ChildEntityType.type, so reading type first initialises ChildEntityType.
 */
package app.model.input

import T.T_2

object StarchildType {
    const val version = 0

    val type =
        T_2(
            "Starchild",
            emptyList(),
            listOf(ChildEntityType.type)
        )
}
