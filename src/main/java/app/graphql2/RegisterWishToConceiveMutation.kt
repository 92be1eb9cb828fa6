/*
 * Describes a GraphQL mutation that sends an UpdateUserInput as the updateUser variable and reads
 * back only the user's wishToConceive flag. The response is read into RegisterWishToConceiveData,
 * then a nullable UpdateUser and a nullable WishToConceiveUser, so a caller must check both levels
 * before reading the flag, which is itself non-null.
 */
package app.graphql2

import T.P_2
import T.s_2
import app.graphql.adapter5.UpdateUserDataAdapter
import app.graphql.adapter7.UserProfileInputAdapter2
import app.graphql.selections.UpdateUserSelections2
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that stores the user's wish to conceive and returns the updated flag.
 */
data class RegisterWishToConceiveMutation(
        val updateUserInput: UpdateUserInput
) : P_2<RegisterWishToConceiveMutation.RegisterWishToConceiveData> {
  override fun c(): String = "mutation RegisterWishToConceive(${'$'}updateUser: UpdateUserInput!) { updateUser(updateUser: ${'$'}updateUser) { user { wishToConceive } } }"

  override fun name(): String = "RegisterWishToConceive"

  override fun id(): String = "1def026ece292f26e25ea40ab23216d38fc60a58442b4ccbe56eac8aa5d49d50"

  override fun a(): s_2 = s_2(
          "data",
          RootMutationType.type,
          null,
          emptyList(),
          emptyList(),
          UpdateUserSelections2.updateUserSelections
  );

  override fun adapter(): ObjectAdapter<RegisterWishToConceiveData> = UpdateUserDataAdapter.obj();

  override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key updateUser must equal the $updateUser variable in c; the Kotlin property name
    // updateUserInput is not what is sent.
    jsonWriter.name("updateUser")
    UserProfileInputAdapter2.obj().toJson(jsonWriter, customScalarAdapters, updateUserInput)
  }

  /**
   * Labels the input as updateUser to echo the variable name rather than the property name.
   */
  override fun toString(): String = "RegisterWishToConceiveMutation(updateUser=$updateUserInput)"

  data class RegisterWishToConceiveData(
          val updateUser: UpdateUser?,
  ) : P_2.a_2 {
    override fun toString(): String = "Data(updateUser=$updateUser)"
  }

  data class UpdateUser(
          val user: WishToConceiveUser?,
  )

  /**
   * wishToConceive is a non-null Boolean even though the parent user is nullable.
   */
  data class WishToConceiveUser(
          val wishToConceive: Boolean,
  ) {
    override fun toString(): String = "User(wishToConceive=$wishToConceive)"
  }
}
