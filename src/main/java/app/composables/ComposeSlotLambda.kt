package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralrimex.BabyNameDetailsScreen
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexScreen
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel
import app.model2.ThemeOption

// Variant 0 shows the drop-down row, any other variant the baby name details screen.
class ComposeSlotLambda(
    val variant: Int,
    val first: Any,
    val second: Any,
) : @Composable () -> Unit {
    /**
     * The variant decides which casts run. A first/second pair of the wrong types for the variant
     * throws ClassCastException here.
     */
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // In this variant, second must be a ThemeOption and first a Modifier.
                val options = second as ThemeOption
                run {
                    DropDownRow(
                        modifier = first as Modifier,
                        option = options,
                    )
                }
            }
            else -> {
                // In other variants, second must be a NavigateUpFromRalriMexScreen and first a
                // BabyNameDetailsViewModel.
                val session = second as NavigateUpFromRalriMexScreen
                run {
                    BabyNameDetailsScreen(
                        model = first as BabyNameDetailsViewModel,
                        navigateUp = session,
                    )
                }
            }
        }
    }
}
