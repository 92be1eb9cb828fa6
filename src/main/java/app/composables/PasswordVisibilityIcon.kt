/*
 * Shows a clickable eye icon bound to a shared boolean state for password visibility. The drawable
 * and the click label are both chosen from the current state value, and clicks go to a handler
 * built around that same state.
 */
package app.composables

import app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.getColors

@Composable
fun PasswordVisibilityIcon(visibleState: MutableState<Boolean>) {
    val icon = if (visibleState.value) {
        R.drawable.ic_visibility_gray
    } else {
        R.drawable.ic_visibility_off_gray
    }

    // The label names the action a click performs, so it is the opposite of the current state: a
    // true value yields the hide text.
    val clickLabel: String = if (visibleState.value) {
        stringResource(R.string.hide_password)
    } else {
        stringResource(R.string.show_password)
    }

    // remember has no key, so the handler keeps the state object passed on first composition even
    // if a different one arrives later.
    val toggleLambda = remember { PasswordVisibilityToggleLambda(visibleState) }

    // contentDescription is null, so the click label is the only accessibility text attached to
    // this icon.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .padding(12.dp)
            .clickable(
                role = null,
                onClickLabel = clickLabel,
                onClick = toggleLambda
            ),
        tint = getColors().primaryText
    )
}
