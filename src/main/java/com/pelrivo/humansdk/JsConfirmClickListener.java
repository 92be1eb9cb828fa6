/*
 * Confirms the wrapped JsResult whichever button is clicked, so the page's pending confirm() call
 * returns true.
 */
package com.pelrivo.humansdk;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsConfirmClickListener(final JsResult result) {this.result = result;}

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        result.confirm();
    }
}
