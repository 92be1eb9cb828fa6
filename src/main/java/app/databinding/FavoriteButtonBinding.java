/*
 * Declares a binding holding a back button, a container and a material action button, with
 * bindable favorite and group values. Their setters are abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.graphql2.ReadGroupQuery;

public abstract class FavoriteButtonBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageButton backButton;
    @Bindable
    public Boolean mIsFavorite;
    @Bindable
    public ReadGroupQuery.Group mItem;

    static {
        ZERO = 0;
    }

    /**
     * Arguments come in this order: back button, container, action button. This differs from the
     * field assignment order below.
     */
    public FavoriteButtonBinding(DataBindingComponent component, View root
        , ImageButton backButton
        , LinearLayout container
        , MaterialButton actionButton
        ) {
        // Zero local field slots, so this binding observes no fields.
        super((Object) component, root, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.backButton = backButton;
    }

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setItem(@Nullable ReadGroupQuery.Group item);
}
