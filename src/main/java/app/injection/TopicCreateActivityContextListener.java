/*
 * Context-availability callback for HiltTopicCreateActivity that injects the activity exactly
 * once. It is registered in the activity's constructors and shares its injected flag.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import nl24.baby.android.TopicCreateActivity;

public final class TopicCreateActivityContextListener implements OnContextAvailableListener {
    public final HiltTopicCreateActivity activity;

    public TopicCreateActivityContextListener(final HiltTopicCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltTopicCreateActivity hiltActivity = this.activity;
        // The flag is set before injecting so later callbacks do nothing. The casts throw
        // ClassCastException on mismatched types.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((TopicCreateActivityInjector) hiltActivity.generatedComponent()).injectTopicCreateActivity((TopicCreateActivity) hiltActivity);
        }
    }
}
