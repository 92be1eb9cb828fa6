// Stand-in for Hilt's GeneratedComponentManager (short name t4.b_2): c() returns the component that
// injects the implementing application, activity, fragment or service.
package t4;

public interface b_2 {
    Object c();
}
