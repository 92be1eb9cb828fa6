package app.help;

import nl24.baby.android.activity.main.fragment.settings.feedback.FeedbackFragment;

/** Injection entry point of FeedbackFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface HelpEntryPoint {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
