/*
 * Holds the views of a layout made of two LinearLayouts, a ComposeView and a WebView, with no
 * bindable variables; the zero passed to the superclass means no observable fields are tracked.
 * The constructor takes the views in the order container, composeView, bottomContainer, webView,
 * which differs from the field order, so callers must pass them in that sequence.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final WebView webView;

    public WebContainerBinding(final DataBindingComponent bindingComponent, final View view, final LinearLayout container, final ComposeView composeView, final LinearLayout bottomContainer, final WebView webView) {
        super((Object)bindingComponent, view, 0);

        this.container = container;
        this.composeView = composeView;
        this.bottomContainer = bottomContainer;
        this.webView = webView;
    }
}
