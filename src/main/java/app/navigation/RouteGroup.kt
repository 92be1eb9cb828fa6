/*
 * Declares a Route subtype holding a nested Route subtype; neither adds members.
 */
package app.navigation

interface RouteGroup : Route {
  interface NestedRouteGroup : Route
}
