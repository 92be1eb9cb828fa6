/*
 * Renders an HTML string as Compose text whose links carry the given span style; the outer
 * modifier goes on a wrapping Box and textModifier on the text itself.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml

/**
 * Shows [html] as styled text; its links take [urlSpanStyle] and open when tapped.
 */
@Composable
fun HtmlText(
    modifier: Modifier,
    textModifier: Modifier,
    html: String,
    urlSpanStyle: SpanStyle,
) {
    // The HTML is parsed again only when html or urlSpanStyle changes, not on every recomposition.
    val text = remember(html, urlSpanStyle) {
        AnnotatedString.fromHtml(html, linkStyles = TextLinkStyles(style = urlSpanStyle))
    }
    Box(modifier = modifier) {
        Text(text = text, modifier = textModifier)
    }
}
