/*
 * Draws a centered top app bar with a fixed title, a back button and the theme's primary color as
 * its background. Tapping back sets the shared loadingState to true before calling onBack. The
 * button stays disabled while that flag is true, so repeat taps are ignored until other code
 * clears it.
 */
package ralrimex.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * loadingState is shared with the caller; this bar only sets it to true and never resets it.
 */
internal class SettingsTopBarContent(
    private val onBack: () -> kotlin.Unit,
    private val loadingState: MutableState<Boolean>,
) : @Composable () -> kotlin.Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        CenterAlignedTopAppBar(
            title = {
                Text(text = "Instellingen")
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        loadingState.value = true
                        onBack()
                    },
                    enabled = !loadingState.value,
                    content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Terug") },
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = TwentyFourBabyTheme.colors.primary,
            ),
        )
    }
}
