/*
 * Routes the embedded viewer's navigation: pages outside localhost and media links go to external
 * apps via ACTION_VIEW, while localhost URLs stay in the WebView. When viewerFrame.html finishes
 * loading, a script points the iframe 'embeddedHuman' at the local server on
 * HumanKitServer.randomPort, using the shared Holder.instance for the model path and language. A
 * renderer crash only hides the host fragment's progress bar.
 */
package com.pelrivo.humansdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import nl24.baby.android.activity.main.fragment.pelrivo.PelrivoFragment;

public final class HumanWebViewClient extends WebViewClient {
    public final ViewerHost host;

    public HumanWebViewClient(final ViewerHost viewer) {host = viewer;}

    @Override
    public void onLoadResource(final WebView view, final String url) {
        // Runs for every resource load; only an .html resource outside localhost stops the page
        // and is opened externally.
        if(!url.contains("localhost")) {
            if(url.endsWith(".html")) {
                view.stopLoading();
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(browserIntent);
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // Returning true keeps the app process alive after the renderer dies; fragment, binding
        // and bar are each null-checked.
        final PelrivoFragment fragment = host.fragment;
        if(fragment != null) {
            final View progressBar = fragment.binding != null ? fragment.binding.progressBar : null;
            if(progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        if(url.contains("viewerFrame.html")) {
            final StringBuilder scriptBuilder = new StringBuilder("var iframe = window.document.getElementById('embeddedHuman');")
                    .append("  iframe.src = 'http://localhost:").append(HumanKitServer.randomPort)
                    .append("/?id=").append(HumanKitServer.Holder.instance.modelPath);
            // host.parameters.constructor must hold a HashMap keyed by ViewerOption; if nolink is
            // present its value must be a non-null Boolean, or unboxing throws.
            final HashMap parameters = (HashMap)host.parameters.constructor;
            final boolean noLinks = parameters.containsKey(ViewerOption.nolink) && (Boolean)parameters.get(ViewerOption.nolink);
            // The two query strings differ only in ui-bd.link, false when links are turned off.
            scriptBuilder.append((noLinks ? "&ui-all=false&ui-context-actions=true&ui-fullscreen=false&ui-loader=none&ui-bd.link=false" : "&ui-all=false&ui-context-actions=true&ui-fullscreen=false&ui-loader=none&ui-bd.link=true"))
                    .append("&lang=");
            final String language;
            // Revision 1 to 8 picks the lang code; any other value throws NullPointerException
            // while the page is loading.
            switch(HumanKitServer.Holder.instance.revision) {
                case 1: {
                    language = "en";
                    break;
                }
                case 2: {
                    language = "es";
                    break;
                }
                case 3: {
                    language = "fr";
                    break;
                }
                case 4: {
                    language = "de";
                    break;
                }
                case 5: {
                    language = "it";
                    break;
                }
                case 6: {
                    language = "pt";
                    break;
                }
                case 7: {
                    language = "zh";
                    break;
                }
                case 8: {
                    language = "ja";
                    break;
                }
                default:
                    throw new NullPointerException();
            }
            scriptBuilder.append(language).append("';");
            view.evaluateJavascript(scriptBuilder.toString(), null);
        }
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Media suffixes are checked before the localhost test, so even a localhost .mp3 or .mp4
        // goes to an external player.
        if(url.endsWith(".mp3")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "audio/*");
            view.getContext().startActivity(intent);
            return true;
        }
        else if(url.endsWith(".mp4") || url.endsWith(".3gp")) {
            System.out.println("play video " + url);
            final Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setDataAndType(Uri.parse(url), "video/*");
            view.getContext().startActivity(myIntent);
            return true;
        }
        else if(!url.contains("localhost")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Only this branch adds FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        }
        else {
            String plainUrl = url;
            if(url.endsWith("index.html#/")) {
                plainUrl = url.substring(0, url.length() - 2);
            }
            else if(url.contains("index.html#/")) {
                // Load the plain index page instead of the hash route
                view.loadUrl("http://localhost:" + HumanKitServer.randomPort + "/index.html");
                return true;
            }
            // The URL is loaded here, so the original navigation is cancelled.
            view.loadUrl(plainUrl);
            return true;
        }
    }
}
