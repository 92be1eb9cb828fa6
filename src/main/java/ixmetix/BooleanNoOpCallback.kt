/*
 * Singleton Boolean callback that ignores its value, usable wherever a handler is required.
 */
package ixmetix

object BooleanNoOpCallback: (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        // no operation
    }
}
