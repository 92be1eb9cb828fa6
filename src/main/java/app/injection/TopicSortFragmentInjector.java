/*
 * HiltTopicSortSheet calls this once, on its generatedComponent() result, during attach.
 */
package app.injection;

import nl24.baby.android.TopicSortFragment;

public interface TopicSortFragmentInjector {
  abstract void injectTopicSortFragment(TopicSortFragment fragment);
}
