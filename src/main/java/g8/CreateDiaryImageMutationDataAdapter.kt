package g8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.BraveVanAddImageMutation

/**
 * Typed on the mutation class itself, not on its Data or CreateDiaryImage: writes the mutation's
 * variables, as its serializeVariables does.
 */
public class CreateDiaryImageMutationDataAdapter :
    Adapter<BraveVanAddImageMutation> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BraveVanAddImageMutation,
    ) {
        value.serializeVariables(writer, customScalarAdapters)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BraveVanAddImageMutation = error("Input type used in output position")
}
