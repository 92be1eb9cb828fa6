package app.navigation

/** A navigation route (marker for route groups). */
interface Route
