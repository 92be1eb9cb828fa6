package apptheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// The app theme's entry point (app.theme.AppTheme.ApplyTheme) under the name that this package's importers use.
@Composable
fun ApplyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    navController: NavController? = null,
    navigationEnabled: Boolean = true,
    content: @Composable () -> Unit
) = app.theme.AppTheme.ApplyTheme(darkTheme, navController, navigationEnabled, content)
