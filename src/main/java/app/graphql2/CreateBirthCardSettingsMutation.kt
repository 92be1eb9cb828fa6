/*
 * Describes the CreateBirthCardSettings GraphQL mutation: its text, the shape of its reply, and
 * how its single input is written. Apollo writes input through serializeVariables, sends the
 * document or its id, and then decodes the JSON reply with adapter() into Data, where both
 * createBirthCardSettings and its status may be null. Equality and hashing come from the data
 * class and depend only on input.
 */
package app.graphql2

import app.graphql.adapter5.CreateBirthCardSettingsAdapter
import app.graphql.adapter7.TypeInputAdapter2
import app.model.input.CreateBirthCardSettingsInput
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
data class CreateBirthCardSettingsMutation(val input: CreateBirthCardSettingsInput) : Mutation<CreateBirthCardSettingsMutation.Data> {



  data class Data(val createBirthCardSettings: CreateBirthCardSettings?):Mutation.Data

  data class CreateBirthCardSettings(val status: MutationStatus?)



  override fun name(): String {
    return "CreateBirthCardSettings"
  }

  override fun id(): String {
    return "2806ca4fddb6f455f810bf3482849081d54430cd556dc8773c20db89bb8dbbcd"
  }

  override fun document(): String {
    // The createBirthCardSettings argument is fed from $input, so the document, the name written
    // in serializeVariables and the input property have to change together.
    return "mutation CreateBirthCardSettings(\$input: CreateBirthCardSettingsInput!) { createBirthCardSettings(createBirthCardSettings: \$input) { status } }"
  }

  override fun adapter(): Adapter<Data> {
    return CreateBirthCardSettingsAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    // Names the root "data" under the root mutation type and attaches the generated selection set,
    // which the runtime uses to walk the reply, for example when normalizing it into a cache.
    return CompiledField.Builder("data", RootMutationType.type)
    .selections(app.graphql.selections.CreateBirthCardSettingsMutation.data).build()
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // TypeInputAdapter2 takes CreateBirthCardSettingsInput here and emits it as the JSON object
    // value of input.
    TypeInputAdapter2.obj(false).toJson(writer, customScalarAdapters, input)
  }


}
