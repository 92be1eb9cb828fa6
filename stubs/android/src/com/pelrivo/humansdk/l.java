// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) scene objects: by id (a) and selected (b).
package com.pelrivo.humansdk;

import java.util.ArrayList;
import java.util.HashMap;

public final class l {
    public HashMap<Object, Object> a;
    public ArrayList<Object> b;
}
