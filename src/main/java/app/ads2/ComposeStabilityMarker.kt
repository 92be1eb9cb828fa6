/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.ads2

class ComposeStabilityMarker
