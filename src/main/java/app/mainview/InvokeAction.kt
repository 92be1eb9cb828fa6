package app.mainview

import kotlin.jvm.internal.Lambda

/**
 * A [Lambda] that forwards each call to [action].
 *
 * @param action The action to be invoked.
 */
private class InvokeAction(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {

    /**
     * Invokes the enclosed [action].
     */
    override fun invoke() {
        // Each invoke runs action once; its exceptions pass straight through.
        action()
    }
}
