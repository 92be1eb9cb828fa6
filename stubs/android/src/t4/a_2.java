// Stand-in for Hilt's GeneratedComponent marker (short name t4.a_2), put on every component class.
package t4;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
