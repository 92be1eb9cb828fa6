/*
 * Holds a T.T_2 named "PublicUser" with an empty first list and UserEntityType.type second.
 */
package app.model.input

/**
 * Entity object
 */
@Suppress("unused")
object PublicUserType {
    val type = T.T_2(
            "PublicUser",
            listOf(

            ),
            listOf(
                    UserEntityType.type
            )
    )
}
