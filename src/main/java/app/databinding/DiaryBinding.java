/*
 * Abstract binding for a bottom sheet made of an included header binding above a RecyclerView;
 * inflate builds it with the default component, and DiaryBindingImpl supplies the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DiaryBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static DiaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.bottom_sheet_diary_children, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public final ImageButtonBinding header;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public static final int sDefaultIndex = 0;
    
    
    public DiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull ImageButtonBinding header,
                            @NonNull RecyclerView recyclerView) {
        // One local field slot is reserved; DiaryBindingImpl uses slot 0 to observe header.
        super((Object) bindingComponent, root, 1);

        // Views
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
