// Stand-in for the immutable set that a Hilt component returns for the @DisableFragmentGetContextFix
// flags (short name K1.p_2); s is the empty set, as no module binds the flag.
package K1;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class p_2 extends AbstractSet<Boolean> {
    public static final p_2 s = new p_2();

    private p_2() {}

    @Override
    public Iterator<Boolean> iterator() {
        return Collections.<Boolean>emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
