// Stand-in for Hilt's FragmentGetContextFix (short name m4.a_2): a(context) tells whether the
// application's component disables the fix that makes a detached Hilt fragment's getContext() null.
package m4;

import android.content.Context;

import java.util.Set;

public final class a_2 {
    private a_2() {}

    /** Entry point on the application component: the set of flag values bound (none or one). */
    public interface a_3 {
        Set<Boolean> getAppConfig();
    }

    public static boolean a(Context context) {
        if (context == null) {
            return false;
        }
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        Set<Boolean> flags = ((a_3) component).getAppConfig();
        dagger.hilt.internal.Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        return !flags.isEmpty() && flags.iterator().next();
    }
}
