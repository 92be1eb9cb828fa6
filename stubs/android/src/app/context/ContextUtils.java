// Stand-in for Hilt's FragmentGetContextFix check under the name the account screens' Hilt fragment bases use
// (app.context.ContextUtils): true when the application's component disables the fix (as contexts.ContextUtils).
package app.context;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {}

    public static boolean isGetContextFixDisabled(Context context) {
        return m4.a_2.a(context);
    }

    public static boolean isContextInjected(Context context) {
        return m4.a_2.a(context);
    }
}
