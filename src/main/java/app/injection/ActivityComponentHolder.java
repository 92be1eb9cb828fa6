/*
 * Keeps the singleton container and a SingletonComponentImpl; its method a builds a new
 * ActivityInjectorImpl from both plus the given activity on every call, and
 * SingletonComponentImpl.createComponentHolder creates these holders.
 */
package app.injection;

public final class ActivityComponentHolder implements q4.a_2.b_3 {
  public final DependencyContainer singletonImpl;

  public final SingletonComponentImpl activityRetainedImpl;

  public ActivityComponentHolder(DependencyContainer singletonImpl, SingletonComponentImpl activityRetainedImpl
      ) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /** The component of one activity. */
  @Override
  public Object a(android.app.Activity activity) {
    return new ActivityInjectorImpl(singletonImpl, activityRetainedImpl, activity);
  }
}
