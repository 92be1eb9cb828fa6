package app.image.load

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** An animation file in res/raw, by its id. */
typealias DrawableResource = LottieCompositionSpec.RawRes

/** The loading animation: its value is null until the file is parsed. */
typealias ImageState = LottieCompositionResult

/** Loads the animation once and keeps it across recompositions. */
@Composable
fun rememberImageResource(resource: LottieCompositionSpec): ImageState = rememberLottieComposition(resource)

/** Plays [model] [iterations] times (Int.MAX_VALUE: endlessly), scaled by [contentScale]. */
@Composable
fun AsyncImage(
    model: LottieComposition?,
    modifier: Modifier = Modifier,
    iterations: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
) = LottieAnimation(model, modifier, iterations = iterations, contentScale = contentScale)
