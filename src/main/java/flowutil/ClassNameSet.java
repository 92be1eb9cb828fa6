/*
 * Holds an insertion-ordered, read-only set of class names built only by of(), which takes at
 * least six names.
 */
package flowutil;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable set of fully qualified class names. */
public final class ClassNameSet extends AbstractSet<String> {
    private final Set<String> names;

    private ClassNameSet(Set<String> names) {
        this.names = Collections.unmodifiableSet(names);
    }

    /**
     * Duplicates collapse and keep their first position, so the size can be smaller than the
     * argument count: of(a, b, a, c, d, e) has size 5.
     */
    public static ClassNameSet of(String e1, String e2, String e3, String e4, String e5, String e6, String... others) {
        Set<String> names = new LinkedHashSet<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
        names.addAll(Arrays.asList(others));
        return new ClassNameSet(names);
    }

    @Override
    public boolean contains(Object o) {
        return names.contains(o);
    }

    @Override
    public Iterator<String> iterator() {
        return names.iterator();
    }

    @Override
    public int size() {
        return names.size();
    }
}
