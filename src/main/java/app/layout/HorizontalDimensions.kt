package app.layout

/**
 * Each total padding combines a scalable and an unscalable part; only xSpacing and the scalable
 * parts change under scale.
 */
public interface HorizontalDimensions {
  /**
   * The spacing between adjacent x values.
   */
  public val xSpacing: Float

  /**
   * The padding at the start of the axis that is left as-is when scaling.
   */
  public val unscalableStartPadding: Float

  /**
   * The padding at the end of the axis that is left as-is when scaling.
   */
  public val unscalableEndPadding: Float

  /**
   * The total start padding to apply:
   * ```
   * scalableStartPadding + unscalableStartPadding
   * ```
   */
  public val startPadding: Float

  /**
   * The total end padding to apply:
   * ```
   * scalableEndPadding + unscalableEndPadding
   * ```
   */
  public val endPadding: Float

  /**
   * Creates an [ImmutableHorizontalDimensions] whose spacing and scalable paddings are multiplied
   * by [factor]; the unscalable paddings are copied unchanged.
   */
  public fun scale(factor: Float): ImmutableHorizontalDimensions
}
