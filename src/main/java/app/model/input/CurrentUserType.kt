/*
 * Holds a T.T_2 named "CurrentUser" with an empty first list and UserEntityType.type second.
 */
package app.model.input

/**
 * Entity object
 */
@Suppress("unused")
object CurrentUserType {
    val type = T.T_2(
            "CurrentUser",
            listOf(

            ),
            listOf(
                    UserEntityType.type
            )
    )
}
