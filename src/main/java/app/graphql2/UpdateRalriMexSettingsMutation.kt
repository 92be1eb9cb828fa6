package app.graphql2

import app.graphql.adapter4.RalriMexSettings
import app.graphql.adapter5.UpdateBabyNameSettingsAdapter
import app.graphql.adapter7.NameOptionsInputAdapter
import app.graphql.selections.UpdateBabyNameSettingsMutation as UpdateRalriMexSettingsMutationSelections
import app.model.input.RootMutationType
import app.model.input.UpdateBabyNameSettingsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateRalriMexSettingsMutation(
    val input: UpdateBabyNameSettingsInput
) : Mutation<UpdateRalriMexSettingsMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(UpdateRalriMexSettingsMutationSelections.data)
            .build()

    override fun adapter(): Adapter<Data> =
            UpdateBabyNameSettingsAdapter.obj(false)

    /**
     * The fragment definition travels in the same string. Dropping it makes the
     * ...RalriMexSettings spread fail server validation. __typename is selected so the response
     * can be matched to the fragment's type condition, BabyNameSettingsEntity.
     */
    override fun document(): String = "mutation UpdateRalriMexSettings(\$input: UpdateBabyNameSettingsInput!) { updateBabyNameSettings(updateBabyNameSettings: \$input) { babyNameSettings { __typename ...RalriMexSettings } } }  fragment RalriMexSettings on BabyNameSettingsEntity { gender nameLengthLong nameLengthMedium nameLengthShort surname surnameVisible }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // Key "input" matches $input in document(), not the argument name updateBabyNameSettings.
        NameOptionsInputAdapter.obj(false).toJson(writer, customScalarAdapters, this@UpdateRalriMexSettingsMutation.input)
    }

    override fun id(): String = "6cc61f0cc0d11cefbfc18578d26bfaba7526bd6e13fbf0364791e882fffa23c6"

    override fun name(): String = "UpdateRalriMexSettings"

    data class Data(
        val updateBabyNameSettings: UpdateBabyNameSettings?
    ) : Mutation.Data

    data class UpdateBabyNameSettings(
        val babyNameSettings: BabyNameSettings?
    )

    /**
     * __typename is read from the response object. ralriMexSettings holds that object's fragment
     * fields: gender, name lengths, surname and its visibility.
     */
    data class BabyNameSettings(
        val __typename: String,
        val ralriMexSettings: RalriMexSettings
    )
}
