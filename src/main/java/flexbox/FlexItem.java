/*
 * FlexLine.extendBounds casts view layout params to this type to read margins. It extends
 * Parcelable, so implementations must be parcelable too. Only min width and min height can be set
 * through it.
 */
package flexbox;

import android.os.Parcelable;

/**
 * The layout properties of an item in a flex line.
 */
public interface FlexItem extends Parcelable {

    int getOrder();

    float getFlexGrow();

    float getFlexShrink();

    int getAlignSelf();

    float getFlexBasisPercent();

    int getMinWidth();

    void setMinWidth(int minWidth);

    int getMinHeight();

    void setMinHeight(int minHeight);

    int getMaxWidth();

    int getMaxHeight();

    int getWidth();

    int getHeight();

    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    int getMarginBottom();

    boolean isWrapBefore();

}
