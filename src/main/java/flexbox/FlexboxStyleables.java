package flexbox;

/* Styleable attribute ids of the flex layout and of its items. */
public final class FlexboxStyleables {
    /**
     * Ids are in ascending order, as styleable attribute arrays are; keep that order when editing.
     */
    public static final int[] FLEXBOX_LAYOUT_ATTRS = {2130968624, 2130968625, 2130968976, 2130968977, 2130968978,
            2130969074, 2130969075, 2130969217, 2130969416, 2130969628, 2130969629, 2130969630};
    public static final int[] FLEXBOX_ITEM_ATTRS = {2130969233, 2130969288, 2130969289, 2130969290, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969306, 2130969310};
}
