/*
 * Builds the directions for the navigateToTopicDetails action, carrying a topic id and an optional
 * message id. A new Bundle is built on every read of arguments. Equality and hashing use both ids,
 * so two directions with the same ids are equal.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

public class NavigateToTopicDetailsDirections(
  public val topicId: String,
  public val messageId: String?,
) : NavDirections {
  public override val actionId: Int = R.id.navigateToTopicDetails

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("topicId", this.topicId)
      // A null messageId is still stored under its key.
      result.putString("messageId", this.messageId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToTopicDetailsDirections) return false
    if (topicId != other.topicId) return false
    if (messageId != other.messageId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = topicId.hashCode()
    result = 31 * result + (messageId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "NavigateToTopicDetails(topicId=${topicId}, messageId=${messageId})"
}
