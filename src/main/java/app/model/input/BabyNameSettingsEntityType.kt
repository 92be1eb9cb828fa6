/*
 * Holds the schema object type named "BabyNameSettingsEntity", declared with no fields or
 * interfaces.
 */
package app.model.input

import graphql.ObjectType

object BabyNameSettingsEntityType {
    val type: ObjectType = ObjectType(
            name = "BabyNameSettingsEntity", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
