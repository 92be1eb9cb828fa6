/*
 * Builds the screen for adding a custom baby name, plus two helpers it can draw from.
 * addCustomView sets up a Scaffold with a top bar and passes every handler and the paged
 * suggestions to BabyNameAddContent, whose result is then called with the Scaffold padding.
 * showReminder draws a help text with its first sentence in bold. showSuggestions draws a bordered
 * dropdown of paged suggestions with a thin progress bar under it. Both helpers draw nothing when
 * their flag is false, and the dropdown also disappears when the paging refresh has failed.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.theme.getColors
import app.theme.getTypography
import app.theme.themeColors
import app.composables.clipRounded as roundedCorners
import app.ralrimex.BabyNameAddCustomNameReference
import app.ralrimex.BabyNameAddCustomEnableReference
import app.ralrimex.BabyNameAddCustomDisableReference
import app.ralrimex.BabyNameAddCustomSearchReference
import app.ralrimex.CustomNameValidator
import app.ralrimex.AddCustomNameLauncher
import app.ralrimex.state.BabyName
import app.mainview.BabyNameAddCustomTopBar
import app.ralrimex.state.RalriMexSuggestion
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

@Composable
fun addCustomView(
    state: BabyNameAddCustomScreenState,
    suggestions: LazyPagingItems<RalriMexSuggestion>,
    nameReference: BabyNameAddCustomNameReference,
    enableReference: BabyNameAddCustomEnableReference,
    disableReference: BabyNameAddCustomDisableReference,
    searchReference: BabyNameAddCustomSearchReference,
    validator: CustomNameValidator,
    launcher: AddCustomNameLauncher,
    controller: NavigateUpFromRalriMexDetail,
) {
    // Read from the composition local on each composition and passed to the content, so the
    // content uses the focus manager of this screen's window.
    val focusManager = LocalFocusManager.current


    // Remembered across recompositions and starting at false; in this function only the top bar
    // receives it, and nothing here reads or writes its value.
    val backdropState = remember { mutableStateOf(false) }

    // The primary theme colour fills the container behind the content, and the padding passed to
    // the content lambda keeps it clear of the top bar.
    Scaffold(
        topBar = {
            BabyNameAddCustomTopBar(
                navigateUp = controller,
                state = backdropState
                )
        },
        containerColor = getColors().primary,
    ) { paddingValues ->
        BabyNameAddContent(
            focusManager = focusManager,
            state = state,
            onSave = launcher,
            onSelect = searchReference,
            onFocusChange = enableReference,
            onTextChange = disableReference,
            onSearch = validator,
            items = suggestions,
            onNameClick = nameReference,
        )(paddingValues)
    }
}

@Composable
fun showReminder(show: Boolean) {
    if (show) {
        // With limit 2 the text is cut only at its first '.', so "A. B. C" gives ["A", " B. C"];
        // the dot is dropped by the split and added back in bold.
        val reminderLabelString = stringResource(R.string.baby_names_add_names).split('.', limit = 2)

        val reminderFieldModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp, horizontal = 12.dp)

        val reminderAnnotatedBuilder = AnnotatedString.Builder()
        // The first sentence of the reminder is shown in bold
        if (reminderLabelString.size == 2) {
            // A text ending in its only '.', such as "A.", splits to ["A", ""], so the whole text
            // becomes bold and an empty string is appended.
            with(reminderAnnotatedBuilder) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(reminderLabelString[0] + ".")
                }
                append(reminderLabelString[1])
            }
        } else {
            // No '.' in the text gives a single part, and the whole reminder is shown in regular
            // weight.
            reminderAnnotatedBuilder.append(reminderLabelString[0])
        }
        // The styled string is built again on every composition while show is true; nothing caches
        // it.
        val reminderAnnotatedString = reminderAnnotatedBuilder.toAnnotatedString()

        Text(
            text = reminderAnnotatedString,
            modifier = reminderFieldModifier,
            color = getColors().primaryText,
            style = getTypography().paragraph1,
        )
    }
}

/**
 * Draws nothing when showSuggestions is false or when the refresh load state is Error; in the
 * Loading and NotLoading states it draws the list.
 */
@Composable
fun showSuggestions(
    modifier: Modifier,
    showSuggestions: Boolean,
    items: LazyPagingItems<RalriMexSuggestion>,
    onNameClick: NameSubmitHandler
) {
    if (showSuggestions) {
        if (items.loadState.refresh !is LoadState.Error) {
            val cornerShape = RoundedCornerShape(12.dp)
            // The caller's modifier comes first, and the same 12 dp radius is used for the clip
            // and the border, so the border follows the rounded edge.
            val dropDownModifier = modifier
                .roundedCorners(12.dp)
                .border(1.dp, themeColors().separator, cornerShape)
                .background(themeColors().inputFieldContent)
                .fillMaxWidth()

            Column(
                modifier = dropDownModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The list content comes from SuggestionListBuilder, built from the paged items
                // and the click handler.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = SuggestionListBuilder(items, onNameClick)
                )

                // The bar always takes 4 dp of height; an alpha of 0 hides it when no refresh is
                // loading, so the list above does not jump when loading starts or stops.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .alpha(if (items.loadState.refresh is LoadState.Loading) 1f else 0f),
                    color = themeColors().tertiary,
                )
            }
        }
    }
}
