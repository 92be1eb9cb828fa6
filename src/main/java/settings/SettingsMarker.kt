/*
 * Declares an empty class with no members or state.
 */
package settings

class SettingsMarker
