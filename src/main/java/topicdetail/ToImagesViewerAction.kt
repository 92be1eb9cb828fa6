/*
 * Navigation direction to the images viewer destination, passing an optional URL array in a Bundle
 * under the "urls" key.
 */
package topicdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R
import java.util.Arrays

public class ToImagesViewerAction(
  public val urls: Array<String>? = null
) : NavDirections {
  public override val actionId: Int = R.id.to_imagesviewer
  
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putStringArray("urls", this.urls)
      return result
    }
  
  /**
   * Compares URL arrays by content, so distinct instances holding the same URLs are equal and hash
   * alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToImagesViewerAction) return false
    if (!Arrays.equals(this.urls, other.urls)) return false
    return true
  }
  
  public override fun hashCode(): Int = Arrays.hashCode(this.urls)
  
  public override fun toString(): String = "ToImagesViewer(urls=${Arrays.toString(urls)})"
}
