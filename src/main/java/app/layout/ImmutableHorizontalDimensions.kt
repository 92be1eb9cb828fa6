/*
 * Holds fixed horizontal spacing and paddings. Totals are summed on each read, and scaling returns
 * a new instance instead of changing this one.
 */
package app.layout

public class ImmutableHorizontalDimensions(
  override val xSpacing: Float,
  public val scalableStartPadding: Float,
  public val scalableEndPadding: Float,
  override val unscalableStartPadding: Float,
  override val unscalableEndPadding: Float,
) : HorizontalDimensions {
  override val startPadding: Float
    get() = unscalableStartPadding + scalableStartPadding

  override val endPadding: Float
    get() = unscalableEndPadding + scalableEndPadding

  /**
   * Only spacing and scalable paddings are multiplied. For example, factor 2 turns xSpacing 10
   * into 20 while an unscalable start padding of 4 stays 4.
   */
  override fun scale(
    factor: Float,
  ): ImmutableHorizontalDimensions =
    ImmutableHorizontalDimensions(
      xSpacing * factor,
      scalableStartPadding * factor,
      scalableEndPadding * factor,
      unscalableStartPadding,
      unscalableEndPadding,
    )
}
