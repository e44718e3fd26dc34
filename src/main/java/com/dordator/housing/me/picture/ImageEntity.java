/*
 * Serializable record of one image, passed between screens in intent extras. It holds the original
 * path, the path of its clipped or compressed copy, a checked flag and name fields. Two entities
 * are equal when they share a non-null original path or a non-null edited path.
 */
package com.dordator.housing.me.picture;

import android.text.TextUtils;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    private long imageId;
    private String imagePath;//原图位置
    private String displayName;//照片名字
    private String clickImageName;
    private String editedImageFile;//裁剪后的文件名
    /**
     * Selection state shown in the edit strip; it is not part of equals.
     */
    private boolean isChked = false;
    private String uploadingName;//上传文件名

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageEntity that = (ImageEntity) o;

        // Either match is enough, so an entity with both paths null equals only itself.
        return (imagePath != null && imagePath.equals(that.imagePath))
                || (editedImageFile != null && editedImageFile.equals(that.editedImageFile));

    }

    @Override
    public int hashCode() {
        // Equality may match on either field, so no single field can be hashed; all entities share one hash.
        return 0;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getClickImageName() {
        return clickImageName;
    }

    public void setClickImageName(String clickImageName) {
        this.clickImageName = clickImageName;
    }

    public String getEditedImageFile() {
        return editedImageFile;
    }

    public void setEditedImageFile(String editedImageFile) {
        this.editedImageFile = editedImageFile;
    }

    public boolean isChecked() {
        return isChked;
    }

    public void setChecked(boolean chked) {
        isChked = chked;
    }

    public String getUploadingName() {
        return uploadingName;
    }

    public void setUploadingName(String uploadingName) {
        this.uploadingName = uploadingName;
    }

    public String getDisplayPath() {
        // Prefers the original path and falls back to the edited file, treating empty strings as
        // missing; it gives null when both are missing.
        return !TextUtils.isEmpty(imagePath) ? imagePath : (!TextUtils.isEmpty(editedImageFile) ? editedImageFile : null);
    }
}
