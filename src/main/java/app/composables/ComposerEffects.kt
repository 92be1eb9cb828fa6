package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

/**
 * The composer-passing form of DisposableEffect that the hand-lowered composables call (OnShownModifier): the
 * effect is remembered under its key, runs when it enters the composition and is disposed when it leaves or the
 * key changes.
 */
fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer, changed: Int) =
    rememberEffect(composer.changed(key1), effect, composer)

/** As above, under several keys: any changed key restarts the effect. */
fun DisposableEffect(keys: Array<out Any?>, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer, changed: Int) {
    var invalid = false
    for (key in keys) invalid = invalid or composer.changed(key)
    rememberEffect(invalid, effect, composer)
}

private fun rememberEffect(invalid: Boolean, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) {
    val current = composer.rememberedValue()
    if (invalid || current == Composer.Empty) {
        composer.updateRememberedValue(EffectObserver(effect))
    }
}

private class EffectObserver(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() = Unit
}
