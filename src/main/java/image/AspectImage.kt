package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** app.image.AspectImage under the package that the checklist and question cards import. */
@Composable
fun AspectImage(
    model: Any? = null,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    url: String? = null,
) = app.image.AspectImage(model = model ?: url, modifier = modifier, contentDescription = contentDescription,
    alignment = alignment, contentScale = contentScale)
