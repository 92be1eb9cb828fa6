// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) viewer preferences (short name O.d_2);
// PelrivoFragment makes one with defaults and hands it to the viewer.
package O;

public final class d_2 {
}
