/*
 * Captures a modifier, text and enabled flag as a composable function object whose invocation
 * renders a SegmentedItem with them.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BooleanComposableUpdate(
	private val modifier: Modifier,
	private val text: String,
	private val enabled: Boolean,
	@Suppress("UNUSED_PARAMETER") private val changedFlags: Int
) : @Composable() () -> Unit
{
	@Composable
	override fun invoke()
	{
		SegmentedItem(modifier, text, enabled)
	}
}
