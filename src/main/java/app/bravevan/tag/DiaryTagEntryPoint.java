package app.bravevan.tag;

/**
 * The application component is cast to this to inject the diary tag picker.
 */
public interface DiaryTagEntryPoint {
    void injectBraveVanSelectTagFragment(nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagFragment fragment);
}
