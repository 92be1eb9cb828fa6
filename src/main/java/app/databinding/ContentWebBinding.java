/*
 * Concrete binding for a web content layout made of a container, a content box, a bottom Compose
 * view and a WebView, all handed to the parent constructor. No bound value reaches a view here:
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.ads.Ad;

import nl24.baby.android.R;

public final class ContentWebBinding extends WebContainerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.dirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x = true;
        // Ids 2 and 1 are reported as handled, and any other id returns false.
        if (2 == variableId) {
            String title = (String) variable;
        } else if (1 == variableId) {
            Ad banner = (Ad) variable;
        } else {
            x = false;
        }
        return x;
    }


    public ContentWebBinding(@Nullable DataBindingComponent bindingComponent, View root, LinearLayout container,
                      ComposeView composeViewBottom, LinearLayout contentBox,
                      WebView web) {
        super(bindingComponent, root, container, composeViewBottom,contentBox, web);
    }

    static {
        viewIdMap.put(R.id.box_content, 1);
        viewIdMap.put(R.id.ad_web_view, 2);
        viewIdMap.put(R.id.composeView, 3);
        viewIdMap.put(R.id.composeBottom, 4);
        viewIdMap.put(R.id.web, 5);
    }
}
