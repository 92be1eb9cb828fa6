/*
 * Calls bindImageInfo on one ImageView with different ImageInfo values and checks which bitmap the
 * view shows and whether it is visible. Some tests also use the shared LocalImageCache of uploaded
 * bitmaps. The cache is global, so it is cleared after every test; otherwise an entry added in one
 * test could match in the next.
 */
package app.imageloader

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.image.ImageInfo
import app.model.input.FileType
import app.upload.LocalImageCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The image_info binding adapter: which bitmap an image view shows, and when it is hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageBindingsTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own view.
     */
    private val view = ImageView(ApplicationProvider.getApplicationContext<Application>())
    private val entity = FileType.DIARY_IMAGE_FILE

    @After
    fun clearCache() = LocalImageCache.images.clear()

    /**
     * Returns null when the view shows nothing or shows a drawable that is not a BitmapDrawable.
     */
    private fun shown(): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    @Test
    fun aLocallyUploadedBitmapStandsInUntilTheServerSendsTheImage() {
        val uploaded = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        LocalImageCache.images.add(LocalImageCache.LocalImage("img-1", entity, uploaded))

        // The info has a url but no bitmap, so right after the call the view shows the upload
        // cached under the same parentId and entity.
        ImageBindings.bindImageInfo(view, ImageInfo(parentId = "img-1", entity = entity, url = "http://127.0.0.1/x.jpg"))
        assertSame(uploaded, shown())
        assertEquals(View.VISIBLE, view.visibility)

        // The image itself wins over the cached upload.
        val image = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)
        ImageBindings.bindImageInfo(view, ImageInfo(parentId = "img-1", entity = entity, image = image))
        assertSame(image, shown())
    }

    @Test
    fun theCachedUploadMustMatchIdAndEntity() {
        val uploaded = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        LocalImageCache.images.add(LocalImageCache.LocalImage("img-1", entity, uploaded))
        assertSame(uploaded, LocalImageCache.find("img-1", entity)?.bitmap)
        assertEquals(null, LocalImageCache.find("img-2", entity))
        // A null entity finds nothing even with the right id, so both the id and the entity must
        // match.
        assertEquals(null, LocalImageCache.find("img-1", null))
    }

    @Test
    fun aHiddenImageIsGoneAndNoInfoLeavesTheViewAsItWas() {
        val image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // shouldShowImage false hides the view even though a bitmap is given.
        ImageBindings.bindImageInfo(view, ImageInfo(image = image, shouldShowImage = false))
        assertEquals(View.GONE, view.visibility)

        view.visibility = View.INVISIBLE
        // A null info leaves the view untouched: the INVISIBLE set just before and the earlier
        // bitmap both remain.
        ImageBindings.bindImageInfo(view, null)
        assertEquals(View.INVISIBLE, view.visibility)
        assertSame(image, shown())
    }
}
