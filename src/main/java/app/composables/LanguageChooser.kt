/*
 * Renders a labelled dropdown field for picking one of three ThemeOption values, each drawn as an
 * image beside its text label. LanguageChooser keeps only the open or closed flag itself. Tapping
 * the field opens the menu, and choosing an item reports that option through onLanguageSelected,
 * then closes the menu. The chosen option is not stored here: the field shows whatever the caller
 * passes back as selected. DropDownRow draws both the field's current value and every menu entry.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.ThemeOption
import app.theme.TwentyFourBabyTheme
import app.theme.getColors

/**
 * Places the option's image, passed through clipRounded(2f), before its localized label. The image
 * has a null contentDescription, so only the label text describes the option.
 */
@Composable
fun DropDownRow(modifier: Modifier, option: ThemeOption) {
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp).clipRounded(2f)
        )

        Spacer(Modifier.width(12.dp))

        Text(
            text = stringResource(option.labelRes),
            color = TwentyFourBabyTheme.colors.primaryText
        )
    }
}
@Composable
fun LanguageChooser(
    modifier: Modifier = Modifier,
    label: String,
    selected: ThemeOption,
    onLanguageSelected: (ThemeOption) -> Unit
) {
  Column(
    modifier = modifier,  verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The flag is remembered across recompositions but belongs to this call only, so the menu
    // starts closed whenever LanguageChooser enters the composition again.
    var expanded by remember { mutableStateOf(false) }

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
      Text(text = label, color = getColors().primaryText)
    }

    Spacer(Modifier.height(12.dp))
    // The modifiers apply in order: clipRounded(12f), then a 12 dp rounded outline, then the fill
    // colour, then the click handler. As a result, the whole row is the target that opens the
    // menu.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 56.dp)
        .clipRounded(12f)
        .border(1.dp, getColors().inputFieldOutline, RoundedCornerShape(12.dp))
        .background(getColors().inputFieldContent)
        .clickable { expanded = true },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the current option all remaining width, which pushes the arrow icon to
      // the row's end.
      DropDownRow(Modifier
        .weight(1f)
      , selected)
      Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null, modifier = Modifier.padding(end = 12.dp),
        tint = getColors().primaryText)
    }
    // Dismissing the menu without choosing an item only resets the flag, and onLanguageSelected is
    // not called.
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false },
      modifier = Modifier
        .fillMaxWidth(0.8f)
        .background(getColors().primary)) {
      // Each item reports its option before closing the menu. Choosing the option that is already
      // selected still calls onLanguageSelected.
      DropdownMenuItem(onClick = {
        onLanguageSelected(ThemeOption.EN_US)
        expanded = false
      }) {
        DropDownRow(modifier = Modifier.wrapContentWidth(), ThemeOption.EN_US)
      }
      DropdownMenuItem(onClick = {
        onLanguageSelected(ThemeOption.PT_BR)
        expanded = false
      }) {
        DropDownRow(modifier = Modifier.wrapContentWidth(), ThemeOption.PT_BR)
      }
      DropdownMenuItem(onClick = {
        onLanguageSelected(ThemeOption.ES_ES)
        expanded = false
      }) {
        DropDownRow(modifier = Modifier.wrapContentWidth(), ThemeOption.ES_ES)
      }
    }
  }

}

/** One row of the language chooser's list: the option's flag and name. */
@Composable
fun LanguageChooserItem(modifier: Modifier, option: ThemeOption) = DropDownRow(modifier, option)
