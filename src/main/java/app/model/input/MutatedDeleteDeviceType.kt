/*
 * Holds a T.T_2 named "MutatedDeleteDevice", built from two empty lists.
 */
package app.model.input

object MutatedDeleteDeviceType {
    val type = T.T_2(
            "MutatedDeleteDevice",
            listOf(

            ),
            listOf(

            )
    )
}
