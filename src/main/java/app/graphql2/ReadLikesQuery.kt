/*
 * Describes the ReadLikes query, which lists likes for the given ListLikesInput with optional
 * paging. serializeVariables always writes listLikes but writes pagination only when it is
 * supplied. The response is parsed into ReadLikesData, where both the likes object and its entries
 * list may be null. Each entry carries a user with an optional username and avatar.
 */
package app.graphql2

import app.graphql.adapter5.LikesAdapter as ReadLikesData_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter7.LikeOnInputAdapter as ListLikesInput_InputAdapter
import app.graphql.adapter7.PagingInputAdapter as PagingInput_InputAdapter
import app.model.input.ListLikesInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType
import app.graphql.selections.LikesQuery as ReadLikesQuerySelections

data class ReadLikesQuery(
  val listLikes: ListLikesInput,
  val pagination: Optional<PaginationInput?>,
) : Query<ReadLikesQuery.ReadLikesData> {
  override fun id(): String = "7459df8cd1cf35d3b4f1b939c4f7a73d19b249e1157668ea95f40edfbb063eeb"

  override fun name(): String = "ReadLikes"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("listLikes")
    ListLikesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, listLikes)
    // An absent pagination is left out of the variables
    if (pagination is Optional.Present) {
      writer.name("pagination")
      // present() unwraps the Present case and nullable() writes JSON null for a null payload. So
      // Optional.present(null) yields "pagination": null, while a value goes through the paging
      // input adapter as an object.
      PagingInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, pagination)
    }
  }

  override fun adapter(): Adapter<ReadLikesData> = ReadLikesData_ResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      RootQueryType.type)
      .selections(ReadLikesQuerySelections.selections)
      .build()

  data class ReadLikesData(
    val likes: Likes?,
  ) : Query.Data {
    override fun toString(): String = "Data(likes=$likes)"
  }

  data class Likes(
    val entries: List<LikeEntry>?,
  )

  data class LikeEntry(
    val id: String,
    val user: LikeUser,
  ) {
    /**
     * This and the User toString below print the short names Entry and User instead of the class
     * names.
     */
    override fun toString(): String = "Entry(id=$id, user=$user)"
  }

  data class LikeUser(
    val id: String,
    val username: String?,
    val avatar: String?,
  ) {
    override fun toString(): String = "User(id=$id, username=$username, avatar=$avatar)"
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query ReadLikes(\$listLikes: ListLikesInput!, \$pagination: PaginationInput) { likes(listLikes: \$listLikes, pagination: \$pagination) { entries { id user { id username avatar(version: SMALL) } } } }"
  }
}
