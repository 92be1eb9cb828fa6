package app.bravevan;

/**
 * The application component is cast to this to inject one diary card.
 */
public interface BraveVanFragmentEntryPoint {
    void injectBraveVanFragment(nl24.baby.android.activity.main.fragment.diary_card.BraveVanFragment fragment);
}
