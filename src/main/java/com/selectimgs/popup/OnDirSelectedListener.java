package com.selectimgs.popup;

import com.selectimgs.model.ImageFolder;

/** Told of the folder chosen in the folder list. */
public interface OnDirSelectedListener {
    void onDirSelected(ImageFolder folder);
}
