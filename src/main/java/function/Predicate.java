package function;

/**
 * A functional interface that tests a value.
 *
 * @param <T> The type of the value.
 */
public interface Predicate<T> {
  /**
   * Tests the given value.
   *
   * @param t The value
   * @return Whether the value passes the test
   */
  boolean test(T t);
}
