/*
 * Lays out the screen for entering a custom baby name: an outer column that clears focus when
 * tapped, an inner scrolling-area column with a gender switch, a name field, a suggestion list and
 * a reminder, and a save button below. Everything shown is read from the shared state (gender,
 * name, showSuggestions) and the paged suggestions. User input goes back only through the
 * constructor callbacks, so the screen changes only when the owner updates that state and
 * recomposes it.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.composables.ActionButton
import app.composables.HorizontalSwitch
import app.composables.TextInput
import app.theme.LocalColors
import app.ralrimex.state.BabyName
import app.ralrimex.state.RalriMexSuggestion
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import app.ralrimex.AddCustomNameLauncher
import app.ralrimex.BabyNameAddCustomDisableReference
import app.ralrimex.BabyNameAddCustomEnableReference
import app.ralrimex.BabyNameAddCustomNameReference
import app.ralrimex.BabyNameAddCustomSearchReference
import app.ralrimex.CustomNameValidator

/** Content of the screen for adding a custom baby name. */
internal class BabyNameAddContent(
  private val focusManager: FocusManager,
  private val state: BabyNameAddCustomScreenState,
  private val onSave: AddCustomNameLauncher,
  private val onSelect: BabyNameAddCustomSearchReference,
  private val onFocusChange: BabyNameAddCustomEnableReference,
  private val onTextChange: BabyNameAddCustomDisableReference,
  private val onSearch: CustomNameValidator,
  private val items: LazyPagingItems<RalriMexSuggestion>,
  private val onNameClick: BabyNameAddCustomNameReference,
) {
  /**
   * Called with the scaffold's padding. The padding is applied and then marked as consumed, so the
   * nested imePadding does not add those insets a second time.
   */
  @Composable operator fun invoke(paddingValues: PaddingValues) {
    val colors = LocalColors.current
    // Because the pointerInput key is Unit, the tap handler is installed once and is not restarted
    // when the screen recomposes.
    Column(
      modifier = Modifier.fillMaxSize().padding(paddingValues).consumeWindowInsets(paddingValues)
        .pointerInput(key1 = Unit, block = PointerInputEventHandler { TapToClearFocus(focusManager) }),
    ) {
      // weight(1f) gives this column the height left over above the save button. The 72dp consumed
      // here, plus the outer padding, is subtracted from the keyboard inset. For example, with
      // zero scaffold bottom padding, a 300dp keyboard adds only 228dp of padding.
      Column(
        modifier = Modifier.fillMaxWidth().weight(1f)
          .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp)
          .consumeWindowInsets(PaddingValues(bottom = 72.dp)).imePadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Choose the gender for the custom name.
        Column(modifier = Modifier.fillMaxWidth()) {
          Text(
            text = stringResource(id = R.string.enter_name),
            color = colors.primaryText,
          )

          // Gender selection buttons.
          val choices = listOf(
            stringResource(id = R.string.baby_name_male),
            stringResource(id = R.string.baby_name_female),
            stringResource(id = R.string.baby_name_other),
          )
          // The enum ordinal is used directly as the index into choices, so the gender enum must
          // be declared in the order male, female, other.
          val selected = state.gender.ordinal
          // Keyed on onSelect, so the wrapper keeps the same identity across recompositions and is
          // rebuilt only when onSelect changes.
          val onGenderChanged = remember(onSelect) {
            GenderSelectionCallback(onGenderChanged = onSelect)
          }
          HorizontalSwitch(
            modifier = Modifier,
            list = choices,
            index = selected,
            onSelected = onGenderChanged,
          )
        }

        // Enter the custom name.
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(6.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // What to do when the focus of the name field changes.
          val onFocus = remember(onFocusChange, onTextChange) {
            // onFocusChange runs when the field gains focus, and onTextChange runs when it loses
            // focus.
            FocusChangeHandler(
              onFocused = onFocusChange,
              onUnfocused = onTextChange,
            )
          }

          // Name entry.
          val name = state.name
          // The suffix counts characters against 20, for example "7/20". The clear icon appears
          // only when there is text, and it sends "" through onSearch, the same path used for
          // typed text. The Done key clears focus.
          TextInput(
            modifier = Modifier.fillMaxWidth().onFocusChanged(onFocus),
            text = name,
            prefix = stringResource(id = R.string.baby_name),
            suffix = "${name.length}/20",
            placeholder = stringResource(id = R.string.enter_name_help),
            trailingIcon = if (name.isEmpty()) null else { { IconButton(onClick = { onSearch("") }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) } } },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = ClearFocusOnSubmit(focusManager = focusManager)),
            onTextChanged = onSearch,
          )

          // Show suggestions if there is a match.
          showSuggestions(
            modifier = Modifier.weight(weight = 1f, fill = false),
            showSuggestions = state.showSuggestions && items.itemCount > 0,
            items = items,
            onNameClick = NameSubmitHandler(
              onTextChanged = onNameClick,
              focusManager = focusManager,
            ),
          )

          // Show validation messages if necessary.
          showReminder(
            show = when {
              // The reminder is hidden while the field is empty.
              name.isEmpty() -> false
              // The reminder is shown when no suggestions are loaded.
              items.itemCount == 0 -> true
              // The reminder is hidden while the suggestion list is showing.
              state.showSuggestions -> false
              else -> {
                // The reminder is shown only if no loaded suggestion equals the name, ignoring
                // case. Unloaded placeholders are null and never match. For example, "emma"
                // against "Emma" matches, so the reminder is hidden.
                items.itemSnapshotList.all {
                  it?.babyName?.name?.lowercase() != name.lowercase()
                }
              }
            },
          )
        }
      }

      // Save the baby name
      ActionButton(
        onAction = onSave,
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        label = stringResource(id = R.string.save_custom_name),
        enabled = name().isNotEmpty(),
      )
    }
  }

  /** Current name text. */
  private fun name() = state.name
}
