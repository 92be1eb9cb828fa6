/*
 * Builds a chat-room topic from small field lists that nest into one another: topicSelections puts
 * lastSeenSelections under follower, idSelections under user, categorySelections under group and
 * tagNameSelections under tag, and categorySelections in turn nests tagSelections, which nests
 * nameSelections. Each list is a top-level property initialized in file order, so a list must be
 * declared after every list it references; a reference to a later one would be read before it is
 * assigned.
 */
@file:JvmName("ChatRoomSelections")

package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType
import app.model.input.TagType
import app.model.input.FollowerType
import app.model.input.UserEntityType
import app.model.input.IntType
import app.model.input.GroupEntityType
import app.model.input.BooleanType
import app.model.input.TopicStatus

// Compiled GraphQL selection sets for chat room topics.
@JvmField
val ChatRoomSelections_lastSeenSelections: List<y_2> =
  listOf(
    s_2("lastSeenAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
  )

@JvmField
val ChatRoomSelections_idSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
  )

@JvmField
val ChatRoomSelections_nameSelections: List<y_2> =
  listOf(
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
  )

/**
 * Nests nameSelections, so each entry under tags yields only its name.
 */
@JvmField
val ChatRoomSelections_tagSelections: List<y_2> =
  listOf(
    s_2("tags", u_2.a(TagType.type), null, emptyList(), emptyList(), ChatRoomSelections_nameSelections),
  )

/**
 * Requests __typename alongside id and name, and the t_2 entry given Category and tagSelections is
 * the only path to tags in this list.
 */
@JvmField
val ChatRoomSelections_categorySelections: List<y_2> =
  listOf(
    s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    t_2(
      "Category",
      listOf("Category"),
      ChatRoomSelections_tagSelections,
    ),
  )

/**
 * Holds the same single name field as nameSelections, kept as its own list for the tag field of a
 * topic.
 */
@JvmField
val ChatRoomSelections_tagNameSelections: List<y_2> =
  listOf(
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
  )

@JvmField
val ChatRoomSelections_topicSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("follower", FollowerType.type, null, emptyList(), emptyList(), ChatRoomSelections_lastSeenSelections),
    s_2("user", UserEntityType.type, null, emptyList(), emptyList(), ChatRoomSelections_idSelections),
    s_2("messageCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("updatedAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("lastMessageAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("group", u_2.b(GroupEntityType.type), null, emptyList(), emptyList(), ChatRoomSelections_categorySelections),
    s_2("tag", TagType.type, null, emptyList(), emptyList(), ChatRoomSelections_tagNameSelections),
    s_2("isSticky", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("status", u_2.b(TopicStatus.type), null, emptyList(), emptyList(), emptyList()),
  )
