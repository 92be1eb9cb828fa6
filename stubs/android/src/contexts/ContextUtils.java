// Stand-in for Hilt's FragmentGetContextFix check under the name the Hilt fragment bases use
// (contexts.ContextUtils): isValidContext(context) is true when the application's component disables the
// fix, so that a detached fragment keeps answering its wrapper context.
package contexts;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {}

    public static boolean isValidContext(Context context) {
        return m4.a_2.a(context);
    }
}
