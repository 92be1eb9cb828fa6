/*
 * Models the CreateUnborn GraphQL mutation for the Apollo Kotlin runtime. serializeVariables
 * writes the one held input value as the createUnborn variable, and document() supplies the
 * operation text sent with it. The adapter from adapter() parses the reply into Data, CreateUnborn
 * and Child. rootField() describes that same reply as compiled selections under a field named
 * data.
 */
package app.graphql2

import app.graphql.adapter5.CreateUnbornAdapter
import app.graphql.adapter7.BabyCreateInputAdapter
import app.graphql.selections.CreateUnbornSelections
import app.model.input.CreateUnbornInput
import app.model.input.Gender
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateUnbornMutation(
  val createUnborn: CreateUnbornInput
) : Mutation<CreateUnbornMutation.Data> {
  override fun id(): String = "a4d4ff70cbca03af0ebb78a6c345197684ffe715e0e6533e9a984ac72f1489ef"

  override fun name(): String = "CreateUnborn"

  /**
   * Escaping \$ keeps $createUnborn a GraphQL variable reference rather than a Kotlin string
   * template.
   */
  override fun document(): String =
      "mutation CreateUnborn(\$createUnborn: CreateUnbornInput!) { createUnborn(createUnborn: \$createUnborn) { child { gender id } } }"

  override fun adapter(): Adapter<Data> = CreateUnbornAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes only the name and its value, and the key must equal the variable name in document()
    // for the server to bind it.
    writer.name("createUnborn")
    BabyCreateInputAdapter.obj(false).toJson(writer, customScalarAdapters, createUnborn)
  }

  override fun rootField(): CompiledField {
    val typeName = RootMutationType.type
    return CompiledField.Builder("data", typeName)
        .selections(CreateUnbornSelections.createUnbornSelections)
        .build()
  }

  data class Data(
    val createUnborn: CreateUnborn?
  ) : Mutation.Data

  data class CreateUnborn(
    val child: Child?
  )

  data class Child(
    val gender: Gender,
    val id: String
  )
}
