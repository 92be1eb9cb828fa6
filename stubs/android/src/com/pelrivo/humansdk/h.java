// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) chrome client for the viewer's WebView.
package com.pelrivo.humansdk;

import android.webkit.WebChromeClient;

public final class h extends WebChromeClient {
    public final i viewer;

    public h(i viewer) {
        this.viewer = viewer;
    }
}
