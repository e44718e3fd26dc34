package com.dordator.housing.old;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dordator.housing.AppHost;
import com.dordator.housing.R;
import com.dordator.housing.activity.CityInfoSelectActivity;
import com.dordator.housing.activity.MainActivity;
import com.dordator.housing.activity.SearchProjectActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.me.ProfileTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The publish tab of the older version, reached as a signed-in user. */
final class OldPublishTestSupport {

    private OldPublishTestSupport() {
    }

    /** A later run of the app, signed in as the uid (as the old login stores it), on its publish tab. */
    static MainActivity publishTab(AppHost host, String uid) {
        OldTestSupport.guideSeen();
        OldTestSupport.reset();
        Application app = RuntimeEnvironment.getApplication();
        PreferUserUtils.writeString(app, PreferUserUtils.AccountField.UID, uid);
        OldTestSupport.startByNotification(host);
        host.idle(3500);
        host.waitFor(() -> host.current() instanceof MainActivity || host.current() instanceof CityInfoSelectActivity);
        if (host.current() instanceof CityInfoSelectActivity) {
            OldTestSupport.leaveCityChoice(host);
        }
        MainActivity main = (MainActivity) host.activities().get(0);
        ((RadioGroup) main.findViewById(R.id.main_radiogroup)).check(R.id.main_tab_release);
        host.idle(0);
        return main;
    }

    /** The first list in the view. */
    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    static View row(ListView list, String text) {
        View view = AppHost.find(list, text);
        assertNotNull(text + " is not shown", view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows the text. */
    static void tapRow(ListView list, String text) {
        View view = row(list, text);
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** Picks the item of the menu that the button of the screen opens. */
    static void choose(AppHost host, Activity screen, int button, String item) {
        screen.findViewById(button).performClick();
        host.idle(0);
        tapRow(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), item);
        host.idle(0);
    }

    /** Searches the form's projects for the keyword, from the form's source row, and picks the named one. */
    static void pickProject(AppHost host, Activity form, int source, String keyword, String project) {
        form.findViewById(source).performClick();
        Activity search = host.waitFor(() -> host.current() instanceof SearchProjectActivity);
        ((EditText) search.findViewById(R.id.project_search_et)).setText(keyword);
        ListView projects = search.findViewById(R.id.project_listview);
        host.waitFor(() -> AppHost.find(projects, project) != null);
        tapRow(projects, project);
        host.waitFor(() -> host.current() == form);
    }

    /** Submits the form, runs the photo upload service it starts, and opens 1001's published spaces once they list the title. */
    static Activity publishAndOpenMine(AppHost host, Activity form, String title) {
        form.findViewById(R.id.btn_submit).performClick();
        Intent upload = startedService(host, com.dordator.housing.service.UploadSpacePicService.class);
        Robolectric.buildService(com.dordator.housing.service.UploadSpacePicService.class, upload).create().startCommand(0, 1);
        return openMine(host, form, title);
    }

    /** Once the form has closed as published, opens 1001's published spaces once they list the title. */
    static Activity openMine(AppHost host, Activity form, String title) {
        host.waitFor(form::isFinishing);
        org.junit.Assert.assertEquals("发布数据成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, com.dordator.housing.activity.MyPublishSpaceActivity.class).putExtra("uid", "1001")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.waitFor(() -> host.current() instanceof com.dordator.housing.activity.MyPublishSpaceActivity
                && AppHost.texts(host.current()).contains(title));
    }

    /** The intent by which the app started the service, once it has. */
    static Intent startedService(AppHost host, Class<?> service) {
        Intent[] found = new Intent[1];
        host.waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                found[0] = service.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The device's camera and image store, the store as Android has it for an app of an older target. */
    static void installDevice() {
        ProfileTestSupport.installDevice();
        Robolectric.setupContentProvider(ScanningImageStore.class, MediaStore.AUTHORITY);
    }

    /**
     * The image store for an app that targets an SDK before 24: a file uri handed to the camera is
     * scanned into the store first, and the camera writes the picture through the store's uri.
     */
    public static class ScanningImageStore extends ProfileTestSupport.ImageStore {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            if ("scan_file".equals(method)) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, arg);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(arg).getName());
                out.putParcelable(Intent.EXTRA_STREAM, insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
            }
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null, null)) {
                while (c.moveToNext()) {
                    if (uri.getLastPathSegment().equals(String.valueOf(c.getLong(0)))) {
                        File file = new File(c.getString(1));
                        file.getParentFile().mkdirs();
                        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
                    }
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
    }
}
