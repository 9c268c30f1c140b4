/*
 * Represents a custom room background that is still uploading from the device. It adds a local
 * file path, a request tag and an upload progress value to the inherited background fields. The
 * constructor marks every instance as local-uploading and custom, and setting the path or the
 * progress notifies data-binding observers.
 */
package com.qualanex.gardanix.live.bean;

import java.util.Objects;

public class LocalUploadBackgroundBean extends RoomBackgroundBean {

    private String localFilePath;
    private int requestTag;
    private float uploadProcess = 0f;

    public LocalUploadBackgroundBean() {
        // Both calls go through the parent's notifying setters, so the type and the custom flag
        // are set before any other field is filled.
        setBusinessType(BUSINESS_LOCAL_UPLOADING);
        setCustomBackground(true);
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public int getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(int requestTag) {
        this.requestTag = requestTag;
    }

    public float getUploadProcess() {
        return uploadProcess;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
        notifyPropertyChanged(83);
    }

    public void setUploadProcess(float uploadProcess) {
        this.uploadProcess = uploadProcess;
        notifyPropertyChanged(132);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalUploadBackgroundBean)) return false;
        if (!super.equals(o)) return false;
        LocalUploadBackgroundBean that = (LocalUploadBackgroundBean) o;
        // Equality adds progress and local path to the parent's comparison but leaves requestTag
        // out, so two beans that differ only in tag are equal; hashCode uses the same fields.
        return Float.compare(that.getUploadProcess(), getUploadProcess()) == 0 &&
                Objects.equals(getLocalFilePath(), that.getLocalFilePath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getUploadProcess(), getLocalFilePath());
    }
}
