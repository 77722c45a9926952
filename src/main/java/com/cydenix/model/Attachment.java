package com.cydenix.model;

/**
 * A screenshot sent with a feedback: file name, MIME type and the content as base64.
 */
public class Attachment {

    public String fileName;
    public String mimeType;
    public String base64;

    public Attachment(String fileName, String mimeType, String base64) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.base64 = base64;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getBase64() {
        return base64;
    }
}
