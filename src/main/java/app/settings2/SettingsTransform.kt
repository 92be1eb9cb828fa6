/*
 * Has no members; it only names an input type P and an output type Q.
 */
package app.settings2

interface SettingsTransform<P, Q> {
}
