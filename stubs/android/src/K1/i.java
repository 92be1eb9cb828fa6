// Stand-in for the holder of the flag multibinding's empty contributions (short name K1.i); l is the
// empty set of flags.
package K1;

public final class i {
    public static final p_2 l = p_2.s;

    private i() {}
}
