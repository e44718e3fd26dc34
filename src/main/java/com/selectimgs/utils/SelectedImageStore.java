package com.selectimgs.utils;

import com.selectimgs.model.ImageBean;

import java.util.ArrayList;

/** The pictures chosen so far in the picker, kept while it is open. */
public class SelectedImageStore {
    public static ArrayList<ImageBean> selectedList = new ArrayList<ImageBean>();
}
