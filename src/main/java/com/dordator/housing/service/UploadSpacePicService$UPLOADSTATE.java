package com.dordator.housing.service;

public enum UploadSpacePicService$UPLOADSTATE {
    SUCCESS(1),
    FAIL(2),
    ERROR(3),
    NOTEXIST(4);

    UploadSpacePicService$UPLOADSTATE(int value) {
        this.value = value;
    }

    private int value;
}
