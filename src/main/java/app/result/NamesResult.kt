/*
 * Result holding a list of names with unchecked element type, or an error.
 */
package app.result

sealed class NamesResult {
    data class Names(val namesList: ArrayList<*>) : NamesResult()
    data object Error : NamesResult()
}
