package app.graphql.adapter4

/**
 * id and name are required, while avatar and description may be null.
 */
data class Author(
    val id: String,
    val name: String,
    val avatar: String?,
    val description: String?
) : T.K_2
