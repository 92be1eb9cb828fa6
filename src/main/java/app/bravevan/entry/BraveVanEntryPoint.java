package app.bravevan.entry;

/**
 * The application component is cast to this to inject the diary card form.
 */
public interface BraveVanEntryPoint {
    void injectBraveVanCreateEditFragment(nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment fragment);
}
