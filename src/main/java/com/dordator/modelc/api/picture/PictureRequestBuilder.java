/*
 * Turns a local file path into the multipart part named "file", choosing the content type from the
 * file extension.
 */
package com.dordator.modelc.api.picture;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 把本地图片文件组成上传用的表单项 "file"
 */
public class PictureRequestBuilder {

    public static final String FORM_NAME = "file";

    public static MultipartBody.Part build(String filePath) {
        File file = new File(filePath);
        // The file is not read here, because OkHttp streams it when the request is written, so a
        // missing file fails only at upload time.
        RequestBody body = RequestBody.create(MediaType.parse(mediaType(file.getName())), file);
        return MultipartBody.Part.createFormData(FORM_NAME, file.getName(), body);
    }

    /**
     * The check ignores case, so photo.PNG gives image/png. Any other extension, or none at all,
     * falls back to image/jpeg.
     */
    private static String mediaType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }
}
