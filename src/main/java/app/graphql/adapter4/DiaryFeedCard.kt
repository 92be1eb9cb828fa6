/*
 * Holds one diary feed card as an immutable Apollo Fragment.Data value, built from nested data
 * classes for the like, user, child, images and tags. The per-type images use five separate
 * classes, Image through Image4, which have identical fields. Each class belongs to one
 * on…BraveVan member, so a value of one cannot be passed where another is expected, even though
 * they look alike.
 */
package app.graphql.adapter4

import app.model.input.DiaryImageStatus
import com.apollographql.apollo3.api.Fragment
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Fields shared by every card sit at the top level. Fields for one card type sit in the nullable
 * on…BraveVan members.
 */
data class DiaryFeedCard(
  val __typename: String,
  val id: String,
  val body: String?,
  val dateAt: LocalDate,
  val insertedAt: ZonedDateTime,
  val likeCount: Int,
  val like: Like?,
  val title: String,
  val user: User,
  val child: Child,
  val onBellyPictureBraveVan: OnBellyPictureBraveVan?,
  val onChildPictureBraveVan: OnChildPictureBraveVan?,
  val onEventBraveVan: OnEventBraveVan?,
  val onSymptomBraveVan: OnSymptomBraveVan?,
  val onMilestoneBraveVan: OnMilestoneBraveVan?,
) : Fragment.Data {
  data class Like(
    val id: String,
  )

  data class User(
    val id: String,
    val avatar: String?,
    val username: String?,
  )

  data class Child(
    val __typename: String,
    val myChild: ChildProfile,
  )

  data class OnBellyPictureBraveVan(
    val images: List<Image>?,
  )

  /**
   * The size and file fields are nullable, while id and status are always present, so consumers
   * must handle an image that has a status but no file or dimensions.
   */
  data class Image(
    val id: String,
    val status: DiaryImageStatus,
    val width: Int?,
    val height: Int?,
    val file: String?,
  )

  data class OnChildPictureBraveVan(
    val images: List<Image1>?,
  )

  data class Image1(
    val id: String,
    val status: DiaryImageStatus,
    val width: Int?,
    val height: Int?,
    val file: String?,
  )

  data class OnEventBraveVan(
    val images: List<Image2>?,
  )

  data class Image2(
    val id: String,
    val status: DiaryImageStatus,
    val width: Int?,
    val height: Int?,
    val file: String?,
  )

  data class OnSymptomBraveVan(
    val tag: Tag,
    val images: List<Image3>?,
  )

  /**
   * This nested Tag shadows the package-level Tag inside DiaryFeedCard, so its own tag field must
   * name app.graphql.adapter4.Tag in full; Tag1 does the same for the milestone branch.
   */
  data class Tag(
    val __typename: String,
    val feedName: String,
    val tag: app.graphql.adapter4.Tag,
  )

  data class Image3(
    val id: String,
    val status: DiaryImageStatus,
    val width: Int?,
    val height: Int?,
    val file: String?,
  )

  data class OnMilestoneBraveVan(
    val tag: Tag1,
    val images: List<Image4>?,
  )

  data class Tag1(
    val __typename: String,
    val feedName: String,
    val tag: app.graphql.adapter4.Tag,
  )

  data class Image4(
    val id: String,
    val status: DiaryImageStatus,
    val width: Int?,
    val height: Int?,
    val file: String?,
  )
}
