/*
 * Navigation direction that carries an optional array of image URLs in a Bundle under the "urls"
 * key, with equality and hashing based on the array contents.
 */
package topicdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R
import java.util.Arrays

public class NavigateToImagesViewerAction(
  public val urls: Array<String>? = null
) : NavDirections {
  public override val actionId: Int = R.id.nav_messagelist
  
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null urls array is stored as a null value under the key.
      result.putStringArray("urls", this.urls)
      return result
    }
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToImagesViewerAction) return false
    // Arrays.equals treats two null arrays as equal.
    if (!Arrays.equals(this.urls, other.urls)) return false
    return true
  }
  
  public override fun hashCode(): Int = Arrays.hashCode(this.urls)
  
  public override fun toString(): String = "NavigateToImagesViewer(urls=${Arrays.toString(urls)})"
}
