package com.dordator.housing.activity;

/**
 * The photo grid's add cell: picks a picture as AlbumCameraCropActivity does.
 */
public class SysCameraCropActivity extends AlbumCameraCropActivity {
}
