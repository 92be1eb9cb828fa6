package app.mainview

import androidx.annotation.StringRes
import app.R

/** The two tabs of the main view's pager (written from the caller PagerTabsAppBarContent). */
enum class Screens { FirstTab, SecondTab }

/** The tab title of [screen]: the swipe deck (names or cards) first, the favourites page second. */
@StringRes
fun selectStringResource(screen: Screens): Int = when (screen) {
    Screens.FirstTab -> R.string.suggestions_tab
    Screens.SecondTab -> R.string.menu_search_by_favorites
}
