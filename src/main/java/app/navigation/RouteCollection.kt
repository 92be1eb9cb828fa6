/*
 * Declares a RouteElement subtype that adds no members of its own.
 */
package app.navigation

interface RouteCollection : RouteElement
