/*
 * Mixes two color values weighted by alphas on a 0–255 scale, dividing by outAlpha.
 */
package app.display

object AlphaCompositor {
  fun compositeAlpha(premultipliedTopColor: Int, topAlpha: Int, bottomAlpha: Int, premultipliedBottomColor: Int, outAlpha: Int): Int {
    // Zero outAlpha returns 0 instead of dividing by zero.
    return if (outAlpha == 0) 0
    else
      (topAlpha * premultipliedTopColor * 255 +
          (255 - topAlpha) * bottomAlpha * premultipliedBottomColor
          ) / (255 * outAlpha)
  }
}
