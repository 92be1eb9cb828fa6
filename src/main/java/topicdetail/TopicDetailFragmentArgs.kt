/*
 * Builds the topic detail screen's arguments from a navigation Bundle, where topicId is required
 * and non-null and messageId is optional and null when absent.
 */
package topicdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicDetailFragmentArgs(
  val topicId: String,
  val messageId: String?
) : NavArgs {
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
      // Sets the class loader before any read so that values are unmarshalled with this class's
      // loader.
      bundle.classLoader = TopicDetailFragmentArgs::class.java.classLoader
      val __topicId: String?
      if (bundle.containsKey("topicId")) {
        __topicId = bundle.getString("topicId")
        // A key that is present with a null value fails just like a missing key, but with a
        // different message.
        if (__topicId == null) {
          throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but " +
              "was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicId\" is missing and does not " +
            "have an android:defaultValue")
      }
      
      val __messageId: String? = if (bundle.containsKey("messageId")) {
        bundle.getString("messageId")
        
      } else {
        null
      }
      return TopicDetailFragmentArgs(__topicId, __messageId)
    }
  }
  
  override fun toString(): String {
    return "TopicDetailsFragmentArgs(topicId=$topicId" +
        ", messageId=$messageId" +
        ")"
  }
}
