/*
 * Describes the CreateBabyNameSettings GraphQL mutation, which takes no variables, for the Apollo
 * Kotlin runtime. The runtime sends the text from document() or the id from id(), decodes the JSON
 * reply through adapter() into Data, and uses rootField() for the selection under the root
 * mutation type. The class holds no state, so every instance is interchangeable, and equals and
 * hashCode make that explicit.
 */
package app.graphql2

import app.graphql.adapter5.CreateBabyNameSettingsMutationAdapter
import app.graphql.selections.CreateBabyNameSettingsSelections
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
class CreateBabyNameSettingsMutation() : Mutation<CreateBabyNameSettingsMutation.Data> {



  /**
   * Wraps the single root field; createBabyNameSettings is null when the reply carries no object
   * for it.
   */
  data class Data(val createBabyNameSettings: CreateBabyNameSettings?):Mutation.Data

  data class CreateBabyNameSettings(val status: MutationStatus?)



  override fun name(): String {
    return "CreateBabyNameSettings"
  }

  override fun id(): String {
    return "3f5325180a44dcd7b84365db0915aa7496f73f4cf91280725ae004c1959ded61"
  }

  override fun document(): String {
    return "mutation CreateBabyNameSettings { createBabyNameSettings { status } }"
  }

  override fun adapter(): Adapter<Data> {
    // obj(false) wraps the generated adapter as an object adapter that reads fields straight from
    // the stream without buffering them first.
    return CreateBabyNameSettingsMutationAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", RootMutationType.type)
    .selections(CreateBabyNameSettingsSelections.createBabyNameSettingsSelections).build()
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This mutation has no variables.
  }


    override fun equals(other: Any?): Boolean {
        // Equality depends only on the runtime class, so any two instances compare equal, which
        // fits a mutation with no variables.
        return other != null && other.javaClass == CreateBabyNameSettingsMutation::class.java
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, since equal instances share one
     * hash.
     */
    override fun hashCode() = CreateBabyNameSettingsMutation::class.hashCode()

}
