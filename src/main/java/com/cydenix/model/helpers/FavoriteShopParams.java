package com.cydenix.model.helpers;

import java.util.List;

/**
 * Body that marks a dealer as the favourite of the contracts behind the given tokens.
 */
public class FavoriteShopParams {

    public List<String> tokenList;
    public int shopId;

    public FavoriteShopParams() {
    }

    public void setTokenList(List<String> tokenList) {
        this.tokenList = tokenList;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
