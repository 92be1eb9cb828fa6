package navigation.routes

/** The baby-name and birth-card screens of the tools tab, as routes of their Compose NavHosts. */
sealed class ToolsRoute(val route: String) {
    data object Home : ToolsRoute("names")
    data object Names : ToolsRoute("names")
    data object Intro : ToolsRoute("names/intro")
    data object NameDetail : ToolsRoute("names/detail/{id}")
    data object AddCustomName : ToolsRoute("names/add")
    data object NamesSettings : ToolsRoute("names/settings")
    data object Cards : ToolsRoute("baby_cards")
    data object CardDetail : ToolsRoute("baby_cards/details")
}
