/*
 * Holds the schema object type "MutatedCreateDevice", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateDeviceOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateDevice", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
