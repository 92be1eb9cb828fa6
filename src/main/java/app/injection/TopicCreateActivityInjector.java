/*
 * Interface that TopicCreateActivityContextListener casts the activity's component to before
 * injecting.
 */
package app.injection;

import nl24.baby.android.TopicCreateActivity;

public interface TopicCreateActivityInjector {
    void injectTopicCreateActivity(TopicCreateActivity activity);
}
