package com.com.color.nlauncher.camera.squarecamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.com.color.nlauncher.R;
import com.com.color.nlauncher.camera.MainCameraActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * CameraFragment shows the live preview of the back camera, or of the front one after
 * switchCamera, on a SurfaceView. It takes a picture and shows it for review, then saves it as a
 * JPEG file or drops it. The camera is opened in onResume and released in onPause, so that other
 * apps can use it while this screen is hidden.
 */
public class CameraFragment extends Fragment {
    public static final String TAG = CameraFragment.class.getSimpleName();

    /**
     * The flash mode asked of the camera: auto, on or off, the order in which turnFlash steps
     * them. A camera without that mode keeps its own.
     */
    public String mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;

    private int mCameraID = getCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
    private Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    // The JPEG bytes of the picture under review, and the views takePicture was given.
    private byte[] mPhotoData;
    private Activity mActivity;
    private SquareImageView mPhoto;
    private FrameLayout mLayoutControl;
    private FrameLayout mLayoutControlPreview;

    public static Fragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SurfaceView preview = (SurfaceView) inflater.inflate(R.layout.squarecamera__fragment_camera, container, false);
        // The camera and the surface come in either order: the preview starts when both are there.
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                startCameraPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceHolder = null;
                if (mCamera != null) {
                    mCamera.stopPreview();
                }
            }
        });
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        releaseCamera();
        super.onPause();
    }

    /**
     * turnFlash steps the flash mode from auto to on, from on to off and from off to auto, and
     * sets it on the camera.
     */
    public void turnFlash() {
        if (Camera.Parameters.FLASH_MODE_AUTO.equalsIgnoreCase(mFlashMode)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (Camera.Parameters.FLASH_MODE_ON.equalsIgnoreCase(mFlashMode)) {
            mFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else {
            mFlashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        applyFlashMode();
    }

    /**
     * switchCamera swaps the back camera for the front one and back. With only one of them the
     * same camera stays open.
     */
    public void switchCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraID, info);
        int otherID = getCameraId(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (otherID == -1) {
            return;
        }
        releaseCamera();
        mCameraID = otherID;
        openCamera();
    }

    /**
     * takePicture takes a picture and shows it in photo. The review controls then show and the
     * camera controls hide; the activity reads that visibility as its mode. The save and delete
     * labels save and drop the photo like the side keys.
     */
    public void takePicture(Activity activity, final SquareImageView photo, final FrameLayout layoutControl,
                            final FrameLayout layoutControlPreview, TextView save, TextView delete) {
        mActivity = activity;
        mPhoto = photo;
        mLayoutControl = layoutControl;
        mLayoutControlPreview = layoutControlPreview;
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                savePhoto();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                deletePhoto();
            }
        });
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setRotation(getJpegRotation());
        mCamera.setParameters(parameters);
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                mPhotoData = data;
                photo.setImageBitmap(decodePhoto(data));
                photo.setVisibility(View.VISIBLE);
                layoutControl.setVisibility(View.INVISIBLE);
                layoutControlPreview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * savePhoto writes the photo under review as a JPEG file into the pictures folder, tells
     * where, and goes back to the preview. Without the storage permission the activity asks for it
     * and the photo stays under review: the answer asks the user to tap Save again.
     */
    public void savePhoto() {
        if (!((MainCameraActivity) mActivity).checkPermissonStore()) {
            return;
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mPhotoData);
        } catch (IOException e) {
            Log.e(TAG, "Can't save " + file, e);
            Toast.makeText(mActivity, "Photo not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(mActivity, "Photo saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        showPreview();
    }

    /**
     * deletePhoto drops the photo under review and goes back to the preview.
     */
    public void deletePhoto() {
        showPreview();
    }

    private void showPreview() {
        mPhotoData = null;
        mPhoto.setImageDrawable(null);
        mPhoto.setVisibility(View.INVISIBLE);
        mLayoutControlPreview.setVisibility(View.INVISIBLE);
        mLayoutControl.setVisibility(View.VISIBLE);
        // Taking a picture stopped the preview.
        startCameraPreview();
    }

    private void openCamera() {
        mCamera = Camera.open(mCameraID);
        applyFlashMode();
        startCameraPreview();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void startCameraPreview() {
        if (mCamera == null || mSurfaceHolder == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
        } catch (IOException e) {
            Log.e(TAG, "Can't show the preview", e);
            return;
        }
        mCamera.setDisplayOrientation(getPreviewRotation());
        mCamera.startPreview();
    }

    private void applyFlashMode() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // A camera without a flash, as most front cameras are, lists no flash modes.
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(mFlashMode)) {
            parameters.setFlashMode(mFlashMode);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * The id of the first camera that faces that way, or -1 when there is none.
     */
    private static int getCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    /**
     * The turn of the screen from its natural orientation, in degrees (Display.getRotation).
     */
    private int getDisplayDegrees() {
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The turn that shows the preview upright on the screen (Camera.setDisplayOrientation). The
     * front camera's preview is mirrored, so its sensor turn counts the other way.
     */
    private int getPreviewRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraID, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + getDisplayDegrees()) % 360) % 360;
        }
        return (info.orientation - getDisplayDegrees() + 360) % 360;
    }

    /**
     * The turn that makes the JPEG upright as the phone is held (Camera.Parameters.setRotation).
     */
    private int getJpegRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraID, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + getDisplayDegrees()) % 360;
        }
        return (info.orientation - getDisplayDegrees() + 360) % 360;
    }

    /**
     * The photo as a bitmap, turned as its EXIF orientation says: a camera may write the JPEG
     * rotation there instead of turning the pixels. Null when the bytes are no image.
     */
    private static Bitmap decodePhoto(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        int degrees = 0;
        try {
            degrees = new ExifInterface(new ByteArrayInputStream(data)).getRotationDegrees();
        } catch (IOException e) {
            Log.w(TAG, "No EXIF orientation", e);
        }
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
