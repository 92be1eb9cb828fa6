/*
 * Replaces the page's JavaScript alert and confirm with non-cancelable dialogs on the host's
 * context; returning true tells the WebView the dialog is handled. Each dialog has only an OK
 * button, so confirm() can only be answered by confirming the JsResult.
 */
package com.pelrivo.humansdk;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class HumanChromeClient extends WebChromeClient {
    public final ViewerHost host;

    public HumanChromeClient(final ViewerHost viewer) {host = viewer;}

    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(host.context).setTitle("").setMessage(message).setPositiveButton(android.R.string.ok, new JsAlertClickListener(result)).setCancelable(false);
        dialog.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(host.context).setTitle("").setMessage(message).setPositiveButton(android.R.string.ok, new JsConfirmClickListener(result)).setCancelable(false);
        dialog.create().show();
        return true;
    }
}
