/*
 * Drives the camera screen under Robolectric with a camera shadow that hands over a real JPEG and
 * remembers which camera instance is previewing. Before each test, addCameras registers a back
 * camera as id 0 and a front camera as id 1. The helpers grant permissions, start the activity,
 * find the CameraFragment by its tag, fire surfaceCreated by hand, and read the review state from
 * which control layout is visible. The tests cover the answer to the camera permission request,
 * switching cameras and releasing them, a recreated activity, flash stepping, taking, discarding
 * and saving a photo, and the storage permission asked for on save.
 */
package com.com.color.nlauncher.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.com.color.nlauncher.R;
import com.com.color.nlauncher.camera.squarecamera.CameraFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The class-level Config puts ShadowPhotoCamera behind every Camera the activity opens in every
 * test, so the takePicture and startPreview overrides below always apply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainCameraActivityTest.ShadowPhotoCamera.class)
public class MainCameraActivityTest {

    /** The host's camera: it hands over a real JPEG and tells which camera shows the preview. */
    @Implements(Camera.class)
    public static class ShadowPhotoCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates one shadow per Camera object, and the tests cannot
         * reach those shadows before the activity opens them. addCameras fills it before each
         * test, and the saving test compares the written file to it byte for byte.
         */
        static byte[] jpeg;
        /**
         * The shadow whose startPreview ran most recently. After a camera switch, this is the
         * newly opened camera. addCameras resets it to null, so a shadow left over from an earlier
         * test is never read.
         */
        static ShadowPhotoCamera previewing;

        /**
         * Calls the base shadow first so isPreviewing still reports true, then records this
         * instance.
         */
        @Implementation
        protected void startPreview() {
            super.startPreview();
            previewing = this;
        }

        /**
         * Stops the preview first, as a real capture does, so a test can check that the preview is
         * off while a photo is under review. The jpeg callback then runs synchronously with a null
         * camera, so the photo has arrived before the click that asked for it returns. The shutter
         * and raw callbacks are never called.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpegCallback) {
            stopPreview();
            jpegCallback.onPictureTaken(jpeg, null);
        }
    }

    /**
     * Runs before each test, so the ids 0 (back) and 1 (front) and a fresh JPEG are always in
     * place. An 8 x 8 bitmap compressed at quality 90 gives a small but valid JPEG.
     */
    @Before
    public void addCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        ShadowPhotoCamera.jpeg = out.toByteArray();
        ShadowPhotoCamera.previewing = null;
    }

    /**
     * Grants on the application's shadow. It must run before start() for the activity to see the
     * permission when it checks at startup.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * setup() takes the activity through create, start and resume, so the permission request or
     * the fragment is already in place when this returns.
     */
    private static MainCameraActivity start() {
        return Robolectric.buildActivity(MainCameraActivity.class).setup().get();
    }

    /**
     * Returns null until the activity has added the fragment, as it does after the camera
     * permission is granted.
     */
    private static CameraFragment fragment(MainCameraActivity camera) {
        return (CameraFragment) camera.getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
    }

    /** Under Robolectric the surface is never created by itself. */
    private static void surfaceCreated(MainCameraActivity camera) {
        // The fragment's root view is the preview SurfaceView, so the cast fails if the fragment's
        // layout changes.
        SurfaceView preview = (SurfaceView) fragment(camera).getView();
        // Each callback the fragment registered on the fake holder gets surfaceCreated, which is
        // what leads the fragment to open a camera and start its preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /**
     * Requires both conditions: the preview controls showing and the normal controls not showing.
     * A state where both layouts are visible therefore does not count as reviewing.
     */
    private static boolean reviewing(MainCameraActivity camera) {
        return camera.findViewById(R.id.layoutControlPreview).getVisibility() == View.VISIBLE
                && camera.findViewById(R.id.layoutControl).getVisibility() != View.VISIBLE;
    }

    /**
     * listFiles gives null when the Pictures directory does not exist yet. That case maps to an
     * empty array, so "nothing saved" reads as length 0.
     */
    private static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * One activity gets GRANTED, and a second one gets DENIED using the first one's request code
     * and permissions.
     */
    @Test
    public void cameraAnswerAddsThePreviewOrClosesTheScreen() {
        // No permission was granted, so startup must ask for CAMERA alone and must not add the
        // fragment yet.
        MainCameraActivity granted = start();
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertNull(fragment(granted));
        granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs any fragment transaction left pending by the grant before looking the fragment up
        // by its tag.
        granted.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(fragment(granted));

        // The denied case answers a fresh activity with the request code taken from the first one.
        // The result must be a toast and a finishing activity.
        MainCameraActivity denied = start();
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());
    }

    /**
     * After the surface appears, the back camera (id 0) is opened and previewing. The left key
     * opens id 1 and releases the back camera. Pausing releases the front one.
     */
    @Test
    public void previewsTheBackCameraSwitchesToTheFrontOneAndReleasesItWhenPaused() {
        grant(Manifest.permission.CAMERA);
        ActivityController<MainCameraActivity> controller = Robolectric.buildActivity(MainCameraActivity.class).setup();
        MainCameraActivity camera = controller.get();
        surfaceCreated(camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Read now, because previewing moves to the front camera's shadow once the left key is
        // pressed.
        ShadowPhotoCamera back = ShadowPhotoCamera.previewing;
        assertTrue(back.isPreviewing());

        camera.findViewById(R.id.button_left).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(back.isReleased());
        assertTrue(ShadowPhotoCamera.previewing.isPreviewing());

        controller.pause();
        assertTrue(ShadowPhotoCamera.previewing.isReleased());
    }

    /**
     * After recreate(), controller.get() is the new activity instance. The right key must reach
     * the fragment restored by the fragment manager and set its flash mode on.
     */
    @Test
    public void afterARestartTheKeysWorkTheRestoredFragment() {
        grant(Manifest.permission.CAMERA);
        ActivityController<MainCameraActivity> controller = Robolectric.buildActivity(MainCameraActivity.class).setup();
        controller.recreate();
        MainCameraActivity camera = controller.get();
        camera.findViewById(R.id.button_right).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_ON, fragment(camera).mFlashMode);
    }

    /**
     * Starts without granting the camera permission and checks only the screen's look: the call
     * icon background comes from ic_call_start_4, and the decor view carries the immersive sticky
     * flag.
     */
    @Test
    public void beforeAnyChoiceTheCallIconsAndBarsAreThoseOfTheOtherScreens() {
        MainCameraActivity camera = start();
        assertEquals(R.drawable.ic_call_start_4,
                shadowOf(camera.findViewById(R.id.img_call_start).getBackground()).getCreatedFromResId());
        assertTrue((camera.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    public void flashKeyAndLabelStepAutoOnOff() {
        // Only the camera permission is granted, so the fragment is added at startup.
        grant(Manifest.permission.CAMERA);
        // The shadow keeps one Parameters per camera id, which each open of that id shares.
        shadowOf(Camera.open(0).getParameters()).setSupportedFlashModes(
                Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF);
        // The flash cycle traced below is Auto, then On from the right key, then Off and back to
        // Auto from taps on the label. Each step is checked both on the fragment or label and in
        // the shared camera Parameters.
        MainCameraActivity camera = start();
        TextView label = camera.findViewById(R.id.txt_flash);
        assertEquals("Flash Auto", label.getText().toString());

        camera.findViewById(R.id.button_right).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_ON, fragment(camera).mFlashMode);
        assertEquals(Camera.Parameters.FLASH_MODE_ON, Camera.open(0).getParameters().getFlashMode());
        label.performClick();
        assertEquals("Flash Off", label.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open(0).getParameters().getFlashMode());
        label.performClick();
        assertEquals("Flash Auto", label.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_AUTO, Camera.open(0).getParameters().getFlashMode());
    }

    /**
     * Both permissions are granted up front, so the save writes at once with no permission
     * request.
     */
    @Test
    public void topArrowTakesAPictureLeftKeyDiscardsItRightKeySavesIt() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCameraActivity camera = start();
        surfaceCreated(camera);
        ImageView photo = camera.findViewById(R.id.photo);

        // The top arrow takes a picture. Through the shadow, the photo shows, the controls switch
        // to review, and the preview stops.
        camera.findViewById(R.id.img_arrow_top).performClick();
        assertTrue(reviewing(camera));
        assertNotNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertFalse(ShadowPhotoCamera.previewing.isPreviewing());
        // The left key discards: the photo view is hidden and emptied, the preview runs again, and
        // nothing is written to Pictures.
        camera.findViewById(R.id.button_left).performClick();
        assertFalse(reviewing(camera));
        assertEquals(View.INVISIBLE, photo.getVisibility());
        assertNull(photo.getDrawable());
        assertTrue(ShadowPhotoCamera.previewing.isPreviewing());
        assertEquals(0, pictures().length);

        // Takes a second picture and saves it with the right key. Exactly one file must appear,
        // holding the JPEG the shadow handed over, and the toast must name its absolute path.
        camera.findViewById(R.id.img_arrow_top).performClick();
        camera.findViewById(R.id.button_right).performClick();
        File[] saved = pictures();
        assertEquals(1, saved.length);
        assertArrayEquals(ShadowPhotoCamera.jpeg, Files.readAllBytes(saved[0].toPath()));
        assertEquals("Photo saved to " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertFalse(reviewing(camera));
        assertTrue(ShadowPhotoCamera.previewing.isPreviewing());
    }

    /**
     * Only the camera permission is granted, and the surface is never created here.
     */
    @Test
    public void saveWithoutStoragePermissionAsksForItAndWritesNothing() {
        grant(Manifest.permission.CAMERA);
        MainCameraActivity camera = start();
        camera.findViewById(R.id.img_arrow_top).performClick();
        // The save in review asks for WRITE_EXTERNAL_STORAGE alone. It writes no file and leaves
        // the review controls up.
        camera.findViewById(R.id.button_right).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(0, pictures().length);
        assertTrue(reviewing(camera));

        // Granting storage afterwards does not save by itself. It only shows the toast that asks
        // for another tap on Save.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Storege was granted. Please tap 'Save'", ShadowToast.getTextOfLatestToast());
    }
}
