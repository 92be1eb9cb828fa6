// Stand-in for Hilt's ActivityComponentManager (short name q4.a_2): c() builds the activity's component
// once, from the retained component's holder (a_3) and the holder's builder (b_3); b() gives the
// activity's SavedStateHandleHolder.
package q4;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class a_2 {
    /** Entry point on the retained component: a new holder that builds activity components. */
    public interface a_3 {
        Object createComponentHolder();
    }

    /** Builds the component of one activity. */
    public interface b_3 {
        Object a(Activity activity);
    }

    private final Activity activity;
    private final c_2 retainedManager;
    private volatile Object component;

    public a_2(Activity activity) {
        this.activity = activity;
        this.retainedManager = new c_2((ComponentActivity) activity);
    }

    public Object c() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                + activity.getApplication().getClass());
                    }
                    Object holder = ((a_3) retainedManager.c()).createComponentHolder();
                    component = ((b_3) holder).a(activity);
                }
            }
        }
        return component;
    }

    public f b() {
        return retainedManager.b();
    }
}
