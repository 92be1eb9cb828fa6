// Stand-in for lottie-compose under the names the app imports from app.image.load (SignUpSuccessView,
// app.friends.SuccessPromptSurface): a looping animation from a raw resource. Hands on to
// com.airbnb.lottie.compose (LottieAnimation, rememberLottieComposition, LottieCompositionSpec.RawRes).
package app.image.load

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

typealias ImageState = LottieCompositionResult

typealias DrawableResource = LottieCompositionSpec.RawRes

@Composable
fun rememberImageResource(spec: LottieCompositionSpec): ImageState = rememberLottieComposition(spec)

@Composable
fun AsyncImage(
    model: LottieComposition?,
    modifier: Modifier = Modifier,
    iterations: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
) = LottieAnimation(model, modifier, iterations = iterations, contentScale = contentScale)
