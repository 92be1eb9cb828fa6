/*
 * Wraps an EmailSubmitAction as a no-argument lambda by calling its invoke().
 */
package app.composables

import kotlin.jvm.internal.Lambda

class InvokeAction(val action: EmailSubmitAction) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        action.invoke()
    }
}
