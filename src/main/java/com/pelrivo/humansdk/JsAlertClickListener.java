/*
 * Confirms the wrapped JsResult on any button click, so the page's pending alert() returns once OK
 * is pressed.
 */
package com.pelrivo.humansdk;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsAlertClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsAlertClickListener(final JsResult result) {this.result = result;}

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        result.confirm();
    }
}
