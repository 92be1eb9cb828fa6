package function;

/**
 * A functional interface that takes a value and returns nothing.
 *
 * @param <T> The type of the value.
 */
public interface Consumer<T> {
  /**
   * Consumes the given value.
   *
   * @param t The value
   */
  void accept(T t);
}
