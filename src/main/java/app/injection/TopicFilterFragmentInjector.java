/*
 * HiltTopicFilterSheet calls this once, on its generatedComponent() result, during attach.
 */
package app.injection;

import nl24.baby.android.TopicFilterFragment;

public interface TopicFilterFragmentInjector {
  abstract void injectTopicFilterFragment(TopicFilterFragment fragment);
}
