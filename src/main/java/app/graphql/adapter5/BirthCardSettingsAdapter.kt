/*
 * Turns the birthCardSettings object of the BirthCardSettingsQuery response into BirthCardSettings
 * and back. fromJson first scans the object for __typename alone. If the type condition holds, it
 * rewinds the reader and lets CardInfoAdapter read the card fields from the start of the same
 * object. toJson writes __typename and then lets CardInfoAdapter append the card fields to that
 * same object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.evaluate
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.BirthCardSettingsQuery.BirthCardSettings
import app.graphql2.BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object BirthCardSettingsAdapter : Adapter2<BirthCardSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthCardSettings {
        var typename: String? = null
        var onBirthCardSettingsKaartje2goCard: OnBirthCardSettingsKaartje2goCard? = null

        while (true) {
            // Only index 0 is listed, so any other result of selectName ends the scan and leaves
            // the card fields to the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Kotlin's check throws IllegalStateException with this message when the object carried no
        // __typename, which the type test below needs.
        check(typename != null) {
            "__typename was not found"
        }

        // The card fragment is read only when the typename matches its type condition
        val adapterContext = customScalarAdapters.adapterContext
        if (possibleTypes("BirthCardSettingsKaartje2goCard").evaluate(adapterContext.variables(), typename, adapterContext)) {
            // The scan has moved past the object's fields; rewinding returns to its first field so
            // CardInfoAdapter can read them again.
            reader.rewind()
            onBirthCardSettingsKaartje2goCard = CardInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        return BirthCardSettings(
            __typename = typename,
            onBirthCardSettingsKaartje2goCard = onBirthCardSettingsKaartje2goCard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BirthCardSettings,
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the card fields land beside __typename in one
        // object; a null fragment adds nothing.
        value.onBirthCardSettingsKaartje2goCard?.let { CardInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
