package app.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's main call-to-action button: a filled PrimaryButton, or an outlined SecondaryButton when
 * outlined is set, isPrimary or isFilled is false. Screens pass the click, label and enabled state
 * under several names (onClick/action/onAction/handleAction/bottomButtonAction, text/label/title/hint,
 * enabled/isEnabled); the first one given is used. fullWidth stretches the button across its parent.
 */
@Composable
fun ActionButton(
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    text: String? = null,
    outlined: Boolean = false,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    isPrimary: Boolean = true,
    fullWidth: Boolean = false,
    label: String? = null,
    title: String? = null,
    hint: String? = null,
    action: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    handleAction: (() -> Unit)? = null,
    bottomButtonAction: (() -> Unit)? = null,
    isEnabled: Boolean? = null,
    isFilled: Boolean? = null,
) {
    val click = onClick ?: action ?: onAction ?: handleAction ?: bottomButtonAction ?: {}
    val caption = text ?: label ?: title ?: hint ?: ""
    val clickable = isEnabled ?: enabled
    val buttonModifier = if (fullWidth) modifier.fillMaxWidth() else modifier
    if (outlined || !isPrimary || isFilled == false) {
        SecondaryButton(onClick = click, modifier = buttonModifier, label = caption, iconRes = icon, enabled = clickable)
    } else {
        PrimaryButton(onClick = click, modifier = buttonModifier, label = caption, enabled = clickable, iconRes = icon)
    }
}

/** The "show more / show less" toggle: isExpandedChanged gets the current state, and the caller flips it. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    isExpandedChanged: (Boolean) -> Unit,
) {
    ExpandButton(modifier = modifier, expanded = isExpanded, onClick = { requested -> isExpandedChanged(!requested) })
}

/** The outlined companion of ActionButton. */
@Composable
fun SecondaryActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    SecondaryButton(onClick = onClick, modifier = modifier, label = text)
}

/** ActionButton drawn outlined; showBorder = false leaves it filled. */
@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    showBorder: Boolean = true,
) {
    ActionButton(onClick = onClick, modifier = modifier, text = text, outlined = showBorder)
}

/**
 * NavigateUpToolbar under the name most screens call it by: the up action comes as onNavigateUp,
 * navigateUp or uiState (the first one given), the title as the string resource toolbarTitle.
 */
@Composable
fun navigateUpToolbar(
    onNavigateUp: (() -> Unit)? = null,
    navigateUp: (() -> Unit)? = null,
    uiState: (() -> Unit)? = null,
    @StringRes toolbarTitle: Int? = null,
) {
    NavigateUpToolbar(title = toolbarTitle, onNavigateUp = onNavigateUp ?: navigateUp ?: uiState ?: {})
}

/** ActionButton's styles by name: primary (filled), secondary (outlined unless told otherwise), show/Show (either). */
object ActionButton {
    @Composable
    fun primary(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, enabled: Boolean = true) =
        ActionButton(onClick = onClick, modifier = modifier, text = text, enabled = enabled)

    @Composable
    fun secondary(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, outlined: Boolean = true, enabled: Boolean = true) =
        ActionButton(onClick = onClick, modifier = modifier, text = text, outlined = outlined, isPrimary = !outlined, enabled = enabled)

    @Composable
    fun show(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, outlined: Boolean = false) =
        ActionButton(onClick = onClick, modifier = modifier, text = text, outlined = outlined)

    @Composable
    fun Show(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, outlined: Boolean = false) =
        show(onClick, modifier, text, outlined)
}

/**
 * The buttons of ActionButtons.kt, called through its name: PrimaryButton (completed draws it outlined, as a
 * done state), SecondaryButton (current draws it filled, as the next step), actionButton (ActionButton's
 * action/label form) and, called as ActionButtons(...), the expand toggle.
 */
object ActionButtons {
    @Composable
    fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, completed: Boolean = false) =
        app.composables.PrimaryButton(onClick = onClick, modifier = modifier, label = text, outlined = completed)

    @Composable
    fun SecondaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, current: Boolean = false, @DrawableRes icon: Int? = null) =
        if (current) app.composables.PrimaryButton(onClick = onClick, modifier = modifier, label = text, iconRes = icon)
        else app.composables.SecondaryButton(onClick = onClick, modifier = modifier, label = text, iconRes = icon)

    @Composable
    fun actionButton(action: () -> Unit, modifier: Modifier = Modifier, label: String?) =
        ActionButton(action = action, modifier = modifier, label = label)

    @Composable
    operator fun invoke(modifier: Modifier, expanded: Boolean, onExpandedChange: (Boolean) -> Unit) =
        ActionButton(modifier = modifier, isExpanded = expanded, isExpandedChanged = onExpandedChange)
}
