/*
 * Parses one JSON object into a ThreadInfo in parse: it takes name, an int under "importance" and
 * a list of frames, and rejects the object when any of the three is absent. Static helpers add
 * segments to a caller's Compose PathBuilder, build a Column measure policy with spacing, store
 * two ints in a map, and append a Dp to a StringBuilder. As a TaskContinuation, then casts its
 * input and completes with a null result.
 */
package app.composables;

import android.util.JsonReader;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

import app.compose.runtime.StringUtils;
import app.json.JsonDecodeHelper;
import app.session.ThreadInfo;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.tasks.TaskResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class ThreadInfoAdapter implements TaskContinuation, JsonDecodeHelper.JsonAdapter {


    /**
     * spacing is read as dp and becomes a spaced-by arrangement derived from the given one.
     * composer and changed pass straight through to the Column policy.
     */
    public static MeasurePolicy columnPolicy(float spacing, Arrangement arrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing)), horizontalAlignment, composer, changed);
    }

    /**
     * Draws an absolute vertical line to y and an absolute line to (x, x1), then closes to the
     * subpath start. It returns every node the builder holds.
     */
    public static List buildClosedPath(PathBuilder pathBuilder0, float y, float x, float x1) {
        pathBuilder0.verticalLineTo(y);
        pathBuilder0.lineTo(x, x1);
        pathBuilder0.close();
        return pathBuilder0.getNodes();
    }

    /**
     * Values are boxed to Integer. If key1 equals key2, the second put wins, so putIntPair(1, m,
     * "a", 2, "a") leaves a=2.
     */
    public static void putIntPair(int first, HashMap hashMap0, String key1, int second, String key2) {
        hashMap0.put(key1, first);
        hashMap0.put(key2, second);
    }

    /**
     * Adds four open segments and only the third is absolute, so the end point depends on where
     * the builder stood before the call.
     */
    public static void addRelativeSteps(PathBuilder pathBuilder0, float dY1, float dX1, float y, float dX2) {
        pathBuilder0.verticalLineToRelative(dY1);
        pathBuilder0.horizontalLineToRelative(dX1);
        pathBuilder0.verticalLineTo(y);
        pathBuilder0.horizontalLineToRelative(dX2);
    }

    /**
     * The Dp's text form is appended first and tag after it.
     */
    public static void appendDp(StringBuilder sb, String tag, float value) {
        sb.append((Object) Dp.toString_impl(value));
        sb.append(tag);
    }

    public static void addRelativeCurve(PathBuilder pathBuilder0, float dX, float dY1, float dY2, float x) {
        pathBuilder0.lineToRelative(dX, dY1);
        pathBuilder0.verticalLineToRelative(dY2);
        pathBuilder0.horizontalLineTo(x);
    }

    /**
     * The lineTo treats dX2 and dY2 as absolute coordinates, while the first step is relative.
     */
    public static void addStepLines(PathBuilder pathBuilder0, float dX1, float dX2, float dY2, float y) {
        pathBuilder0.horizontalLineToRelative(dX1);
        pathBuilder0.lineTo(dX2, dY2);
        pathBuilder0.verticalLineTo(y);
    }

    @Override
    public Object parse (JsonReader reader) throws IOException {
        // Unknown keys are skipped, and a repeated key keeps its last value.
        reader.beginObject();
        Integer backgroundId = null;
        String name = null ;
        List frames = null ;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "importance":
                    // The "importance" number is stored in backgroundId and reported as importance
                    // when it is missing.
                    backgroundId = reader.nextInt();
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "frames":
                    // The adapter passed to readList decodes each array element.
                    frames = JsonDecodeHelper.readList(reader, new androidx.privacysandbox.ads.adservices.measurement.a_2());
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    continue;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Keys are checked in the order name, importance, frames, so all three absent give
        // "Missing required properties: name importance frames".
        String missing = "";
        if (name == null) {
            missing = missing + " name";
        }
        if (backgroundId == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = StringUtils.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // intValue never meets a null here, because the check above throws first.
        return new ThreadInfo(name, backgroundId.intValue(), frames);

    }

    @Override
    public Task then (Object o) {
        // The cast throws ClassCastException for any other input type, and the returned task
        // always completes with null.
        com.google.firebase.remoteconfig.internal.c_2.a_2 config =
                (com.google.firebase.remoteconfig.internal.c_2.a_2) o;
        return TaskResults.forResult(null);
    }
}
