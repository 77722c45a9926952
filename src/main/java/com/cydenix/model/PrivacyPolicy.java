package com.cydenix.model;

/**
 * Latest privacy policy: its document id and the path of its PDF.
 */
public class PrivacyPolicy {

    public int docId;
    public String url;

    public int getDocId() {
        return docId;
    }

    public String getUrl() {
        return url;
    }
}
