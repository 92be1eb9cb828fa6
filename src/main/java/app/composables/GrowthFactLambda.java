package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recompose callback that calls CheckBoxRow again with the arguments it captured.
 */
public final class GrowthFactLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String $label;
    public final boolean $selected;
    public final ComposableLambda $content;
    public final Function0<Unit> $onClick;
    public final int $i;

    public GrowthFactLambda(String str, boolean z, ComposableLambda composableLambda, Function0 function0, int i) {
        super(2);
        this.$label = str;
        this.$selected = z;
        this.$content = composableLambda;
        this.$onClick = function0;
        this.$i = i;
    }

    @Override
    public Unit invoke(Composer obj, Integer obj2) {
        // Unboxes the flags. A null Integer throws NullPointerException.
        invoke(obj, obj2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming i is ignored. Setting the lowest bit of the captured flags forces
        // CheckBoxRow to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$i | 1);
        CheckboxRowKt.CheckBoxRow(this.$label, this.$selected, this.$content, this.$onClick, composer, updateChangedFlags);
    }
}
