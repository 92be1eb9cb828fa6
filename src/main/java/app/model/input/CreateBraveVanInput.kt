/*
 * Immutable input holder whose equals, hashCode and toString all cover the same eight properties,
 * including images. Instances with equal values therefore compare, hash and print alike.
 */
package app.model.input

import graphql.Optional
import java.time.LocalDate

class CreateBraveVanInput(
  val body: Optional<String>,
  val childId: String,
  val dateAt: LocalDate,
  val id: String?,
  val tagId: Optional<String>,
  val title: String,
  val type: BraveVanType,
) {
  // Not settable through the constructor; always absent.
  val images: Optional<List<CreateImageInput>> = Optional.Absent

  /**
   * Compares field by field and returns false at the first mismatch. The same reference
   * short-circuits to true.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateBraveVanInput) return false
    if (body != other.body) return false
    if (childId != other.childId) return false
    if (dateAt != other.dateAt) return false
    if (id != other.id) return false
    // images holds Optional.Absent on every instance, so this check never tells two instances
    // apart.
    if (images != other.images) return false
    if (tagId != other.tagId) return false
    if (title != other.title) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = body.hashCode()
    result = 31 * result + childId.hashCode()
    result = 31 * result + dateAt.hashCode()
    // A null id contributes 0, so a null id and an id whose hash is 0 give the same term.
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + images.hashCode()
    result = 31 * result + tagId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "CreateBraveVanInput(body=$body, childId=$childId, dateAt=$dateAt, id=$id, images=$images, tagId=$tagId, title=$title, type=$type)"
  }
}
