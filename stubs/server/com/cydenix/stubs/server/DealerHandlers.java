package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): dealers, their photo
 * gallery (pages of 10 from page 1), reviews, rating a dealer, the favourite dealer and the
 * dealers' team and offers pages.
 */
final class DealerHandlers {

    static final int GALLERY_PAGE_SIZE = 10;

    private DealerHandlers() {
    }

    static void register(BackendServer server) {
        server.register("GET", "mobile/dealers", call -> {
            JsonArray answer = new JsonArray();
            for (JsonObject dealer : call.state.dealers) {
                answer.add(dealer.deepCopy());
            }
            return Reply.ok(answer);
        });
        server.register("POST", "mobile/gallery/images", DealerHandlers::gallery);
        server.register("GET", "mobile/getshoprating", DealerHandlers::reviews);
        server.register("POST", "mobile/rateshop", DealerHandlers::rate);
        server.register("POST", "mobile/setfavoriteshop", DealerHandlers::favorite);
        server.register("GET", "dealers/{shopId}/{page}", DealerHandlers::page);
    }

    /**
     * A dealer's own web pages its data links to: "team" (contactUrl) and "offers" (sale_market).
     */
    static Reply page(Call call) {
        JsonObject dealer;
        try {
            dealer = knownDealer(call, Integer.parseInt(call.param("shopId")));
        } catch (NumberFormatException e) {
            return Reply.json(404, Json.message("Unknown dealer " + call.param("shopId")));
        }
        String name = Json.string(dealer, "name");
        switch (call.param("page")) {
            case "team":
                return Reply.html(DocumentHandlers.page("Team " + name, "The service team of " + name + ".",
                        "Telephone: " + Json.string(dealer, "telephone") + ", e-mail: " + Json.string(dealer, "email")));
            case "offers":
                return Reply.html(DocumentHandlers.page("Vehicles on sale at " + name, "Current offers of " + name + "."));
            default:
                return Reply.json(404, Json.message("No such page"));
        }
    }

    static JsonObject knownDealer(Call call, int shopId) {
        JsonObject dealer = call.state.dealer(shopId);
        if (dealer == null) {
            throw Reply.fail(404, Json.message("Unknown dealer " + shopId));
        }
        return dealer;
    }

    static Reply gallery(Call call) {
        JsonObject request = call.jsonObject();
        int dealerId = Json.integer(request, "dealerId", 0);
        knownDealer(call, dealerId);
        int page;
        try {
            page = Integer.parseInt(call.query("pageNum"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.json(400, Json.message("pageNum missing"));
        }
        List<JsonObject> images = call.state.gallery.getOrDefault(dealerId, new ArrayList<>());
        JsonArray answer = new JsonArray();
        for (int i = Math.max(0, (page - 1) * GALLERY_PAGE_SIZE); i < Math.min(images.size(), page * GALLERY_PAGE_SIZE); i++) {
            answer.add(images.get(i).deepCopy());
        }
        return Reply.ok(answer);
    }

    static Reply reviews(Call call) {
        int shopId;
        try {
            shopId = Integer.parseInt(call.query("shop_id"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.json(400, Json.message("shop_id missing"));
        }
        knownDealer(call, shopId);
        JsonArray answer = new JsonArray();
        for (int i = call.state.reviews.size() - 1; i >= 0; i--) {
            JsonObject review = call.state.reviews.get(i);
            if (Json.integer(review, "dealerId", 0) == shopId) {
                answer.add(review.deepCopy());
            }
        }
        return Reply.ok(answer);
    }

    /**
     * Needs a valid token of a stored contract, 1 to 5 stars and a known dealer; the review is
     * listed at once and the dealer's average and count change.
     */
    static Reply rate(Call call) {
        JsonObject request = call.jsonObject();
        JsonObject dealer = knownDealer(call, Json.integer(request, "shopId", 0));
        if (validTokens(call, Json.array(request, "tokenList")).isEmpty()) {
            return Reply.json(401, Json.message("No valid token"));
        }
        int stars = Json.integer(request, "rating", 0);
        if (stars < 1 || stars > 5) {
            return Reply.json(400, Json.message("Rating must be 1 to 5"));
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", call.state.nextId());
        review.addProperty("dealerId", Json.integer(dealer, "shopId", 0));
        review.addProperty("rating", (float) stars);
        review.addProperty("userName", Json.string(request, "userName"));
        review.add("userImageUrl", null);
        review.addProperty("dateMillis", System.currentTimeMillis());
        review.addProperty("text", Json.string(request, "ratingText"));
        call.state.reviews.add(review);

        JsonObject rating = dealer.has("rating") && dealer.get("rating").isJsonObject() ? dealer.getAsJsonObject("rating") : new JsonObject();
        int count = Json.integer(rating, "numberOfRatings", 0);
        double average = rating.has("averageValue") && !rating.get("averageValue").isJsonNull() ? rating.get("averageValue").getAsDouble() : 0;
        rating.addProperty("averageValue", (float) ((average * count + stars) / (count + 1)));
        rating.addProperty("numberOfRatings", count + 1);
        dealer.add("rating", rating);
        return Reply.ok(Json.message("Rated"));
    }

    static Reply favorite(Call call) {
        JsonObject request = call.jsonObject();
        int shopId = Json.integer(request, "shopId", 0);
        knownDealer(call, shopId);
        List<Integer> contracts = validTokens(call, Json.array(request, "tokenList"));
        if (contracts.isEmpty()) {
            return Reply.json(401, Json.message("No valid token"));
        }
        for (Integer contractNumber : contracts) {
            call.state.favoriteShops.put(contractNumber, shopId);
        }
        return Reply.ok(Json.message("Favourite set"));
    }

    /**
     * The contract numbers behind the valid tokens of the list.
     */
    static List<Integer> validTokens(Call call, JsonArray tokens) {
        List<Integer> contracts = new ArrayList<>();
        for (JsonElement token : tokens) {
            Integer contractNumber = token.isJsonNull() ? null : call.state.tokens.get(token.getAsString());
            if (contractNumber != null) {
                contracts.add(contractNumber);
            }
        }
        return contracts;
    }
}
