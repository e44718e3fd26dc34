/*
 * Queries the media store for every picture path and, once per parent folder, lists that folder's
 * picture files to build an entry with the folder path, a first picture and the file count.
 * Entries go into the activity's folder list, and the folder with the most files becomes the
 * current one. When finished it sends message 0x110 to the activity's handler.
 */
package com.dordator.housing.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import com.selectimgs.model.ImageFolder;

import java.io.File;
import java.util.HashSet;

/**
 * Off the main thread: the folders of the pictures in the device's image store, each with its
 * first picture and count; the one with the most pictures is shown first. Then the screen is told.
 */
class AlbumScanRunnable implements Runnable {
    private final AlbumActivity activity;

    AlbumScanRunnable(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Folders already handled; add returns false for a repeat, so each folder is listed only
        // once.
        HashSet<String> seen = new HashSet<String>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is the DATA path requested in the query.
                    File dir = new File(cursor.getString(0)).getParentFile();
                    if (dir == null || !seen.add(dir.getAbsolutePath())) {
                        continue;
                    }
                    String[] names = dir.list(new AlbumImageNameFilter(activity));
                    // list gives null when the folder can't be read; such folders, and folders
                    // with no matching names, are skipped.
                    if (names == null || names.length == 0) {
                        continue;
                    }
                    ImageFolder folder = new ImageFolder();
                    folder.setDir(dir.getAbsolutePath());
                    // The first picture is the store row that first revealed the folder, not
                    // necessarily the first name in the listing.
                    folder.setFirstImagePath(cursor.getString(0));
                    folder.setCount(names.length);
                    activity.dirItems.add(folder);
                    // Strictly greater, so on a tie the folder found first stays current; e.g.
                    // counts 12, 30, 30 keep the first folder with 30.
                    if (names.length > activity.selectedCount) {
                        activity.selectedCount = names.length;
                        activity.currentDir = dir;
                    }
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading a row throws.
                cursor.close();
            }
        }
        // Sent even when the query gave no cursor, in which case no folders were added.
        activity.handler.sendEmptyMessage(0x110);
    }
}
