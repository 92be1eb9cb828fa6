package app.composables

import androidx.compose.runtime.MutableState

/** The password field's eye icon: each click flips whether the password shows. */
class PasswordVisibilityToggleLambda(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
    }
}
