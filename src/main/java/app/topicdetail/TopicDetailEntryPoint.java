package app.topicdetail;

import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment;

/** Injection entry point of DeprecatedTopicDetailFragment; the application component implements it (see FragmentInjector). */
public interface TopicDetailEntryPoint {
    void injectDeprecatedTopicDetailFragment(DeprecatedTopicDetailFragment fragment);
}
