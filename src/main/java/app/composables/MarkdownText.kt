package app.composables

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.Markwon

/**
 * Markdown text of the cards: rendered by Markwon with the app's heading plugin (headings in
 * [color], links handed to [onLinkClick]) into a TextView in [color], the font [fontResource] and
 * the size of [style].
 */
@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontResource: Int,
    style: TextStyle,
    onLinkClick: (String) -> Unit = {}
) {
    val context = LocalContext.current
    val markwon = remember(color, onLinkClick) {
        Markwon.builder(context).usePlugin(HeadingMarkdownPlugin(color, onLinkClick)).build()
    }
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = { view ->
            view.setTextColor(color.toArgb())
            view.typeface = ResourcesCompat.getFont(view.context, fontResource)
            if (style.fontSize != TextUnit.Unspecified) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            }
            markwon.setMarkdown(view, text)
        }
    )
}

/**
 * The same markdown text under the name the ad and author cards call.
 */
@Composable
fun FormattedText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontRes: Int,
    style: TextStyle,
    onClick: (String) -> Unit = {}
) = MarkdownText(text, modifier, color, fontRes, style, onClick)
