package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class CheckBoxRowLambda(
    private val content: ComposableLambda
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passing 0 as the changed flags gives content no knowledge of its inputs, so it never
            // skips on its own.
            this.content.invoke(composer, 0)
        }
    }
}
