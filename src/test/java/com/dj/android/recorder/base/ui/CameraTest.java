/*
 * Exercises the camera screen with a Robolectric shadow in place of the device camera.
 * PictureCamera lets each test choose flash modes and picture sizes, rejects parameters the device
 * does not list and delivers a JPEG later on the main looper. Tests open the activity and then
 * fire the surface callbacks by hand, because the camera follows its surface. Permissions and
 * external storage are set up before each test, and the static shadow settings are reset there as
 * well.
 */
package com.dj.android.recorder.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.zaltatix.android.core.widget.scan.ViewfinderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;

import scanner.CameraManager;
import scanner.ScanOptions;
import storage.AppPaths;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.PictureCamera.class)
public class CameraTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * The device's camera: it has the flash modes and picture sizes a test gives it and refuses a
     * picture size or torch it does not list; a picture halts the preview, and its JPEG comes later.
     */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        /**
         * Static, so every camera instance shares them; `grant` puts them back to null before each
         * test because statics outlive a test.
         */
        static String[] flashModes;
        static String pictureSizes;
        @RealObject
        Camera camera;

        @Implementation
        protected Camera.Parameters getParameters() {
            Camera.Parameters parameters = super.getParameters();
            if (flashModes != null) shadowOf(parameters).setSupportedFlashModes(flashModes);
            // The size list uses the parameters' own "WxH,WxH" format, which
            // getSupportedPictureSizes then parses.
            if (pictureSizes != null) parameters.set("picture-size-values", pictureSizes);
            return parameters;
        }

        @Implementation
        protected void setParameters(Camera.Parameters parameters) {
            // Fails the way a device does when the chosen picture size is not listed, or when
            // torch is asked for but not listed.
            if (!parameters.getSupportedPictureSizes().contains(parameters.getPictureSize())
                    || "torch".equals(parameters.getFlashMode()) && !parameters.getSupportedFlashModes().contains("torch")) {
                throw new RuntimeException("setParameters failed");
            }
            super.setParameters(parameters);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // A picture can only be taken while previewing, and taking one stops the preview, so a
            // second take before the preview restarts throws.
            if (!isPreviewing()) throw new RuntimeException("takePicture failed");
            stopPreview();
            // The fake photo is 1080x1920, compressed as JPEG at quality 90; the shutter and raw
            // callbacks are never called.
            Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The JPEG is posted rather than delivered at once, so callers get it only when the
            // main looper next runs.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), camera));
        }
    }

    @Before
    public void grant() {
        PictureCamera.flashModes = null;
        PictureCamera.pictureSizes = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The fake holder exposes its registered callbacks; each one is called as if the surface had
     * just appeared or gone.
     */
    private static void surface(CameraAct act, boolean created) {
        SurfaceHolder holder = act.binding.surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            if (created) callback.surfaceCreated(holder); else callback.surfaceDestroyed(holder);
        }
    }

    /**
     * The activity is set up first so that its surface callback is registered before the surface
     * is created.
     */
    private static CameraAct openCamera() {
        CameraAct act = Robolectric.buildActivity(CameraAct.class).setup().get();
        surface(act, true);
        return act;
    }

    @Test
    public void captureSavesACroppedJpegAndRecognisesIt() {
        AppRule.server();
        CameraAct act = openCamera();
        // The viewfinder is expected as the last child of the camera container.
        ViewfinderView frame = (ViewfinderView) act.binding.cameraContainer.getChildAt(act.binding.cameraContainer.getChildCount() - 1);
        assertNotNull(frame);
        act.binding.captureButton.performClick();
        // The second tap comes while the preview is stopped, yet exactly one photo must be saved.
        act.binding.captureButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] photos = new File(AppPaths.INSTANCE.getPHOTO_DIR()).listFiles();
        assertEquals(1, photos.length);
        // A fresh CameraManager with default options gives the framing rect whose size the saved
        // crop must match.
        Rect r = new CameraManager(act, new ScanOptions.Builder().build()).getFramingRect();
        Bitmap saved = BitmapFactory.decodeFile(photos[0].getPath());
        assertEquals(r.width(), saved.getWidth());
        assertEquals(r.height(), saved.getHeight());
        AppRule.idleUntil(() -> Boolean.TRUE.equals(act.viewModel.getRecognizeResult().getValue()));
        // The recognition request body must name the saved file.
        assertTrue(AppRule.server().lastBody("/platformwebapi/ocr/vin").contains(photos[0].getName()));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void devicesOwnFlashModeAndPictureSizeAreUsed() {
        PictureCamera.flashModes = new String[]{"off", "on"};
        // Only off and on are offered, so the flash button has to use "on" rather than torch,
        // which setParameters would reject.
        PictureCamera.pictureSizes = "1280x960,2560x1920";
        CameraAct act = openCamera();
        assertNull(ShadowToast.getTextOfLatestToast());
        act.binding.flashButton.performClick();
        // The camera sits in a private field of the activity, so it is read by reflection.
        Camera camera = ReflectionHelpers.getField(act, "camera");
        assertEquals("on", camera.getParameters().getFlashMode());
        // Of the two listed sizes, the camera must end up with the 1280-wide one.
        assertEquals(1280, camera.getParameters().getPictureSize().width);
    }

    @Test
    public void cameraIsReleasedWithItsSurfaceAndOpensAgainWithIt() {
        CameraAct act = openCamera();
        Camera camera = ReflectionHelpers.getField(act, "camera");
        surface(act, false);
        assertTrue(shadowOf(camera).isReleased());
        surface(act, true);
        // The field is read again because reopening creates a new Camera instance, which must be
        // previewing.
        Camera reopened = ReflectionHelpers.getField(act, "camera");
        assertTrue(shadowOf(reopened).isPreviewing());
    }

    @Test
    public void shortRecognitionAnswerIsAnError() {
        AppRule.server();
        CameraAct act = openCamera();
        act.viewModel.recognizePhoto("http://127.0.0.1/nothing.jpg");
        AppRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("识别错误，请重新识别", ShadowToast.getTextOfLatestToast());
        // The test expects the error toast and also expects the result LiveData to be true
        // afterwards.
        assertTrue(act.viewModel.getRecognizeResult().getValue());
    }

    @Test
    public void flashWithoutTorchToastsAndCloseFinishes() {
        // No flash modes at all, so turning the flash on must give a toast instead of throwing.
        PictureCamera.flashModes = new String[0];
        CameraAct act = openCamera();
        act.binding.flashButton.performClick();
        assertEquals("不支持开启闪光灯", ShadowToast.getTextOfLatestToast());
        act.binding.closeButton.performClick();
        assertTrue(act.isFinishing());
        // Closing must finish the activity with result code 1.
        assertEquals(1, shadowOf(act).getResultCode());
    }
}
