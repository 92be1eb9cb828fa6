package app.navigation

/** An element of the navigation routes (marker for route collections). */
interface RouteElement
