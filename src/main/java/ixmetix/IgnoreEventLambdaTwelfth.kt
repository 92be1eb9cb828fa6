package ixmetix

import app.ixmetix.state.DrabeRenItem
import kotlin.jvm.internal.Lambda

internal object IgnoreEventLambdaTwelfth : Lambda<Unit>(1), (DrabeRenItem) -> Unit {
    /**
     * Discards every DrabeRenItem it receives; shared singleton with no side effects.
     */
    override fun invoke(item: DrabeRenItem) {}
}
