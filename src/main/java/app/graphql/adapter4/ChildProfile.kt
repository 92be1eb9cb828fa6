package app.graphql.adapter4

import app.model.input.Gender
import java.time.LocalDate

/**
 * The MyChild fragment on ChildEntity: __typename, id and avatar of any child, and the fields of the one type
 * condition (Unborn, Child or Starchild) that __typename matches; the other two stay null.
 */
data class ChildProfile(
  val typename: String,
  val id: String,
  val avatar: String?,
  val onUnborn: OnUnborn?,
  val onChild: OnChild?,
  val onStarchild: OnStarchild?,
) {
  data class OnUnborn(
    val id: String,
    val dueDate: LocalDate,
    val foetusName: String?,
    val gender: Gender,
    val newsletter: Boolean,
    val avatar: String?,
  )

  data class OnChild(
    val id: String,
    val dateOfBirth: LocalDate,
    val dueDateChild: LocalDate?,
    val childName: String,
    val gender: Gender,
    val newsletter: Boolean,
    val avatar: String?,
  )

  data class OnStarchild(
    val id: String,
    val starchildName: String?,
    val dateOfBirthStarchild: LocalDate?,
    val dueDateStarchild: LocalDate?,
    val gender: Gender,
    val newsletter: Boolean,
    val avatar: String?,
  )
}
