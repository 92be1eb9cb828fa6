/*
 * Holds a T.T_2 named "Like" whose second list holds only LikeEntityType.type.
 */
package app.model.input

/**
 * A like
 */
@Suppress("unused")
object LikeType {
    val type = T.T_2(
            "Like",
            listOf(

            ),
            listOf(
                    LikeEntityType.type
            )
    )
}
