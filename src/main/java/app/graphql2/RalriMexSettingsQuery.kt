/*
 * Defines a GraphQL query with no variables that fetches the baby-name settings object. The
 * runtime sends the text from document(), writes no variables, and reads the response through
 * adapter() into Data. Data nests the same way as the selection: babyNameSettings, then the
 * BabyNameSettingsEntity inline fragment, then the RalriMexSettings fragment fields. rootField()
 * gives the runtime the same selections in compiled form.
 */
package app.graphql2

import app.graphql.adapter4.RalriMexSettings
import app.graphql.adapter5.BabyNameSettingsFieldAdapter
import app.graphql.selections.BabyNameSettingsQuery
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RalriMexSettingsQuery : Query<RalriMexSettingsQuery.Data> {
    override fun adapter(): Adapter<Data> =
        BabyNameSettingsFieldAdapter.obj()

    override fun id(): String = "22425e7c884b1a3f36b9d3dbbefffc08a1b56638826a8e10f0e26804f7908127"
    /**
     * Matches the operation name written after "query" in document().
     */
    override fun name(): String = "RalriMexSettings"

    override fun document(): String =
        "query RalriMexSettings { babyNameSettings { __typename ... on BabyNameSettingsEntity { __typename ...RalriMexSettings } } }  fragment RalriMexSettings on BabyNameSettingsEntity { gender nameLengthLong nameLengthMedium nameLengthShort surname surnameVisible }"

    /**
     * document() declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = RootQueryType.type
        ).selections(BabyNameSettingsQuery.babyNameSettingsSelections).build()
    }

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * babyNameSettings is nullable, so a response without settings still parses, with null here.
     */
    data class Data(val babyNameSettings: BabyNameSettings?) : Query.Data
    data class BabyNameSettings(val __typename: String, val onBabyNameSettingsEntity: OnBabyNameSettingsEntity)
    /**
     * The fragment fields (gender, name lengths, surname, surnameVisible) are held inside the
     * RalriMexSettings type rather than as separate properties here.
     */
    data class OnBabyNameSettingsEntity(val __typename: String, val ralriMexSettings: RalriMexSettings)
}
