/*
 * Builds directions for the toImagesViewer action, carrying an optional array of image URLs under
 * "urls". Equality, hash and text use the content helpers rather than the array reference. Two
 * instances holding the same URLs in the same order are therefore equal, and a null array hashes
 * to 0.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

public class ToImagesViewerDirections(
  public val urls: Array<String>? = null,
) : NavDirections {
  public override val actionId: Int = R.id.toImagesViewer

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putStringArray("urls", this.urls)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToImagesViewerDirections) return false
    if (!urls.contentEquals(other.urls)) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = urls?.contentHashCode() ?: 0
    return result
  }

  public override fun toString(): String = "ToImagesViewer(urls=${urls.contentToString()})"
}
