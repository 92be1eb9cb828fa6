package nl24.baby.android.feature.library

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl24.baby.android.R

/**
 * A topic of the knowledge library: its picture, its name and the address of its pages (titleRes,
 * opened in the library's browser).
 */
enum class Category(
    @DrawableRes val imageRes: Int,
    @StringRes val nameRes: Int,
    @StringRes val titleRes: Int,
) {
    Pregnancy(R.drawable.library_pregnancy, R.string.library_category_pregnancy, R.string.library_url_pregnancy),
    Birth(R.drawable.library_birth, R.string.library_category_birth, R.string.library_url_birth),
    Baby(R.drawable.library_baby, R.string.library_category_baby, R.string.library_url_baby),
    Toddler(R.drawable.library_toddler, R.string.library_category_toddler, R.string.library_url_toddler),
}

/** Called with the category card that was tapped. */
typealias CategoryClickHandler = (Category) -> Unit

/** Called when the library list's back button is tapped. */
typealias ListNavigateUp = () -> Unit

/** Called when the library's search field is tapped. */
typealias ListTrackedNavigation = () -> Unit
