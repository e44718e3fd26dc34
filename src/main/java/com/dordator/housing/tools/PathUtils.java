package com.dordator.housing.tools;

import android.widget.GridView;

import java.io.File;

/**
 * Paths of picked pictures: where a picture's cropped copy goes; and the photo grid's height.
 */
public class PathUtils {

    /** The cropped copy of the picture (a path or a file uri): crop_ and its name, in its folder. */
    public static String getCropPath(String path) {
        File file = new File(path.startsWith("file://") ? path.substring("file://".length()) : path);
        return new File(file.getParentFile(), "crop_" + file.getName()).getAbsolutePath();
    }

    public static void setGridHeight(GridView grid, int photoCount) {
        ImageCompressor.updateGridHeight(grid, photoCount);
    }
}
