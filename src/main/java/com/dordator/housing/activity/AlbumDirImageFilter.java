/*
 * Filename filter that accepts only picture names ending in .jpg, .jpeg or .png.
 */
package com.dordator.housing.activity;

import java.io.File;
import java.io.FilenameFilter;

/** The picture files (jpg, jpeg, png) of a folder. */
class AlbumDirImageFilter implements FilenameFilter {
    private final AlbumActivity activity;

    AlbumDirImageFilter(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Lowercasing first makes the extension check ignore case, e.g. PHOTO.JPG passes.
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
