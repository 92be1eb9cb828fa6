// Stand-in for Hilt's Preconditions (short name K1.c_2): d(condition, message) throws
// IllegalStateException with the message when the condition is false.
package K1;

public final class c_2 {
    private c_2() {}

    public static void d(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }
}
