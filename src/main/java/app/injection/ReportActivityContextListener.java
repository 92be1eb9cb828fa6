/*
 * Context-availability callback for HiltReportActivity that performs the activity's one-time
 * injection step. It is registered in the activity's constructors and uses the activity's injected
 * flag and generatedComponent.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import nl24.baby.android.ReportActivity;

public final class ReportActivityContextListener implements OnContextAvailableListener {
    public final HiltReportActivity activity;

    public ReportActivityContextListener(final HiltReportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltReportActivity hiltActivity = this.activity;
        // Setting the flag first makes repeated callbacks no-ops. Both casts still throw
        // ClassCastException if the component or activity has the wrong type.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            final ReportActivityInjector injector = (ReportActivityInjector) hiltActivity.generatedComponent();
            final ReportActivity reportActivity = (ReportActivity) hiltActivity;
            // Nothing to inject: only the component's null check remains
            injector.getClass();
        }
    }
}
