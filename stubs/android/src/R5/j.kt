// Stand-in for kotlin.text.Regex (short name R5.j).
package R5

typealias j = kotlin.text.Regex
