/*
 * Holds the schema object type "MutatedCreateChild", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateChildOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateChild", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
