package app.topicdetail;

import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailsFragment;

/** Injection entry point of TopicDetailsFragment; the application component implements it (see FragmentInjector). */
public interface TopicDetailFragmentEntryPoint {
    void injectTopicDetailsFragment(TopicDetailsFragment fragment);
}
