/*
 * Fetches at most one group, taken from the listed group types with isMember: YES and ordered by
 * most recent insertion first. Every filter is inlined in document(), so the query takes no
 * variables and serializeVariables writes nothing. For the same reason, equals and hashCode are
 * overridden so that all instances compare equal. GroupsAdapter reads the response into Data.
 */
package app.groups.topics

import app.graphql.adapter2.GroupsAdapter
import app.graphql.groups.GroupsQueryFields
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * This is a plain class rather than a data class, since a Kotlin data class needs at least one
 * constructor parameter.
 */
class MySyneVanSelectedGroupQuery() : Query<MySyneVanSelectedGroupQuery.Data> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    ).selections(GroupsQueryFields.groupsSelections).build()
  }

  override fun adapter(): Adapter<Data> = GroupsAdapter.obj(false)

  /**
   * The body is empty because the query declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Page 1 with pageSize 1 caps entries at one group, and because nothing is passed in, changing
   * any filter means editing this string.
   */
  override fun document(): String =
      "query MySyneVanSelectedGroup { groups(listGroups: { groupTypes: [BIRTH_CLUB,BUTTERFLY_GARDEN,MISCARRIAGE,SIMPLE_GROUP,WISH_TO_CONCEIVE_CLUB] orderBy: INSERTED_AT_DESC isMember: YES } , pagination: { page: 1 pageSize: 1 variant: ENTRIES_ONLY } ) { entries { id name } } }"

  // Without variables, all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash matches equals: every instance shares the class hash, which keeps hash-based
   * collections consistent.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val groups: Groups?
  ) : Query.Data

  data class Entry(
    val id: String,
    val name: String
  )

  /**
   * entries may be null or empty, and with pageSize 1 it holds at most one element.
   */
  data class Groups(
    val entries: List<Entry?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "9b387d346985015a3bbc79fc6440e6dd1692bf0b9fef609d5196b5a512e6ba43"

    const val OPERATION_NAME: String = "MySyneVanSelectedGroup"
  }
}
