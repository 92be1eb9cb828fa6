// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) scene state: the loaded model's id (a)
// and the lists the SDK fills as the scene reports objects and annotations.
package com.pelrivo.humansdk;

import java.util.ArrayList;
import java.util.HashMap;

public final class j {
    public String a;
    public ArrayList<Object> b;
    public HashMap<Object, Object> c;
    public ArrayList<Object> e;
    public ArrayList<Object> f;
    public ArrayList<Object> g;
}
