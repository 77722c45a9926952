package com.cydenix.model.helpers;

import java.util.List;

/**
 * Receipt photos of a service book entry as base64 JPEGs. An empty list on an update removes the
 * entry's photos; no Base64File at all keeps them.
 */
public class Base64File {

    public List<String> base64;

    public Base64File() {
    }

    public void setBase64(List<String> base64) {
        this.base64 = base64;
    }
}
