package com.dordator.housing.cropimg.util;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;

import com.dordator.housing.cropimg.MonitoredActivity;

import java.io.Closeable;
import java.io.IOException;

/**
 * The crop screens' helpers: the file behind a picture's uri, its EXIF rotation, and a job run
 * off the main thread behind a progress dialog. Each has the two names that the two crop screens
 * call it by.
 */
public class CropUtils {

    public static void closeSilently(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    public static void closeQuietly(Closeable c) {
        closeSilently(c);
    }

    /** The file path of a file or image store uri, or null. */
    public static String getFromMediaUri(Context context, ContentResolver resolver, Uri uri) {
        return uri == null ? null : ImagePathUtils.getPath(context, uri);
    }

    public static String getFile(Context context, ContentResolver resolver, Uri uri) {
        return getFromMediaUri(context, resolver, uri);
    }

    /** The rotation (degrees) that the picture file's EXIF data asks for; 0 when none. */
    public static int getExifOrientation(String path) {
        if (path == null) {
            return 0;
        }
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static int getExifRotation(String path) {
        return getExifOrientation(path);
    }

    /** Writes the rotation into the picture file's EXIF data; false when it can't. */
    public static boolean saveExifRotation(String path, int rotation) {
        if (path == null) {
            return false;
        }
        int[] tags = {ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_ROTATE_90,
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_ROTATE_270};
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(tags[(rotation % 360 + 360) % 360 / 90]));
            exif.saveAttributes();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean setExifRotation(String path, int rotation) {
        return saveExifRotation(path, rotation);
    }

    /** Gives the destination the source's EXIF rotation. */
    public static boolean copyExifRotation(String source, String destination) {
        return source != null && saveExifRotation(destination, getExifOrientation(source));
    }

    /**
     * Runs the job on its own thread behind a progress dialog with the message; the dialog goes
     * when the job ends (on the handler's thread) or when the screen is destroyed.
     */
    public static void runWithProgress(MonitoredActivity activity, String message, Runnable job, Handler handler) {
        ProgressDialog dialog = ProgressDialog.show(activity, null, message, true, false);
        new Thread(new BackgroundJob(activity, job, dialog, handler)).start();
    }

    public static void startBackgroundJob(MonitoredActivity activity, String message, Runnable job, Handler handler) {
        runWithProgress(activity, message, job, handler);
    }

    private static class BackgroundJob implements Runnable, MonitoredActivity.LifeCycleListener {
        private final MonitoredActivity activity;
        private final Runnable job;
        private final ProgressDialog dialog;
        private final Handler handler;

        BackgroundJob(MonitoredActivity activity, Runnable job, ProgressDialog dialog, Handler handler) {
            this.activity = activity;
            this.job = job;
            this.dialog = dialog;
            this.handler = handler;
            activity.addLifeCycleListener(this);
        }

        @Override
        public void run() {
            try {
                job.run();
            } finally {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onActivityDestroyed(activity);
                    }
                });
            }
        }

        @Override
        public void onActivityDestroyed(MonitoredActivity activity) {
            activity.removeLifeCycleListener(this);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
