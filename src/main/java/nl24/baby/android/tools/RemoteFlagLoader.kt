/*
 * Reads four remote config values one after another in a suspend call and writes each into the
 * matching Compose state on the fragment.
 */
package nl24.baby.android.tools

class RemoteFlagLoader(
    val fragment: ToolsFragment
) {

    suspend fun load() {
        fragment.ralriMexEnabled.value = fragment.remoteConfigHelper
            .getRemoteValue("ralrimex_enabled")
        fragment.babyCardsEnabled.value = fragment.remoteConfigHelper
            .getRemoteValue("babycards_enabled")
        fragment.checklistEnabled.value = fragment.remoteConfigHelper
            .getRemoteValue("checklist_enabled")
        fragment.libraryEnabled.value = fragment.remoteConfigHelper
            .getRemoteValue("library_enabled")
    }
}
