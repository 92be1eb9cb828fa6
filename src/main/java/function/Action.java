package function;

/**
 * A functional interface that takes no value and returns nothing.
 */
public interface Action {
  /**
   * Runs the action.
   */
  void run();
}
