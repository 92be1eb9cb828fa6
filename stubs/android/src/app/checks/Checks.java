// Stand-in for Hilt's Preconditions.checkState under the name the account screens' Hilt fragment bases use (app.checks.Checks).
package app.checks;

public final class Checks {
    private Checks() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
