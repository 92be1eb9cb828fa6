/*
 * Describes navigation to R.id.navigate_to_baby_cards with a tab and a filter string, which
 * default to "suggestions" and "likes". Each read of arguments builds a new Bundle under the keys
 * "tab" and "filter". Equality, hashing and toString all use both values.
 */
package app.mainview

import nl24.baby.android.R
import android.os.Bundle
import androidx.navigation.NavDirections

public class NavigateToBabyCards(
  public val tab: String = "suggestions",
  public val filter: String = "likes",
) : NavDirections {
  public override val actionId: Int = R.id.navigate_to_baby_cards

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("tab", this.tab)
      result.putString("filter", this.filter)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToBabyCards) return false
    if (this.tab != other.tab) return false
    if (this.filter != other.filter) return false
    return true
  }

  public override fun hashCode(): Int {
    // This is the usual 31-multiplier combination, so equal tab and filter give equal hashes.
    var result = tab.hashCode()
    result = 31 * result + filter.hashCode()
    return result
  }

  public override fun toString(): String =
      "NavigateToBabyCards(tab=${tab}, filter=${filter})"
}
