/*
 * Builds a Compose shape from one of three fixed SVG paths, chosen by the BabyName variant.
 * createOutline parses the path and shifts it into its corner of a 364 by 364 design square. It
 * then scales that square to the requested size and returns the result as a generic outline.
 */
package ralrimex.ui

import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.PathParser
import app.ralrimex.state.BabyName

class VariantOutlineShape(
    val variant: BabyName.Variant,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The when has no else branch, so it compiles only while these three are all of Variant's
        // cases. Adding a case needs a path here and an offset below.
        val pathData = when (variant) {
            BabyName.Variant.TopLeft -> "M236.249 0L228.693 3.75303C223.174 6.48343 218.021 9.8515 213.35 13.7831L176.361 44.7828C172.01 48.4238 167.249 51.5842 162.167 54.2052L121.215 75.3999C114.123 79.062 107.672 83.7698 102.094 89.3529C90.2421 101.214 74.6375 108.961 57.7233 111.381C40.809 113.801 23.5391 110.757 8.61596 102.727L3.39405 99.9851C2.27718 99.3859 1.14549 98.8132 0 98.2676V0H236.249Z"
            BabyName.Variant.TopRight -> "M200.09 311.359C195.013 311.618 189.903 311.058 184.947 309.688C178.079 307.788 171.667 304.378 166.151 299.69L153.574 288.975C151.579 287.281 149.714 285.427 147.996 283.432L122.053 253.314L97.7974 224.823C95.0787 221.639 91.9981 218.808 88.6244 216.393L60.7914 196.535C58.9966 195.257 57.2847 193.857 55.6677 192.344L27.4369 165.997L27.3169 165.885C26.6496 165.26 26.0215 164.672 25.3662 163.942L14.4452 152.499C8.5054 146.278 4.17995 138.607 1.8811 130.217C-0.417757 121.826 -0.612722 112.996 1.31354 104.568L5.17762 87.6541L12.4035 49.1597C12.9624 46.137 13.7863 43.1773 14.8655 40.3173L26.9599 8.50614C27.9983 5.75049 28.8028 2.90438 29.3651 0H200.09V311.359Z"
            BabyName.Variant.BottomLeft -> "M364 75.4881V126.386H0V112.936L24.1591 93.8028C26.5636 91.8879 29.1269 90.1943 31.8174 88.7434L61.8126 72.6648C64.9263 70.9838 67.8708 68.9828 70.5985 66.6943L98.4554 43.3252C99.5636 42.3936 100.713 41.5104 101.902 40.6752L134.286 17.8163C135.303 17.1046 136.292 16.3439 137.238 15.5999L142.199 11.5385C150.637 4.63025 160.946 0.60587 171.595 0.0631335C182.243 -0.479603 192.665 2.48836 201.313 8.52584L205.012 11.1156C207.265 12.6737 209.644 14.0413 212.125 15.2051L241.655 28.9387C245.062 30.5194 248.646 31.6959 252.339 32.4456L281.18 38.2129C286.672 39.3248 291.909 41.3817 296.669 44.2967L321.395 59.4935C324.324 61.2881 327.439 62.7588 330.69 63.8815L361.419 74.5118C362.29 74.8123 363.15 75.1378 364 75.4881Z"
        }
        // The path is parsed again on every createOutline call; the string uses SVG path syntax in
        // design-square units.
        val androidPath = PathParser.createPathFromPathData(pathData)
        val path = androidPath.asComposePath()
        // The bounds give the shape's width and height, which are used to push it flush to the
        // right or bottom edge.
        val bounds = path.getBounds()
        // The path data is drawn on a 364x364 canvas; move the shape into its corner before scaling.
        val delta = when (variant) {
            BabyName.Variant.TopLeft -> Offset(0f, 0f)
            // Example: a shape 200 wide moves right by 164, so if it starts at x 0 its right edge
            // lands on 364.
            BabyName.Variant.TopRight -> Offset(364f - bounds.size.width, 0f)
            // Example: a shape 126 tall moves down by 238, which puts it against the bottom edge
            // of the square.
            BabyName.Variant.BottomLeft -> Offset(0f, 364f - bounds.size.height)
        }
        path.translate(delta)
        // Each axis is scaled separately, so the square stretches to any aspect ratio; for a 728
        // by 364 size, x doubles and y stays the same.
        val matrix = Matrix().apply {
            postScale(
                size.width / 364f,
                size.height / 364f
            )
        }
        // transform changes the Android path in place, and the Compose path wraps that same path,
        // so the returned outline includes the scaling.
        path.asAndroidPath().transform(matrix)
        return Outline.Generic(path = path)
    }
}
