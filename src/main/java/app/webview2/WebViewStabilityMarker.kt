/*
 * Declares an empty class with no members, state or supertype.
 */
package app.webview2

class WebViewStabilityMarker
