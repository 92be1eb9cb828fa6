package app.mainview

import androidx.compose.runtime.Composable

@Composable
fun MainViewWrapper(hiltViewModel: Int, isPlus1: Boolean, first: @Composable () -> Unit, second: @Composable () -> Unit, animateItemsModifier: @Composable () -> Unit, nullComposable: @Composable () -> Unit, f: () -> Unit, onTabChange: () -> Unit) {
    // Forwards every argument to MainView unchanged and in the same order.
    MainView(hiltViewModel, isPlus1, first, second, animateItemsModifier, nullComposable, f, onTabChange)
}
