/*
 * Accumulates per-line layout totals and the bounding box of the line's views. extendBounds grows
 * the box to include a view plus its margins and the given padding. The box starts inverted, with
 * left and top at MAX_VALUE and right and bottom at MIN_VALUE, so the first view sets it.
 */
package flexbox;

import android.view.View;

import java.util.ArrayList;

/**
 * Represents a flex line and the bounds of its items.
 */
public final class FlexLine {

    public final ArrayList items = new ArrayList<>();

    public int crossSize;

    public int maxBaseline;

    public int sumCrossSize;

    public float totalFlexGrow;

    public float totalFlexShrink;

    public int totalMainSize;

    public int left = Integer.MAX_VALUE;

    public int top = Integer.MAX_VALUE;

    public int right = Integer.MIN_VALUE;

    public int bottom = Integer.MIN_VALUE;

    public int maxCrossSize;

    public int startMainPos;

    public int endMainPos;

    public int firstIndex;

    public int lastIndex;

    public boolean hasFlexGrow;

    public boolean hasFlexShrink;

    /**
     * Derived from the two positions, for example start 40 and end 160 give 120; totalMainSize is
     * not consulted.
     */
    public final int getMainSize() {
        return endMainPos - startMainPos;
    }

    public final void extendBounds(View view, int leftPad, int topPad, int rightPad, int bottomPad) {
        FlexItem layoutParams = (FlexItem) view.getLayoutParams();
        left = Math.min(left, view.getLeft() - layoutParams.getMarginLeft() - leftPad);
        top = Math.min(top, view.getTop() - layoutParams.getMarginTop() - topPad);
        right = Math.max(right, view.getRight() + layoutParams.getMarginRight() + rightPad);
        bottom = Math.max(bottom, view.getBottom() + layoutParams.getMarginBottom() + bottomPad);
    }
}
