package app.injection;

/**
 * Implemented by InjectableBase for the activity that hosts topic details; it has no fields to inject.
 */
public interface TopicDetailsEntryPoint {
}
