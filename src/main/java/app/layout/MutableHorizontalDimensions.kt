/*
 * Holds horizontal spacing and paddings as mutable fields, all zero by default, so callers can
 * fill or adjust them in place. The total paddings are recomputed from the current fields on every
 * read. Scale yields an immutable snapshot, and equality, hashing and text all follow the fields'
 * current values.
 */
package app.layout

public class MutableHorizontalDimensions(
  override var xSpacing: Float = 0f,
  public var scalableStartPadding: Float = 0f,
  public var scalableEndPadding: Float = 0f,
  override var unscalableStartPadding: Float = 0f,
  override var unscalableEndPadding: Float = 0f,
) : HorizontalDimensions {
  override val startPadding: Float
    get() = unscalableStartPadding + scalableStartPadding

  override val endPadding: Float
    get() = unscalableEndPadding + scalableEndPadding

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

  /**
   * Fields are compared with Float.compareTo, not ==, so NaN equals NaN and 0f differs from -0f.
   * This agrees with Float.hashCode used below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MutableHorizontalDimensions) return false

    if (xSpacing.compareTo(other.xSpacing) != 0) return false
    if (scalableStartPadding.compareTo(other.scalableStartPadding) != 0) return false
    if (scalableEndPadding.compareTo(other.scalableEndPadding) != 0) return false
    if (unscalableStartPadding.compareTo(other.unscalableStartPadding) != 0) return false
    if (unscalableEndPadding.compareTo(other.unscalableEndPadding) != 0) return false

    return true
  }

  /**
   * The hash depends on every mutable field, so changing a field after the instance is put in a
   * hash set or used as a map key changes where it belongs.
   */
  override fun hashCode(): Int {
    var result = xSpacing.hashCode()
    result = 31 * result + scalableStartPadding.hashCode()
    result = 31 * result + scalableEndPadding.hashCode()
    result = 31 * result + unscalableStartPadding.hashCode()
    result = 31 * result + unscalableEndPadding.hashCode()
    return result
  }

  override fun toString(): String =
    "MutableHorizontalDimensions(" +
      "xSpacing=$xSpacing, " +
      "scalableStartPadding=$scalableStartPadding, " +
      "scalableEndPadding=$scalableEndPadding, " +
      "unscalableStartPadding=$unscalableStartPadding, " +
      "unscalableEndPadding=$unscalableEndPadding)"
}
