// Stand-in: the JVM name (PreferencesKeys) of DataStore's key factory functions (stringPreferencesKey ...),
// which Kotlin code cannot name; the same static methods, making the same Preferences.Key values.
package androidx.datastore.preferences.core;

import java.util.Set;

public final class PreferencesKeys {
    private PreferencesKeys() {}

    public static Preferences.Key<Integer> intKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<Double> doubleKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<String> stringKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<Boolean> booleanKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<Float> floatKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<Long> longKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<Set<String>> stringSetKey(String name) { return new Preferences.Key<>(name); }
    public static Preferences.Key<byte[]> byteArrayKey(String name) { return new Preferences.Key<>(name); }
}
