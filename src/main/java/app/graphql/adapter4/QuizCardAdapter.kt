/*
 * Maps a quiz feed card between JSON and FeedCard.OnQuizCard. fromJson reads the ten fields listed
 * in keys into locals, matching each by its index, and stops at the first selectName result
 * outside 0–9. correctAnswer and trackingKey must be present; everything else may be null. Sponsor
 * and author are nested objects read in buffered mode through TypenameLastReadWrapperAdapter and
 * NodeWithUserAdapter. toJson writes the fields back in keys order with the same adapter chains,
 * so its output parses back through fromJson.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuizCardAdapter : Adapter<FeedCard.OnQuizCard> {
    /**
     * The index in this list equals the branch number below, for example "correctAnswer" is 6 and
     * "trackingKey" is 7. Reordering the list without changing the branches assigns values to the
     * wrong fields.
     */
    val keys =
        listOf(
            "label", "subtitle", "title", "body", "bodyFull", "textList", "correctAnswer",
            "trackingKey", "quizCardSponsor", "quizCardAuthor"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnQuizCard {
        var label: String? = null
        var subtitle: String? = null
        var title: String? = null
        var body: String? = null
        var bodyFull: String? = null
        var textList: List<String?>? = null
        var correctAnswer: String? = null
        var trackingKey: String? = null
        var quizCardSponsor: FeedCard.QuizCardSponsor? = null
        var quizCardAuthor: FeedCard.QuizCardAuthor? = null

        // The loop only stores values; the required-field checks happen after it, when the card is
        // built.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> bodyFull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() reads an array that may itself be null, and passes each
                // element through NullableStringAdapter.
                5 -> textList =
                    NullableStringAdapter.list().nullable()
                        .fromJson(reader, customScalarAdapters)
                // correctAnswer and trackingKey are read with the non-null StringAdapter, unlike
                // the other text fields.
                6 -> correctAnswer =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> trackingKey =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps the sponsor adapter in buffered mode, and nullable() maps a JSON
                // null to a null sponsor.
                8 -> quizCardSponsor =
                    TypenameLastReadWrapperAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                9 -> quizCardAuthor =
                    NodeWithUserAdapter
                        .obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The positional arguments must follow the OnQuizCard constructor order. correctAnswer!!
        // and trackingKey!! throw if either field never appeared.
        return FeedCard.OnQuizCard(
            label,
            subtitle,
            title,
            body,
            bodyFull,
            textList as List<String>?,
            correctAnswer!!,
            trackingKey!!,
            quizCardSponsor,
            quizCardAuthor
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnQuizCard
    ) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("bodyFull")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
        writer.name("textList")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.textList)
        writer.name("correctAnswer")
        StringAdapter.toJson(writer, customScalarAdapters, value.correctAnswer)
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("quizCardSponsor")
        TypenameLastReadWrapperAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.quizCardSponsor)
        writer.name("quizCardAuthor")
        NodeWithUserAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.quizCardAuthor)
    }
}
