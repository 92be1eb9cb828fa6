package navigation.graph.main.routes

/** Routes of the main screens' Compose NavHosts. */
object NavRoutes {
    const val BABY_NAMES = "names"
}
