package com.selectimgs.model;

import java.io.File;

/**
 * A folder of the device that holds pictures: its path, name, first picture and how many it
 * holds, and whether it is the one shown.
 */
public class ImageFolder {
    private String dir;
    private String firstImagePath;
    private int count;
    private boolean selected;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return new File(dir).getName();
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
