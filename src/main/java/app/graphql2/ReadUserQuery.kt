/*
 * Describes a GraphQL query that reads one user by id, with counters, bio, a small avatar and the
 * HerChildren fragment, whose MyChild fragment branches on Unborn, Child and Starchild. The one
 * constructor argument becomes the id variable, and the response is read into ReadUserData holding
 * a nullable ReadUser.
 */
package app.graphql2

import T.Z_2
import T.s_2
import app.graphql.adapter4.HerChildren
import app.graphql.adapter5.UserRefAdapter
import app.graphql.selections.UserSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query that reads a user's public profile together with her children.
 */
data class ReadUserQuery(val id: String) : Z_2<ReadUserQuery.ReadUserData> {
  /**
   * The aliases inside MyChild give each child variant its own response keys, such as foetusName,
   * childName and starchildName instead of one shared name, and dueDateChild beside dueDate, so
   * the values never share a key.
   */
  override fun c(): String = "query ReadUser(${'$'}id: ID!) { user(id: ${'$'}id) { __typename id avatar(version: SMALL) username topicCount messageCount friendshipCount likeTopicCount likeMessageCount bio ...HerChildren } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment HerChildren on PublicUser { children { __typename ...MyChild } }"

  override fun name(): String = "ReadUser"

  override fun id(): String = "121d721f4654478d92c3d2643d4fba052de71cf254406062941f4ab4a288ee7e"

  override fun a(): s_2 = s_2(
          "data",
          RootQueryType.type,
          null,
          emptyList(),
          emptyList(),
          UserSelections.userFieldSelections
  );

  override fun adapter(): ObjectAdapter<ReadUserData> = UserRefAdapter.obj();

  /**
   * ID values go out as JSON strings, so an id of u1 is written as "id":"u1"; the key must match
   * the $id variable in c.
   */
  override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    jsonWriter.name("id")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, id)
  }

  data class ReadUserData(
          val user: ReadUser?,
  ) : Z_2.a_2 {
    override fun toString(): String = "Data(user=$user)"
  }

  /**
   * userId holds the field requested as id, and herChildren holds the HerChildren fragment; every
   * scalar except typename and userId is nullable.
   */
  data class ReadUser(
          val typename: String,
          val userId: String,
          val avatar: String?,
          val username: String?,
          val topicCount: Int?,
          val messageCount: Int?,
          val friendshipCount: Int?,
          val likeTopicCount: Int?,
          val likeMessageCount: Int?,
          val bio: String?,
          val herChildren: HerChildren,
  ) {
    /**
     * Prints __typename and id rather than the Kotlin property names typename and userId.
     */
    override fun toString(): String =
            "User(__typename=$typename, id=$userId, avatar=$avatar, username=$username, topicCount=$topicCount, messageCount=$messageCount, friendshipCount=$friendshipCount, likeTopicCount=$likeTopicCount, likeMessageCount=$likeMessageCount, bio=$bio, herChildren=$herChildren)"
  }

}
