/*
 * Builds a FeedCard from shared fields plus one nullable slot per card type, and writes it back in
 * the same shape. Fourteen type conditions are tested against the typename, and a slot is filled
 * only when its condition holds. write emits the shared fields, then hands each non-null slot to
 * the same adapter that read it. Read and write must therefore stay paired adapter for adapter.
 */
package app.graphql.adapter4

import app.ads.graphql.ListAdapters
import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.ResponseTypes

// Adapter for FeedCard. The shared card fields are read first; then, for each
// card type whose type condition matches __typename, the reader is rewound and
// the whole object is read again with that card type's adapter.
object CardAdapter : Adapter2<FeedCard> {
    /**
     * Index order here decides the when branches in read; __typename is index 0 because every
     * later type test needs it.
     */
    val cardKeys =
        listOf(
            "__typename",
            "day",
            "position",
            "id",
            "trackingKey",
        )

    /**
     * The reader must support rewind to the start of the current object, because every matching
     * card type reads the object again; when nothing matches, the object is read only once.
     */
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FeedCard {
        // typenameInternal is checked non-null before the type tests; the other four are only
        // forced with !! when the FeedCard is built.
        var typenameInternal: String? = null
        var day: Int? = null
        var position: Int? = null
        var id: String? = null
        var trackingKey: String? = null

        // This pass handles only the five shared names and stops at the first selectName result
        // outside 0..4.
        while (true) {
            when (reader.selectName(cardKeys)) {
                0 -> typenameInternal = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> day = Adapters.intAdapter.read(reader, customScalarAdapters)
                2 -> position = Adapters.intAdapter.read(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                4 -> trackingKey = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no type condition can be evaluated, so reading fails here with
        // IllegalStateException rather than returning a card with every slot null.
        check(typenameInternal != null) { "__typename was not found" }

        // scalarAdapters supplies both the type-name argument and the last argument of every
        // matches call below; it is fetched once and reused for all fourteen tests.
        val scalarAdapters = customScalarAdapters.scalarAdapters

        // The type tests are independent, not an else-if chain. If ResponseTypes.matches holds for
        // several conditions, several slots are filled, each after its own rewind; if none hold,
        // every slot stays null and only the shared fields are set.
        val onTextCard: FeedCard.OnTextCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("TextCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                // The first pass has already moved past the shared fields, so without rewind the
                // card adapter would start mid-object and miss fields it needs.
                reader.rewind()
                TextCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onArticleCard: FeedCard.OnArticleCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("ArticleCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                ArticleAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        // Adapter names do not follow card names here: YoutubeCard is read by ContentAdapter, and
        // PelrivoCard below by ContentAdapter3.
        val onYoutubeCard: FeedCard.OnYoutubeCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("YoutubeCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                ContentAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onPelrivoCard: FeedCard.OnPelrivoCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("PelrivoCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                ContentAdapter3.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onArticleListCard: FeedCard.OnArticleListCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("ArticleListCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                ArticleListAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onIconCard: FeedCard.OnIconCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("IconCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                IconCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onPollCard: FeedCard.OnPollCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("PollCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                PollCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onQuizCard: FeedCard.OnQuizCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("QuizCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                QuizCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onDorraRoCard: FeedCard.OnDorraRoCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("DorraRoCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                DorraRoAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onPregnancyProgressCard: FeedCard.OnPregnancyProgressCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("PregnancyProgressCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                PregnancyProgressCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onTopicListCard: FeedCard.OnTopicListCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("TopicListCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                TopicListCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        // AdCard is read by TrackingAdapter; the onAdCard line in write must use the same adapter.
        val onAdCard: FeedCard.OnAdCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("AdCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                TrackingAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        // The order of these tests affects only the order of rewinds and reads, since each slot is
        // assigned on its own.
        val onCampaignCard: FeedCard.OnCampaignCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("CampaignCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                CampaignCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }
        val onCarouselCard: FeedCard.OnCarouselCard? =
            if (ResponseTypes.matches(ResponseTypes.typeCondition("CarouselCard"), scalarAdapters.typeName(), typenameInternal, scalarAdapters)) {
                reader.rewind()
                CarouselCardAdapter.read(reader, customScalarAdapters)
            } else {
                null
            }

        // day, position, id and trackingKey are forced with !!, so a card missing any of them
        // throws NullPointerException even when a card-type slot was read.
        return FeedCard(
            __typename = typenameInternal,
            day = day!!,
            position = position!!,
            id = id!!,
            trackingKey = trackingKey!!,
            onTextCard = onTextCard,
            onArticleCard = onArticleCard,
            onYoutubeCard = onYoutubeCard,
            onPelrivoCard = onPelrivoCard,
            onArticleListCard = onArticleListCard,
            onIconCard = onIconCard,
            onPollCard = onPollCard,
            onQuizCard = onQuizCard,
            onDorraRoCard = onDorraRoCard,
            onPregnancyProgressCard = onPregnancyProgressCard,
            onTopicListCard = onTopicListCard,
            onAdCard = onAdCard,
            onCampaignCard = onCampaignCard,
            onCarouselCard = onCarouselCard,
        )
    }

    /**
     * As in read's first pass, no beginObject or endObject is called here; the caller owns the
     * enclosing object.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("day")
        ListAdapters.writeNamed(value.day, Adapters.intAdapter, writer, customScalarAdapters, "position")
        ListAdapters.writeNamed(value.position, Adapters.intAdapter, writer, customScalarAdapters, "id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("trackingKey")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.trackingKey)
        // Each non-null slot writes its fields into the same object after the shared ones, in the
        // same order that read tests the types.
        value.onTextCard?.let { TextCardAdapter.write(writer, customScalarAdapters, it) }
        value.onArticleCard?.let { ArticleAdapter.write(writer, customScalarAdapters, it) }
        value.onYoutubeCard?.let { ContentAdapter.write(writer, customScalarAdapters, it) }
        value.onPelrivoCard?.let { ContentAdapter3.write(writer, customScalarAdapters, it) }
        value.onArticleListCard?.let { ArticleListAdapter.write(writer, customScalarAdapters, it) }
        value.onIconCard?.let { IconCardAdapter.write(writer, customScalarAdapters, it) }
        value.onPollCard?.let { PollCardAdapter.write(writer, customScalarAdapters, it) }
        value.onQuizCard?.let { QuizCardAdapter.write(writer, customScalarAdapters, it) }
        value.onDorraRoCard?.let { DorraRoAdapter.write(writer, customScalarAdapters, it) }
        value.onPregnancyProgressCard?.let { PregnancyProgressCardAdapter.write(writer, customScalarAdapters, it) }
        value.onTopicListCard?.let { TopicListCardAdapter.write(writer, customScalarAdapters, it) }
        value.onAdCard?.let { TrackingAdapter.write(writer, customScalarAdapters, it) }
        value.onCampaignCard?.let { CampaignCardAdapter.write(writer, customScalarAdapters, it) }
        value.onCarouselCard?.let { CarouselCardAdapter.write(writer, customScalarAdapters, it) }
    }
}
