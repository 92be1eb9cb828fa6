/*
 * Holds a T.T_2 named "ReadNotificationStatus", built from two empty lists.
 */
package app.model.input

object ReadNotificationStatusType {
    val type = T.T_2(
            "ReadNotificationStatus",
            listOf(

            ),
            listOf(

            )
    )
}
