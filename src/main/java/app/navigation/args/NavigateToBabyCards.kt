package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

public data class NavigateToBabyCards(
    public val tab: String = "suggestions",
    public val filter: String = "likes",
) : NavDirections {
    // Resource id of the navigation action
    override val actionId: Int = R.id.navigate_to_baby_cards

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both keys are always written, even with default values, so a reader finds them
            // present.
            result.putString("tab", this.tab)          //String value tab into arguments
            result.putString("filter", this.filter)          //String value filter into arguments

            return result
        }

}
