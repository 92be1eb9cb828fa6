package app.graphql.adapter4

object BabyNameDetailsAdapter : T.b_2<BabyNameDetails> {
    /**
     * babyNameListItem is not in this list. It is read by BabyNameAdapter after rewinding, from
     * the same object.
     */
    val RESPONSE_NAMES = listOf("__typename","originTags","meaningTags","originAndMeaningSummary","numbersAndVariantsSummary","trivia","babyNamePopularity","babyNamePopularityStatistics")

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): BabyNameDetails {
        var __typename : String? = null
        var originTags : List<String>? = null
        var meaningTags : List<String>? = null
        var originAndMeaningSummary : String? = null
        var numbersAndVariantsSummary : String? = null
        var trivia : String? = null
        var babyNamePopularity : BabyNameDetails.BabyNamePopularity? = null
        var babyNamePopularityStatistics : List<BabyNameDetails.BabyNamePopularityStatistic>? = null
        while(true) {
            val index = reader.i0(RESPONSE_NAMES)
            when {
                index == 0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                index == 1 -> originTags = T.d_2.a(T.d_2.a).b(reader, customScalarAdapters)
                index == 2 -> meaningTags = T.d_2.a(T.d_2.a).b(reader, customScalarAdapters)
                index == 3 -> originAndMeaningSummary = T.d_2.i.b(reader, customScalarAdapters)
                index == 4 -> numbersAndVariantsSummary = T.d_2.i.b(reader, customScalarAdapters)
                index == 5 -> trivia = T.d_2.i.b(reader, customScalarAdapters)
                index == 6 -> babyNamePopularity = T.d_2.c(BabyNamePopularityAdapter, false).b(reader, customScalarAdapters)
                // Each list element goes through BabyNameCountsAdapter into a
                // BabyNamePopularityStatistic. An empty list is kept as empty, not as null.
                index == 7 -> babyNamePopularityStatistics = T.d_2.a(T.d_2.c(BabyNameCountsAdapter, false)).b(reader, customScalarAdapters)
                else -> break

            }
        }
        // Rewinding is required because the loop has already consumed the fields it matched.
        // BabyNameAdapter must start again from the beginning of the object.
        reader.rewind()
        val babyNameListItem = BabyNameAdapter.read(reader, customScalarAdapters)
        // __typename, both tag lists, babyNamePopularity and the statistics list are required, and
        // a missing one throws at its !!. The two summaries and trivia stay null when absent.
        return BabyNameDetails(
            __typename = __typename!!,
            originTags = originTags!!,
            meaningTags = meaningTags!!,
            originAndMeaningSummary = originAndMeaningSummary,
            numbersAndVariantsSummary = numbersAndVariantsSummary,
            trivia = trivia,
            babyNamePopularity = babyNamePopularity!!,
            babyNamePopularityStatistics = babyNamePopularityStatistics!!,
            babyNameListItem = babyNameListItem
        )
    }

    // This adapter only reads; writing is not supported
    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BabyNameDetails,
    ) {
        throw UnsupportedOperationException()
    }
}
