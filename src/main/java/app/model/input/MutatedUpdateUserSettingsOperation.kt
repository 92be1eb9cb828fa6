/*
 * Holds the schema object type "MutatedUpdateUserSettings", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object MutatedUpdateUserSettingsOperation {
    val type: ObjectType = ObjectType(
            name = "MutatedUpdateUserSettings", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
