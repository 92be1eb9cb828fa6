package app.onboarding

/**
 * Which favourites list is shown: the pager's pages, in this order (the pager scrolls to the
 * ordinal).
 */
enum class FavoritesFilter {
    Likes,
    SuperLikes,
    Matches,
}

typealias FavoritesFilterType = FavoritesFilter
