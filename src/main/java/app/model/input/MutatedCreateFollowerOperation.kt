/*
 * Holds the schema object type "MutatedCreateFollower", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateFollowerOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateFollower", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
