// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) viewer, a renderer that is not rebuilt here.
// It keeps the WebView (a), the host (b), the context (d) and the scene/options state PelrivoFragment hands it;
// c() readies the page and b(id) shows which model was asked for, as a plain page (no 3-D model is drawn).
package com.pelrivo.humansdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

public final class i {
    public WebView a;
    public Object b;
    public Context d;
    public boolean e;
    public j f;
    public l g;
    public V2.q_2 h_2;
    public m_2 i;
    public O.d_2 j;

    /** The page's bridge back to the app (the SDK calls it "HumanKitAndroid"; the plain page calls nothing on it). */
    public Object c_2(Context context) {
        return new Object();
    }

    /** Readies the viewer page. */
    public void c() {
        e = true;
    }

    /** Loads the model with this id into the scene. */
    public void b(String modelId) {
        if (f != null) f.a = modelId;
        a.loadDataWithBaseURL(null, "<html><body><p>" + TextUtils.htmlEncode(modelId) + "</p></body></html>",
                "text/html", "utf-8", null);
    }
}
