package com.cydenix.model.helpers;

import java.util.List;

/**
 * Body of a gallery page request: the dealer and the tokens of the stored contracts.
 */
public class GalleryImageRequest {

    public int dealerId;
    public List<String> tokens;

    public GalleryImageRequest(int dealerId, List<String> tokens) {
        this.dealerId = dealerId;
        this.tokens = tokens;
    }
}
