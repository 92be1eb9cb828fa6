package app.graphql.adapter4

object BabyNamePopularityAdapter : T.b_2<BabyNameDetails.BabyNamePopularity> {
    /**
     * The position in this list is the index matched in b(). Reordering it requires the when
     * branches to change with it.
     */
    val RESPONSE_NAMES = listOf("boysCount","girlsCount","popularityBoys","popularityGirls","year")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): BabyNameDetails.BabyNamePopularity {
        var boysCount : Int? = null
        var girlsCount : Int? = null
        var popularityBoys : Int? = null
        var popularityGirls : Int? = null
        var year : Int? = null
        while(true) {
            val index = reader.i0(RESPONSE_NAMES)
            when {
                index == 0 -> boysCount = T.d_2.b.b(reader, customScalarAdapters)
                index == 1 -> girlsCount = T.d_2.b.b(reader, customScalarAdapters)
                // The two popularity fields use a different adapter from the counts and year. They
                // stay null when not read, and the constructor accepts that.
                index == 2 -> popularityBoys = T.d_2.j.b(reader, customScalarAdapters)
                index == 3 -> popularityGirls = T.d_2.j.b(reader, customScalarAdapters)
                index == 4 -> year = T.d_2.b.b(reader, customScalarAdapters)
                else -> break

            }
        }
        // A missing boysCount, girlsCount or year throws at its !!.
        return BabyNameDetails.BabyNamePopularity(
            boysCount = boysCount!!,
            girlsCount = girlsCount!!,
            popularityBoys = popularityBoys,
            popularityGirls = popularityGirls,
            year = year!!
        )
    }

    /**
     * The field name is written for every field, including null popularity values, in
     * RESPONSE_NAMES order.
     */
    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BabyNameDetails.BabyNamePopularity,
    ) {
        writer.y0("boysCount")
        T.d_2.b.a(writer, customScalarAdapters, value.boysCount)
        writer.y0("girlsCount")
        T.d_2.b.a(writer, customScalarAdapters, value.girlsCount)
        writer.y0("popularityBoys")
        T.d_2.j.a(writer, customScalarAdapters, value.popularityBoys)
        writer.y0("popularityGirls")
        T.d_2.j.a(writer, customScalarAdapters, value.popularityGirls)
        writer.y0("year")
        T.d_2.b.a(writer, customScalarAdapters, value.year)
    }
}
