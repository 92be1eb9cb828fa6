// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) UI settings: each option on or off.
package com.pelrivo.humansdk;

import java.util.HashMap;

public final class m_2 {
    public HashMap<n_2, Boolean> a;
}
