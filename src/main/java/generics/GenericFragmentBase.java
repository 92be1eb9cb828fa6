/*
 * Abstract pass-through of X4.e that adds no members and keeps its type parameter.
 */
package generics;

import X4.e;

public abstract class GenericFragmentBase<T>
        extends e<T> {
}
