/*
 * Captures a modifier and text as a composable function object whose invocation renders a
 * ContentCard with them.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TextComposableUpdate(
	private val modifier: Modifier,
	private val text: String,
	@Suppress("UNUSED_PARAMETER") private val changedFlags: Int
) : @Composable() () -> Unit
{
	@Composable
	override fun invoke()
	{
		ContentCard(modifier, text)
	}
}
