/*
 * Builds directions for the same navigateToTopicDetails action as the two-id class, but carries
 * only a topic id, so no messageId key goes into the Bundle. Equality, hash and text depend on
 * topicId alone.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

public class NavigateToTopicOnlyDirections(
  public val topicId: String,
) : NavDirections {
  public override val actionId: Int = R.id.navigateToTopicDetails

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("topicId", this.topicId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToTopicOnlyDirections) return false
    if (topicId != other.topicId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = topicId.hashCode()
    return result
  }

  /**
   * The text reuses the NavigateToTopicDetails label.
   */
  public override fun toString(): String = "NavigateToTopicDetails(topicId=${topicId})"
}
