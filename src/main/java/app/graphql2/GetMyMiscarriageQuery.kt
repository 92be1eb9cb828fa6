/*
 * Defines a query without variables that fetches the myMiscarriage entry, its image and the
 * PregnancyLossGroup fragment fields. The adapter from adapter() builds Data, and myMiscarriage is
 * null when the response holds none. The class has no constructor parameters, so it overrides
 * equals and hashCode to make every instance count as the same operation.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.PregnancyLossGroup
import app.graphql.adapter5.MyMiscarriageAdapter
import app.graphql.selections.MyMiscarriageQuery
import app.model.input.RootQueryType

class GetMyMiscarriageQuery : Query<GetMyMiscarriageQuery.Data> {
  data class Data(
    val myMiscarriage: MyMiscarriage?
  ) : Query.Data

  /**
   * image may be null but pregnancyLossGroup may not; the group's fields come from the fragment on
   * GroupEntity, which selects id, member id, memberCount and name.
   */
  data class MyMiscarriage(
    val `__typename`: String,
    val image: String?,
    val pregnancyLossGroup: PregnancyLossGroup
  )

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(MyMiscarriageQuery.myMiscarriage)
    .build()

  override fun adapter(): Adapter<Data> = MyMiscarriageAdapter.obj(false)

  override fun document(): String = ("query GetMyMiscarriage { myMiscarriage { __typename image(version:"
      + " SMALL) ...PregnancyLossGroup } }  fragment PregnancyLossGroup on GroupEntity { id member"
      + " { id } memberCount name }")

  override fun id(): String = "bd88e0732dfd2e95048077cf20be453cdd964537afe6470d7fc184c9dfd8d1c6"

  override fun name(): String = "GetMyMiscarriage"

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  // Without variables, any two instances of this query are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetMyMiscarriageQuery::class.java

  /**
   * Hashing the class object gives every instance the same value, which keeps hashCode consistent
   * with equals above.
   */
  override fun hashCode(): Int = GetMyMiscarriageQuery::class.hashCode()
}
