package app.navigation

/** The birth-card screens inside BabyCardsFragment, as routes of its Compose NavHost. */
enum class Routes(val route: String) {
    NAV_SCREEN_BABY_CARDS_NAVIGATOR("baby_cards"),
    NAV_SCREEN_BABY_CARDS_OVERVIEW("baby_cards"),
    NAV_SCREEN_BABY_CARDS_ROUTE("baby_cards/onboarding"),
    NAV_SCREEN_BABY_CARDS_SETTINGS("baby_cards/settings"),
    NAV_SCREEN_BABY_CARDS_ROUTE_DETAILS("baby_cards/details"),
    NAV_SCREEN_CARD_ROUTE_DETAILS("baby_cards/card/{id}"),
    NAV_SCREEN_DEFAULT_ROUTE("baby_cards/onboarding"),
}
