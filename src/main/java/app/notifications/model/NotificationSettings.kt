package app.notifications.model

/** The push-notification flags as the settings screen edits them. */
typealias NotificationSettings = app.graphql.adapter4.UserSettings
