/*
 * Holds the schema object type "MutatedCreateBraveVan", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateBraveVanOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateBraveVan", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
