// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) holder of the viewer's WebView (short name
// T5.i0_2), where the SDK's script calls find it.
package T5;

import android.webkit.WebView;

public final class i0_2 {
    public static WebView a;

    private i0_2() {}
}
