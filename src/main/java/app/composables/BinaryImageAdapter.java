/*
 * Parses one JSON object into a BinaryImage in parse: it reads baseAddress, size and name, plus an
 * optional Base64-encoded uuid, skips all other keys, and throws with the list of any required
 * keys that are absent. The static helpers share no state with parse or with each other. Each path
 * helper adds segments to the PathBuilder passed in, so calls on one builder add up in call order.
 */
package app.composables;

import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import app.compose.runtime.StringUtils;
import app.json.JsonDecodeHelper;
import app.model.input.StatusType;
import app.session.BinaryImage;
import app.session.ReportEncoding;

import java.io.IOException;
import java.util.List;

public final class BinaryImageAdapter implements JsonDecodeHelper.JsonAdapter {

    /**
     * Moves to (moveX, moveY), then draws a horizontal line to the absolute x horizontalEnd, so
     * the builder's current point ends at (horizontalEnd, moveY).
     */
    public static PathBuilder startPath(float moveX, float moveY, float horizontalEnd) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalEnd);
        return pathBuilder;
    }

    // Only 1 to 4 are valid; anything else throws.
    public static int toFlagValue(int stability) {
        if (stability != 1) {
            if (stability != 2) {
                if (stability != 3) {
                    if (stability == 4) {
                        return 4;
                    }
                } else {
                    return 3;
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
        // throw null raises a NullPointerException, which every value outside 1 to 4 reaches, for
        // example 0 or 5.
        throw null;
    }

    /**
     * radius is read as dp, and the single-size RoundedCornerShape gives all four corners that
     * same radius.
     */
    public static Modifier clipRounded(Modifier modifier, float radius) {
        return ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)));
    }

    /**
     * Writes value under key into properties, then returns nameFallback's own property sequence
     * rather than properties.
     */
    public static ValueElementSequence setBooleanProperty(boolean value, ValueElementSequence properties, String key, InspectorInfo nameFallback) {
        properties.set(key, value);
        return nameFallback.getProperties();
    }

    /**
     * Returns the whole builder text, so anything already in sb comes before the event and the
     * tag.
     */
    public static String appendLogEvent(StringBuilder sb, StatusType event, String tag) {
        sb.append(event);
        sb.append(tag);
        return sb.toString();
    }

    /**
     * Steps are a relative vertical by dY, a relative horizontal by dX, an absolute vertical to y,
     * then a close to the subpath start. Example: after startPath(0, 0, 10), passing dY 5, dX -10,
     * y 0 visits (10,5), (0,5) and (0,0), which traces a 10 by 5 rectangle.
     */
    public static List buildRectPath(PathBuilder pathBuilder0, float dY, float dX, float y) {
        pathBuilder0.verticalLineToRelative(dY);
        pathBuilder0.horizontalLineToRelative(dX);
        pathBuilder0.verticalLineTo(y);
        pathBuilder0.close();
        return pathBuilder0.getNodes();
    }

    /**
     * Same as buildRectPath, except the middle step is a relative diagonal by (dX, dY1). The
     * returned list holds every node on this builder so far, not only the ones added here.
     */
    public static List buildCurvePath(PathBuilder pathBuilder0, float dY, float dX, float dY1, float y) {
        pathBuilder0.verticalLineToRelative(dY);
        pathBuilder0.lineToRelative(dX, dY1);
        pathBuilder0.verticalLineTo(y);
        pathBuilder0.close();
        return pathBuilder0.getNodes();
    }

    /**
     * Adds three segments with no close and no node list, so the subpath stays open for further
     * segments.
     */
    public static void addLineSteps(PathBuilder pathBuilder0, float y, float dX, float dY1) {
        pathBuilder0.verticalLineTo(y);
        pathBuilder0.horizontalLineToRelative(dX);
        pathBuilder0.verticalLineToRelative(dY1);
    }

    @Override
    public Object parse (JsonReader reader) throws IOException {
        // Nullable locals let a missing key be told apart from a zero value. A key that repeats
        // keeps its last value.
        reader.beginObject();
        Long baseAddress = null ;
        Long size = null ;
        String name = null ;
        String uuid = null ;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    continue;
                case "size":
                    size = reader.nextLong();
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "uuid":
                    // uuid is optional: it is Base64-decoded, turned into text with
                    // ReportEncoding.CHARSET, and left null when absent.
                    uuid = new String(Base64.decode(reader.nextString(), 2), ReportEncoding.CHARSET);
                    continue;
                default:
                    // Skipping the value of an unknown key keeps the reader aligned on the next
                    // name.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Each absent required key appends its name with a leading space. For example, missing
        // size and name give "Missing required properties: size name".
        String missing = "";
        if (baseAddress == null) {
            missing = missing + " baseAddress";
        }
        if (size == null) {
            missing = missing + " size";
        }
        if (name == null) {
            missing = StringUtils.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImage(baseAddress, size, name, uuid);

    }
    
}
