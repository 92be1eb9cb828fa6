/*
 * HiltTopicCreateTagFragment calls this once per instance, on its generatedComponent() result,
 * during attach.
 */
package app.injection;

import nl24.baby.android.TopicCreateTagOrGroupSelectFragment;

public interface TopicCreateTagOrGroupSelectFragmentInjector {
  abstract void injectTopicCreateTagOrGroupSelectFragment(
      TopicCreateTagOrGroupSelectFragment fragment);
}
