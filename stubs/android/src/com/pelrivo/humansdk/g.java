// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) WebView client: once the viewer's page has
// loaded, the progress bar beside the WebView (the host's) goes away.
package com.pelrivo.humansdk;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class g extends WebViewClient {
    public final i viewer;

    public g(i viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!(view.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) instanceof ProgressBar) parent.getChildAt(index).setVisibility(View.GONE);
        }
    }
}
