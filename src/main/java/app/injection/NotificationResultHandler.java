package app.injection;

import android.app.AlertDialog;
import android.os.Bundle;

import dialog.Payload;
import messaging.MessageDispatcher;
import messaging.TaskMode;
import messaging.TaskOptions;
import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * Holds two values for three separate uses: a dispatcher with its request bundle,
 * a payload with its dialog, and the components used to build fragment injectors.
 */
public final class NotificationResultHandler implements TaskContinuation, q4.e.b_3 {
  public final Object owner;

  public final Object payload;

  public NotificationResultHandler(MessageDispatcher owner, Bundle payload) {
    this.owner = owner;
    this.payload = payload;
  }

  /**
   * Valid only on an instance built with the MessageDispatcher constructor, because owner is cast
   * to that type.
   */
  @Override
  public Object then(PendingTask task) {
    MessageDispatcher dispatcher = (MessageDispatcher) this.owner;
    // A failed task, or a result without that key, is returned unchanged.
    if (task.isSuccessful()) {
      Bundle result = (Bundle) task.getResult();
      // A reply carrying "google.messenger" is followed by a second request.
      if (result != null && result.containsKey("google.messenger")) {
        task = dispatcher.send((Bundle) payload).continueOnSuccess(TaskMode.INSTANCE, TaskOptions.INSTANCE);
      }
    }
    return task;
  }

  public NotificationResultHandler(Payload payload, AlertDialog owner) {
    this.payload = payload;
    this.owner = owner;
  }

  public NotificationResultHandler(DependencyContainer owner, SingletonComponentImpl activityRetainedImpl,
      ActivityInjectorImpl payload) {
    this.owner = owner;
    this.payload = payload;
  }

  /** The component of one fragment; valid only on an instance built with the components. */
  @Override
  public Object a(androidx.fragment.app.Fragment fragment) {
    return new FragmentInjector((DependencyContainer) owner, (ActivityInjectorImpl) payload);
  }
}
