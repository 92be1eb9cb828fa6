package nl24.baby.android;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test-only shadow of Resources (registered for all tests in robolectric.properties): the app's graphql_authority string
 * reads "localhost:" + AppStart.PORT, the free loopback port the tests start the GraphQL stand-in on; every other text is
 * Robolectric's own.
 */
@Implements(Resources.class)
public class ShadowServerAddress extends ShadowResources {
    @RealObject private Resources real;

    @Implementation
    protected CharSequence getText(int id) {
        if (id == R.string.graphql_authority) return "localhost:" + AppStart.PORT;
        return reflector(ResourcesReflector.class, real).getText(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        CharSequence getText(int id);
    }
}
