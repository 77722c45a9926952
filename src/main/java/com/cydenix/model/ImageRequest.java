package com.cydenix.model;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Image-loader model: the image address and the contract token sent with it (null for public
 * images). Equal requests share the loader's cache entry.
 */
public class ImageRequest {

    public final String url;
    @Nullable
    public final String authToken;

    public ImageRequest(String url, @Nullable String authToken) {
        this.url = url;
        this.authToken = authToken;
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageRequest)) return false;
        ImageRequest that = (ImageRequest) o;
        return Objects.equals(url, that.url) && Objects.equals(authToken, that.authToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, authToken);
    }

    @Override
    public String toString() {
        return "ImageRequest{" + url + "}";
    }
}
