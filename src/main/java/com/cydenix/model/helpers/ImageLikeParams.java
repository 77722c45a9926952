package com.cydenix.model.helpers;

/**
 * Body of Service.likeImage; nothing builds one.
 */
public class ImageLikeParams {
}
