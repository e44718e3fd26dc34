package com.dordator.housing.me;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.dordator.housing.AppHost;
import com.dordator.housing.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device parts that the picture screens use, as Android has them: the image store (the
 * MediaStore provider, which lists the pictures put into it) and a camera that takes a picture
 * into the file that the app hands it.
 */
public final class ProfileTestSupport {

    private ProfileTestSupport() {
    }

    /** Opens the me tab signed in to a new account of the mobile. */
    public static MainActivity signedIn(AppHost host, String mobile) throws Exception {
        MeTestSupport.createAccount(mobile, "abc123");
        MainActivity main = MeTestSupport.openMeTab(host);
        MeTestSupport.signIn(host, main, mobile, "abc123");
        host.waitFor(() -> mobile.equals(MeTestSupport.meName(main)));
        return main;
    }

    /** Whether the dialog on top shows the text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppHost.find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Taps the button of the dialog on top. */
    public static void answerDialog(String button) {
        MeTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Installs the image store and the camera on this test's device. */
    public static void installDevice() {
        Robolectric.setupContentProvider(ImageStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName(app, Camera.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /** Saves a one-colour picture in the folder of the device's storage and puts it into the image store. */
    public static File putPicture(String folder, String name, int rgb) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(picture(rgb), "jpg", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The picture that Glide loaded into the image view (it fades it in over the placeholder), or null. */
    public static Drawable loaded(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof GlideDrawable ? shown : null;
    }

    /** Whether the picture has the 4:3 shape of the pictures that putPicture and the camera take; the server's placeholders are 3:2. */
    public static boolean fourByThree(Drawable picture) {
        return picture != null && picture.getIntrinsicWidth() * 3 == picture.getIntrinsicHeight() * 4;
    }

    /** The first list that the screen shows. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BufferedImage picture(int rgb) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return image;
    }

    /** The device's image store: the pictures put into it, newest first. */
    public static class ImageStore extends ContentProvider {
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = rows.size() + 1;
            rows.add(0, new Object[]{id, values.getAsString(MediaStore.Images.Media.DATA),
                    values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<String> columns = Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[columns.indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The camera: takes a picture into the file that the intent's EXTRA_OUTPUT names. */
    public static class Camera extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                ImageIO.write(picture(0x3366cc), "jpg", out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
