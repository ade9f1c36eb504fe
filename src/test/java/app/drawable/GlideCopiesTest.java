/*
 * Tests the Glide pieces that decode, wrap and load drawables and files, plus the cross-fade
 * transition option. The decoders are called directly with an empty Options. Each first reports
 * whether it handles a source, then hands back a Resource whose get, size and class the tests
 * inspect.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.dj.android.recorder.base.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.file.FileDecoder;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class GlideCopiesTest {
    @Rule
    public AppRule rule = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Options options = new Options();

    /**
     * The bitmap is 100 by 50 at four bytes per pixel, so the decoded resource should report 20000
     * bytes.
     */
    private BitmapDrawable image() {
        return new BitmapDrawable(app.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void glideFadesTheImageInWithTheCrossFadeOptions() {
        ImageView view = new ImageView(app);
        // Cross-fading leaves a TransitionDrawable in the view once the load lands on the main
        // looper.
        Glide.with(app).load(image()).override(100, 50).transition(DrawableOptions.withCrossFade(300)).into(view);
        AppRule.idleUntil(() -> view.getDrawable() != null);
        assertTrue(view.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void drawableDecoderWrapsAndCopies() {
        BitmapDrawable image = image();
        DrawableDecoder decoder = new DrawableDecoder();
        assertTrue(decoder.handles(image, options));
        // The width and height passed here don't affect the reported size, which follows the
        // bitmap.
        Resource<Drawable> resource = decoder.decode(image, 1, 1, options);
        assertEquals(100 * 50 * 4, resource.getSize());
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        // a drawable with a constant state is handed out as a fresh copy each time
        Drawable first = resource.get();
        assertNotSame(first, resource.get());
        // The copies share the underlying bitmap rather than duplicating it.
        assertSame(image.getBitmap(), ((BitmapDrawable) first).getBitmap());
        // A null source decodes to null, not to an empty resource.
        assertNull(decoder.decode(null, 1, 1, options));
    }

    @Test
    public void drawableWithoutStateOrSizeIsSharedAndCountsOneByte() {
        // This drawable has no constant state and a zero intrinsic width, so there is nothing to
        // copy and no size to measure.
        Drawable plain = new Drawable() {
            public void draw(Canvas canvas) { }
            public void setAlpha(int alpha) { }
            public void setColorFilter(ColorFilter filter) { }
            public int getOpacity() { return PixelFormat.OPAQUE; }
            public int getIntrinsicWidth() { return 0; }
        };
        Resource<Drawable> resource = SizedDrawableResource.wrap(plain);
        // Such a drawable is handed out as the same instance, and its size counts as one byte.
        assertSame(plain, resource.get());
        assertEquals(1, resource.getSize());
    }

    @Test
    public void fileDecoderHandsBackTheFile() {
        File file = new File("photo.jpg");
        FileDecoder decoder = new FileDecoder();
        assertTrue(decoder.handles(file, options));
        // The file decoder ignores the requested size and returns the very file it was given.
        Resource<File> resource = decoder.decode(file, 10, 10, options);
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
    }

    @Test
    public void drawableLoaderLoadsResourcesAndFailsOnUnknownIds() {
        // The shape drawable resolves both with a null theme and with the app theme.
        assertTrue(DrawableLoader.getDrawable(app, R.drawable.dot_ffffff_cor3, null) instanceof GradientDrawable);
        assertTrue(DrawableLoader.getDrawable(app, R.drawable.dot_ffffff_cor3, app.getTheme()) instanceof GradientDrawable);
        try {
            // An id with no drawable behind it throws NotFoundException rather than returning
            // null.
            DrawableLoader.getDrawable(app, 0x7f0affff, null);
            fail();
        } catch (Resources.NotFoundException expected) {
        }
    }
}
