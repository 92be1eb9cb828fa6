package app.onboarding

/**
 * Which favourites list is shown. The first three are the pager's pages, in this order (the pager
 * scrolls to the ordinal); History and Recent are the partner-less and recent variants.
 */
enum class FavoritesFilter {
    Likes,
    SuperLikes,
    Matches,
    History,
    Recent,
}

typealias FavoritesFilterType = FavoritesFilter
