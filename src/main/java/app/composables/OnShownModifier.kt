/*
 * Builds a modifier that tracks whether its content is shown. It reads the host view and
 * lifecycle, then keeps three flags: whether the lifecycle is resumed, an in-memory visibility
 * flag, and a flag stored for this composition position. It hands these flags, together with the
 * action, to disposable effects. The returned modifier attaches ViewVisibilityLambda to global
 * positioning, giving it the view and the in-memory flag. Each remembered value lives in its own
 * replace group, and these groups must keep this fixed order because remembered slots are matched
 * by position.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
class OnShownModifier(val action: () -> Unit) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1790756015)
        if (isTraceInProgress()) {
            traceEventStart(-1790756015, changed, -1,
                "nl24.baby.android.composables.onShown.<anonymous> (Shown.kt:60)")
        }

        val view = composer.consume(LocalView)
        // Despite its name, lifecycleState holds the Lifecycle itself; its current state is copied
        // into the state holder below.
        val lifecycleState = composer.consume(LocalLifecycleOwner)
            .lifecycle

        // Inlined collectState()
        composer.startReplaceGroup(-1800512916)
        if (isTraceInProgress()) {
            traceEventStart(-1800512916, 8, -1, "nl24.baby.android.composables.collectState (Shown.kt:113)")
        }

        composer.startReplaceGroup(-233014283)
        var rememberedValue = composer.rememberedValue()
        // The holder is seeded from the lifecycle only on first composition and is not reseeded on
        // recomposition.
        if (rememberedValue == Composer.Empty) {
            rememberedValue = mutableStateOf(lifecycleState.currentState)
            composer.updateRememberedValue(rememberedValue)
        }
        val lifecycleStateState = rememberedValue as MutableState<Lifecycle.State>
        composer.endReplaceGroup()

        DisposableEffect(lifecycleState, LifecycleEffectLambda(lifecycleState, lifecycleStateState), composer, 8)
        // Reading the value here makes this composition recompose whenever the holder's value
        // changes.
        val lifecycleValue = lifecycleStateState.value

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        // Only RESUMED or later counts, so STARTED, for example, gives false.
        val isResumed = lifecycleValue.isAtLeast(Lifecycle.State.RESUMED)

        // First remember: null
        composer.startReplaceGroup(1808258871)
        rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            rememberedValue = mutableStateOf<Boolean?>(null)
            composer.updateRememberedValue(rememberedValue)
        }
        val wasVisibleState = rememberedValue as MutableState<Boolean?>
        composer.endReplaceGroup()

        // Second remember: the stored flag for this composite key
        val compositeKeyHash = composer.compoundKeyHash
        composer.startReplaceGroup(1808258982)
        val flagsChanged = composer.changed(compositeKeyHash)

        rememberedValue = composer.rememberedValue()
        // The flag is re-read from ActivityUtils.booleanFlags when the compound key hash differs
        // from the last composition, so a new position picks up its own stored flag.
        if (flagsChanged || rememberedValue == Composer.Empty) {
            val flagValue = ActivityUtils.booleanFlags[compositeKeyHash]
            rememberedValue = mutableStateOf(flagValue)
            composer.updateRememberedValue(rememberedValue)
        }
        val wasVisibleState2 = rememberedValue as MutableState<Boolean?>
        composer.endReplaceGroup()

        // DisposableEffect with 4 keys
        val keys = arrayOf<Any?>(isResumed, wasVisibleState.value, wasVisibleState2.value, action)
        composer.startReplaceGroup(1808259288)
        val activityChanged = composer.changed(isResumed) or
                composer.changed(wasVisibleState2) or
                composer.changed(compositeKeyHash) or
                composer.changed(action)

        rememberedValue = composer.rememberedValue()
        // The effect lambda is rebuilt when the resume flag, the second flag's holder, the key
        // hash or the action changes, so the effect works with current captures.
        if (activityChanged || rememberedValue == Composer.Empty) {
            rememberedValue = ExpandedStateEffect(isResumed, compositeKeyHash, action, wasVisibleState, wasVisibleState2)
            composer.updateRememberedValue(rememberedValue)
        }
        val effect = rememberedValue as Function1<DisposableEffectScope, DisposableEffectResult>
        composer.endReplaceGroup()

        DisposableEffect(keys, effect, composer, 8)

        // A separate effect, keyed only on the hash, gives ViewKeyLambda the view for this
        // position and restarts only when the hash changes.
        DisposableEffect(compositeKeyHash, ViewKeyLambda(compositeKeyHash, view), composer, 0)

        // The modifier gains only the positioning callback; all other work happens through the
        // effects registered above.
        val result = modifier.onGloballyPositioned(ViewVisibilityLambda(view, wasVisibleState))

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
