/*
 * Holds the schema object type "MutatedCreateChatMessage", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateChatMessageOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateChatMessage", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
