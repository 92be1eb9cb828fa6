/*
 * Describes a mutation that creates a follower from a CreateFollowerInput and reads the new
 * follower back through the TopicFollower fragment. document() carries the operation and the
 * fragment definition in one string, because a fragment spread resolves only when its definition
 * is sent with the operation. The reply flows through CreateFollowerMutationAdapter into Data,
 * then CreateFollower, then Follower.
 */
package app.graphql2

import app.graphql.adapter4.TopicFollower
import app.graphql.adapter5.CreateFollowerMutationAdapter
import app.graphql.adapter7.TopicSubscriptionInputAdapter
import app.graphql.selections.CreateFollowerMutation
import app.model.input.CreateFollowerInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FollowTopicOldMutation(
  val createFollower: CreateFollowerInput,
): Mutation<FollowTopicOldMutation.Data> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(CreateFollowerMutation.createFollower)
        .build()

  override fun adapter(): Adapter<Data> = CreateFollowerMutationAdapter.obj(false)

  override fun document(): String =
      "mutation FollowTopicOld(\$createFollower: CreateFollowerInput!) { createFollower(createFollower: \$createFollower) { follower { __typename ...TopicFollower } } }  fragment TopicFollower on Follower { id pushEnabled lastReadMessage { __typename id ... on Message { insertedAt } } user { notifyNewMessage } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The key matches $createFollower in document(); TopicSubscriptionInputAdapter writes the
    // input object that follows it.
    writer.name("createFollower")
    TopicSubscriptionInputAdapter.obj(false).toJson(writer,
        customScalarAdapters, createFollower)
  }

  override fun id(): String = "53e51a4cc8e6e21655a774f3c5aef0d58abd0fb8b31360847a1079d71a688a74"

  override fun name(): String = "FollowTopicOld"

  data class Data(
    val createFollower: CreateFollower?,
  ): Mutation.Data

  data class CreateFollower(
    val follower: Follower?,
  )

  /**
   * __typename is requested next to the fragment spread. The fragment's fields stay together in
   * one TopicFollower value instead of being flattened into Follower.
   */
  data class Follower(
    val __typename: String,
    val topicFollower: TopicFollower,
  )
}
