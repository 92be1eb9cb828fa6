package function;

/**
 * A functional interface that has a single method to do some transformation.
 *
 * @param <T> The type of input object to the transformation.
 * @param <R> The type of transformed object.
 */
public interface Transformer<T, R> {
  /**
   * Applies the transformation on the given object.
   *
   * @param object The object to be transformed
   * @return The transformed object
   */
  R apply(T object);
}
