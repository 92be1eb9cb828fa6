package app.bravevan.createedit;

/** Implemented by the activity component for BraveVanCreateEditActivity, which has no fields to inject. */
public interface CreateEditEntryPoint {
}
