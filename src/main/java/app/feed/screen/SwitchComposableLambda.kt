package app.feed.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * The today screen's top bar (the Scaffold's topBar, kind 1): the selected child's name; a tap opens or closes the
 * child picker (ToggleFlagReference). Nothing shows before a child is selected.
 */
@Composable
fun SwitchComposableLambda(kind: Int, viewModel: TodayViewModel, state: TodayState) {
    val child = state.selectedChild ?: return
    Text(
        text = child.name.orEmpty(),
        modifier = Modifier.fillMaxWidth().clickable(onClick = ToggleFlagReference(viewModel)).padding(16.dp),
    )
}
