package navigation

/** The group-topics screen's name for the same directions (app.navigation.TopicNavDirections). */
typealias TopicNavDirections = app.navigation.TopicNavDirections
