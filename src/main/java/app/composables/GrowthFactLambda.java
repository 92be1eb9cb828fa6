/*
 * Stores the arguments of one CheckBoxRow call so that the row can be composed again later,
 * exposed as a two-argument function of a Composer and a change mask. Each invocation passes the
 * stored label, selection state, content and click handler through unchanged. It also derives
 * fresh flags from the stored changed value.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GrowthFactLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean selected;
    public final ComposableLambda content;
    public final Function0<Unit> onClick;
    /**
     * The change flags captured along with the arguments; invoke ORs in the lowest bit before each
     * call.
     */
    public final int changed;

    public GrowthFactLambda(String label, boolean selected, ComposableLambda content, Function0 onClick, int changed) {
        // Arity 2 matches the Composer and Integer parameters of Function2.
        super(2);
        this.label = label;
        this.selected = selected;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedMask) {
        // The boxed Integer overload unwraps the mask for the primitive overload and returns Unit
        // to satisfy Function2.
        invoke(composer, changedMask.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedMask) {
        // The incoming changedMask is ignored. Setting the lowest bit of the captured flags forces
        // CheckBoxRow to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CheckboxRowKt.CheckBoxRow(this.label, this.selected, this.content, this.onClick, composer, updateChangedFlags);
    }
}
