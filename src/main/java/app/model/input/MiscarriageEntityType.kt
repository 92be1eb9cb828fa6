/*
 * Holds an entity type whose schema name is "GroupEntity".
 */
package app.model.input

import graphql.EntityType

object MiscarriageEntityType {
    val type: EntityType = EntityType(
            name = "GroupEntity"
        )
}
