/*
 * Represents one card from a GraphQL response as an immutable value: a typename, an id, a Child
 * wrapper around a ChildProfile, and six On* parts that each carry only an id. equals, hashCode
 * and toString are written out by hand in the shape a data class would produce, and each nested
 * class repeats that pattern over its own fields. equals and hashCode must stay in step: a
 * property added to one needs adding to the other, or equal cards could hash differently.
 */
package app.graphql.adapter4

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.api.CompositeType

/**
 * onBraveVanEntity is always present; the other five On* parts are null when the card is not of
 * that kind. Equality compares all nine properties.
 */
@StabilityInferred(parameters = 0)
class BraveVan(
  val __typename: String,
  val id: String,
  val child: Child,
  val onBellyPictureBraveVan: OnBellyPictureBraveVan?,
  val onChildPictureBraveVan: OnChildPictureBraveVan?,
  val onBraveVanEntity: OnBraveVanEntity,
  val onEventBraveVan: OnEventBraveVan?,
  val onSymptomBraveVan: OnSymptomBraveVan?,
  val onMilestoneBraveVan: OnMilestoneBraveVan?
) : CompositeType {
  /**
   * Checks identity first, then type, then each property in declaration order, returning false at
   * the first mismatch. Nested parts are compared through their own equals, so two BraveVans
   * holding distinct but equal Child objects are still equal.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is BraveVan) {
      return false
    }
    if(__typename != other.__typename) {
      return false
    }
    if(id != other.id) {
      return false
    }
    if(child != other.child) {
      return false
    }
    if(onBellyPictureBraveVan != other.onBellyPictureBraveVan) {
      return false
    }
    if(onChildPictureBraveVan != other.onChildPictureBraveVan) {
      return false
    }
    if(onBraveVanEntity != other.onBraveVanEntity) {
      return false
    }
    if(onEventBraveVan != other.onEventBraveVan) {
      return false
    }
    if(onSymptomBraveVan != other.onSymptomBraveVan) {
      return false
    }
    if(onMilestoneBraveVan != other.onMilestoneBraveVan) {
      return false
    }
    return true
  }

  /**
   * Folds each property in declaration order as result = 31 * result + part; if __typename hashed
   * to 1 and id to 2, the first two steps would give 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + child.hashCode()
    // Hashing the id rather than the part gives the same number, since each On* hashCode is its
    // id's hashCode; an absent part adds 0.
    result = 31 * result + (onBellyPictureBraveVan?.id?.hashCode() ?: 0)
    result = 31 * result + (onChildPictureBraveVan?.id?.hashCode() ?: 0)
    // No null fallback, as onBraveVanEntity is non-null.
    result = 31 * result + onBraveVanEntity.id.hashCode()
    result = 31 * result + (onEventBraveVan?.id?.hashCode() ?: 0)
    result = 31 * result + (onSymptomBraveVan?.id?.hashCode() ?: 0)
    result = 31 * result + (onMilestoneBraveVan?.id?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested values print through their own toString, so absent On* parts show as null and present
   * ones as, for example, OnEventBraveVan(id=...).
   */
  override fun toString(): String =
      "BraveVan(__typename=$__typename, id=$id, child=$child, onBellyPictureBraveVan=$onBellyPictureBraveVan, onChildPictureBraveVan=$onChildPictureBraveVan, onBraveVanEntity=$onBraveVanEntity, onEventBraveVan=$onEventBraveVan, onSymptomBraveVan=$onSymptomBraveVan, onMilestoneBraveVan=$onMilestoneBraveVan)"

  /**
   * Wraps a ChildProfile with its typename; equality and hash depend on ChildProfile's own equals
   * and hashCode.
   */
  @StabilityInferred(parameters = 0)
  class Child(
    val __typename: String,
    val myChild: ChildProfile
  ) {
    /**
     * Matches only another Child with the same typename and an equal profile; the identity check
     * returns before any field is compared.
     */
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Child) {
        return false
      }
      if(__typename != other.__typename) {
        return false
      }
      if(myChild != other.myChild) {
        return false
      }
      return true
    }

    /**
     * Same 31-multiplier fold as the outer class: the typename hash times 31, plus the profile's
     * hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + myChild.hashCode()
      return result
    }

    override fun toString(): String = "Child(__typename=$__typename, myChild=$myChild)"
  }

  /**
   * Equal only to another OnBellyPictureBraveVan with the same id; an On* instance of a different
   * class with the same id fails the is-check. The other four On* classes follow the same rule.
   */
  @StabilityInferred(parameters = 1)
  class OnBellyPictureBraveVan(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnBellyPictureBraveVan) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnBellyPictureBraveVan(id=$id)"
  }

  @StabilityInferred(parameters = 1)
  class OnChildPictureBraveVan(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnChildPictureBraveVan) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnChildPictureBraveVan(id=$id)"
  }

  @StabilityInferred(parameters = 1)
  class OnBraveVanEntity(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnBraveVanEntity) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnBraveVanEntity(id=$id)"
  }

  @StabilityInferred(parameters = 1)
  class OnEventBraveVan(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnEventBraveVan) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnEventBraveVan(id=$id)"
  }

  @StabilityInferred(parameters = 1)
  class OnSymptomBraveVan(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnSymptomBraveVan) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnSymptomBraveVan(id=$id)"
  }

  @StabilityInferred(parameters = 1)
  class OnMilestoneBraveVan(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is OnMilestoneBraveVan) {
        return false
      }
      if(id != other.id) {
        return false
      }
      return true
    }

    /**
     * Like the other On* classes, this hashes to its id's hash, so two OnMilestoneBraveVan values
     * with equal ids share a hash and compare equal.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnMilestoneBraveVan(id=$id)"
  }
}
