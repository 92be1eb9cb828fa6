// Vico 1's LineComponent under the short name the app uses (T3.b_2): a line of the given colour (ARGB), thickness
// (dp), shape and margins, with an optional stroke.
package T3

typealias b_2 = com.patrykandpatrick.vico.core.component.shape.LineComponent
