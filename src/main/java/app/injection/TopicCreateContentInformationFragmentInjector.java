/*
 * One-method interface that HiltTopicCreateContentInformationFragment casts its component to, then
 * calls on first attach.
 */
package app.injection;

import nl24.baby.android.TopicCreateContentInformationFragment;

public interface TopicCreateContentInformationFragmentInjector {
    void injectTopicCreateContentInformationFragment(TopicCreateContentInformationFragment fragment);
}
