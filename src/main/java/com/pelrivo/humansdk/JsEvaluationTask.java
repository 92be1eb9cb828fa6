/*
 * Evaluates the stored script in the shared WebViewHolder.webView, ignoring the result; run it on
 * the UI thread.
 */
package com.pelrivo.humansdk;

import web.WebViewHolder;

public final class JsEvaluationTask implements Runnable {
	public final String script;

	public JsEvaluationTask(final String script) {this.script = script;}

	@Override
	public final void run() {
		WebViewHolder.webView.evaluateJavascript(script, null);
	}
}
