package app.injection;

/**
 * Carries the singleton container together with the retained component; both fields are fixed at
 * construction.
 */
public final class ActivityComponentHolder {
  public final DependencyContainer singletonImpl;

  public final SingletonComponentImpl activityRetainedImpl;

  public ActivityComponentHolder(DependencyContainer singletonImpl, SingletonComponentImpl activityRetainedImpl
      ) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }
}
