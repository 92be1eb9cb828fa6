/*
 * Describes a navigation to the library details destination that carries one Category under the
 * key "category". The navigation library reads actionId to find the action and arguments to get
 * the Bundle.
 */
package app.library.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.R
import nl24.baby.android.feature.library.Category

class NavigateToLibraryDetailsDirections(public val category: Category
) : NavDirections {
  public override val actionId: Int = R.id.navigateToLibraryDetails

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read. Parcelable is checked before Serializable, and a
      // Category that implements neither makes this getter throw.
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
        result.putParcelable("category", category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
        result.putSerializable("category", category as Serializable)
      } else {
        throw UnsupportedOperationException(Category::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Equality and hashCode rest only on category, so two instances with equal categories count as
   * the same directions.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is NavigateToLibraryDetailsDirections) return false
    if (category != other.category) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = category.hashCode()
    return result
  }

  public override fun toString(): String = "NavigateToLibraryDetails(category=$category)"
}
