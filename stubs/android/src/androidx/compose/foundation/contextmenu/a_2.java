// Stand-in for the string helper that the app's data-binder mapper calls under this short name
// (a_2.d(value, prefix) = prefix followed by value, as in an error message).
package androidx.compose.foundation.contextmenu;

public final class a_2 {
    private a_2() {
    }

    public static String d(Object value, String prefix) {
        return prefix + value;
    }
}
