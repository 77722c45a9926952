package com.cydenix.shopRating;

import java.util.List;

/**
 * Body of a dealer rating: stars, chosen categories, reviewer name and text, the tokens of the
 * stored contracts and the dealer.
 */
public class RatingShopParams {

    public int rating;
    public String userName;
    public String ratingText;
    public List<String> categories;
    public List<String> tokenList;
    public int shopId;

    public RatingShopParams(int rating, String userName, String ratingText, List<String> categories, List<String> tokenList, int shopId) {
        this.rating = rating;
        this.userName = userName;
        this.ratingText = ratingText;
        this.categories = categories;
        this.tokenList = tokenList;
        this.shopId = shopId;
    }
}
