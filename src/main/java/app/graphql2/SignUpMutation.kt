/*
 * Describes the SignUp GraphQL mutation, which sends one SignUpInput under the variable signUp and
 * reads back a refresh token value. Apollo calls serializeVariables to write the input, then
 * decodes the reply through adapter() into Data, from signUp to refreshToken to value. Equality
 * comes from the data class and follows signUp.
 */
package app.graphql2

import app.graphql.adapter5.SignUpMutationAdapter
import app.graphql.adapter7.RegisterInputAdapter
import app.model.input.RootMutationType
import app.model.input.SignUpInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
data class SignUpMutation(val signUp: SignUpInput) : Mutation<SignUpMutation.Data> {



  data class Data(val signUp: SignUp?):Mutation.Data

  /**
   * refreshToken is nullable, while value inside it is declared non-nullable.
   */
  data class SignUp(val refreshToken: RefreshToken?)

  data class RefreshToken(val value: String)



  override fun name(): String {
    return "SignUp"
  }

  override fun id(): String {
    return "ceb4e581d66c44c1ddb92b67bd691397c94611495f84f956920148de2c2e626a"
  }

  override fun document(): String {
    // The reply selects only refreshToken.value, so no other sign-up result field reaches Data.
    return "mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }"
  }

  override fun adapter(): Adapter<Data> {
    return SignUpMutationAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    // Builds the root "data" field under the mutation type with the generated selections the
    // runtime walks when reading the reply.
    return CompiledField.Builder("data", RootMutationType.type)
    .selections(app.graphql.selections.SignUpMutation.data).build()
  }


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Named signUp to match $signUp in document().
    writer.name("signUp")
    RegisterInputAdapter.obj(false).toJson(writer, customScalarAdapters, signUp)
  }


}
