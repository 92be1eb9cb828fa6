/*
 * Holds the entity type whose schema name is "NotificationEntity".
 */
package app.model.input

import graphql.EntityType

object NotificationEntityType {
    val type: EntityType = EntityType(
            name = "NotificationEntity"
        )
}
