/*
 * Holds a T.T_2 named "ButterflyGarden" whose second list holds only MiscarriageEntityType.type.
 */
package app.model.input

@Suppress("unused")
object ButterflyGardenType {
    val type = T.T_2(
            "ButterflyGarden",
            listOf(

            ),
            listOf(
                    MiscarriageEntityType.type
            )
    )
}
