/*
 * Lists the avatar fields id, image and name in one shared selection list; image carries an
 * argument built from StringType.type with the values type, version and SMALL.
 */
@file:JvmName("AvatarSelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import args.ArgumentsBuilder
import app.model.input.IdType
import app.model.input.StringType

// Compiled GraphQL selection set for an avatar.
@JvmField
val AvatarSelections_selections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("image", StringType.type, null, emptyList(), ArgumentsBuilder.arguments(StringType.type, "type", "version", "SMALL"), emptyList()),
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
  )

fun avatarSelections(): List<y_2> = AvatarSelections_selections
