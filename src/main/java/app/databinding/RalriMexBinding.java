/*
 * Declares the binding for a screen with a WebView and a ProgressBar, driven by a
 * RalriMexViewModel set through an abstract setter; the constructor reserves one observed slot for
 * a subclass to watch.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.viewmodels.RalriMexViewModel;

public abstract class RalriMexBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static RalriMexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_baby_names with the default binding component and returns the binding
        // mapped to that layout, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_baby_names, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

	public static final int DEFAULT_TAG = 0;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final WebView webView;
	/**
	 * May be null, since setViewModel accepts null.
	 */
	@Bindable
	public RalriMexViewModel viewModel;

	public RalriMexBinding(DataBindingComponent component, View root, ProgressBar progressBar, WebView webView) {
		super((Object)component, root, 1);
		this.progressBar = progressBar;
		this.webView = webView;
	}

	public abstract void setViewModel(@Nullable RalriMexViewModel viewModel);
}
