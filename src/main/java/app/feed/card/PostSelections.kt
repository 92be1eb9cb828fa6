/*
 * Builds a post as id, content, insertedAt, images and user, nesting fileSelections under images
 * and userSelections under user. Each image asks for its status and for its file with the same
 * argument shape as the avatar image field, built from StringType.type with type, version and
 * SMALL.
 */
@file:JvmName("PostSelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import args.ArgumentsBuilder
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.ImageType
import app.model.input.ImageStatus
import app.model.input.StringType
import app.model.input.UserEntityType

// Compiled GraphQL selection sets for a post with its images and author.
@JvmField
val PostSelections_fileSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("file", StringType.type, null, emptyList(), ArgumentsBuilder.arguments(StringType.type, "type", "version", "SMALL"), emptyList()),
    s_2("status", u_2.b(ImageStatus.type), null, emptyList(), emptyList(), emptyList()),
  )

/**
 * Holds only id and username; username uses a bare StringType.type with no u_2.b around it, unlike
 * id.
 */
@JvmField
val PostSelections_userSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("username", StringType.type, null, emptyList(), emptyList(), emptyList()),
  )

/**
 * Must follow both nested lists, since it reads them while initializing.
 */
@JvmField
val PostSelections_postSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("content", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("insertedAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("images", u_2.a(ImageType.type), null, emptyList(), emptyList(), PostSelections_fileSelections),
    s_2("user", UserEntityType.type, null, emptyList(), emptyList(), PostSelections_userSelections),
  )
