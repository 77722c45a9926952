/*
 * A mutable collector for a dealer rating. Each setter stores one field and returns the builder,
 * so calls can be chained in any order. Fields never set keep Java defaults: 0 for rating and
 * shopId, null for the texts and lists. The lists are handed over by reference.
 */
package com.cydenix.shopRating;

import java.util.List;

/**
 * Collects a dealer rating step by step across the rating screens.
 */
public class RatingShopParamsBuilder {

    public int rating;
    public String userName;
    public String ratingText;
    public List<String> categories;
    public List<String> tokenList;
    public int shopId;

    public RatingShopParamsBuilder setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public RatingShopParamsBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RatingShopParamsBuilder setRatingText(String ratingText) {
        this.ratingText = ratingText;
        return this;
    }

    public RatingShopParamsBuilder setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    public RatingShopParamsBuilder setTokenList(List<String> tokenList) {
        this.tokenList = tokenList;
        return this;
    }

    public RatingShopParamsBuilder setShopId(int shopId) {
        this.shopId = shopId;
        return this;
    }

    /**
     * This can be called more than once, and each call yields a new params object holding the
     * builder's values at that moment.
     */
    public RatingShopParams createRatingShopParams() {
        return new RatingShopParams(rating, userName, ratingText, categories, tokenList, shopId);
    }
}
