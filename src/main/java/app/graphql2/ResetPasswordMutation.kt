/*
 * Describes the ResetPassword GraphQL mutation, which sends one ResetPasswordInput and reads back
 * an optional status. Unlike most mutations here, its variable is named resetPassword rather than
 * input, so the property, the $resetPassword variable in document() and the name written in
 * serializeVariables share that name. Apollo decodes the reply through adapter() into Data.
 */
package app.graphql2

import app.graphql.adapter5.ResetPasswordMutationAdapter
import app.graphql.adapter7.EmailInputAdapter
import app.model.input.ResetPasswordInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
data class ResetPasswordMutation(val resetPassword: ResetPasswordInput) : Mutation<ResetPasswordMutation.Data> {



  /**
   * Data and its field share the name resetPassword with the constructor property, but they hold
   * the reply, not the request.
   */
  data class Data(val resetPassword: ResetPassword?):Mutation.Data

  data class ResetPassword(val status: StatusType?)



  override fun name(): String {
    return "ResetPassword"
  }

  override fun id(): String {
    return "370f4d6365eae68271a652eac01f1954e34ac3d1e9911a5eb8438c4c4167e481"
  }

  override fun document(): String {
    return "mutation ResetPassword(\$resetPassword: ResetPasswordInput!) { resetPassword(resetPassword: \$resetPassword) { status } }"
  }

  override fun adapter(): Adapter<Data> {
    // The adapter decodes the whole reply into Data and is wrapped with obj(false), so it is not
    // buffered.
    return ResetPasswordMutationAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", RootMutationType.type)
    .selections(app.graphql.selections.ResetPasswordMutation.data).build()
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Must match $resetPassword in document(); any other name would leave the declared variable
    // unset.
    writer.name("resetPassword")
    // EmailInputAdapter takes the whole ResetPasswordInput here and writes it as the JSON value of
    // that variable.
    EmailInputAdapter.obj(false).toJson(writer, customScalarAdapters, resetPassword)
  }


  }
