/*
 * Restarts the service's upload sequence by setting uploadIndex to 0 and uploading the first
 * photo.
 */
package com.dordator.housing.service;

/**
 * 从第一张开始上传
 */
public class UploadRunnable implements Runnable {

    private final UploadSpacePicService service;

    public UploadRunnable(UploadSpacePicService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.uploadIndex = 0;
        service.uploadPhoto(service.photos.get(0));
    }
}
