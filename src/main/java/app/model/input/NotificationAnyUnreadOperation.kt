/*
 * Holds the schema object type "NotificationAnyUnread", declared with no fields or interfaces.
 */
package app.model.input

import graphql.ObjectType

object NotificationAnyUnreadOperation {
    val type: ObjectType = ObjectType(
            name = "NotificationAnyUnread", 
            fields = listOf(), 
            interfaces = listOf()
        )
}
