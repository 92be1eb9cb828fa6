// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) event registrations (short name V2.q_2):
// callbacks by event name (a) and their order (b).
package V2;

import java.util.ArrayList;
import java.util.HashMap;

public final class q_2 {
    public HashMap<Object, Object> a;
    public ArrayList<Object> b;
}
