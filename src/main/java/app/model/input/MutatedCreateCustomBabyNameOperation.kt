/*
 * Holds the schema object type "MutatedCreateCustomBabyName", declared with no fields or
 * interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateCustomBabyNameOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedCreateCustomBabyName", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
