package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): everything the server
 * knows. Seeded from backend-seed.json (beside this class); records keep the app's JSON names, so
 * they go out as they are stored. All access happens under this object's lock.
 */
public class BackendState {

    public static final String SEED = "backend-seed.json";

    // seeded
    String minAppVersion;
    String playStoreLink;
    JsonObject configuration;
    JsonObject privacyPolicy;
    final List<JsonObject> contracts = new ArrayList<>();
    final Map<Integer, JsonObject> customers = new HashMap<>();
    final List<JsonObject> dealers = new ArrayList<>();
    final Map<Integer, List<JsonObject>> gallery = new HashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> vouchers = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> serviceBook = new ArrayList<>();
    final Map<Integer, JsonArray> damageData = new HashMap<>();
    final List<JsonObject> products = new ArrayList<>();
    int nextContractNumber;

    // built up while running
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Long, JsonObject> deviceSettings = new LinkedHashMap<>();
    final Map<Integer, Integer> acceptedPolicyDocIds = new HashMap<>();
    final Map<Integer, Integer> favoriteShops = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, JsonObject> userVehicles = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> printedOffers = new ArrayList<>();
    final Map<String, JsonObject> charges = new HashMap<>();
    final Map<String, JsonObject> paymentTypes = new HashMap<>();
    boolean paymentsPaid;
    long nextId = 5000;

    /**
     * Reads backend-seed.json from the class path (test resources), or from the source tree when
     * run from the project directory.
     */
    public static BackendState fromSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream(SEED)) {
            if (in != null) {
                return fromJson(new String(BackendServer.readAll(in), StandardCharsets.UTF_8));
            }
            Path file = Paths.get("stubs", "server", "com", "cydenix", "stubs", "server", SEED);
            return fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
    }

    public static BackendState fromJson(String json) {
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        BackendState state = new BackendState();
        state.minAppVersion = Json.string(seed, "minAppVersion");
        state.playStoreLink = Json.string(seed, "playStoreLink");
        state.configuration = seed.getAsJsonObject("configuration");
        state.privacyPolicy = seed.getAsJsonObject("privacyPolicy");
        state.nextContractNumber = Json.integer(seed, "nextContractNumber", 900000);
        addAll(state.contracts, Json.array(seed, "contracts"));
        addAll(state.dealers, Json.array(seed, "dealers"));
        addAll(state.reviews, Json.array(seed, "reviews"));
        addAll(state.vouchers, Json.array(seed, "vouchers"));
        addAll(state.notifications, Json.array(seed, "notifications"));
        addAll(state.serviceBook, Json.array(seed, "serviceBook"));
        addAll(state.products, Json.array(seed, "products"));
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("customers").entrySet()) {
            state.customers.put(Integer.parseInt(entry.getKey()), entry.getValue().getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("gallery").entrySet()) {
            List<JsonObject> images = new ArrayList<>();
            addAll(images, entry.getValue().getAsJsonArray());
            state.gallery.put(Integer.parseInt(entry.getKey()), images);
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("damageData").entrySet()) {
            state.damageData.put(Integer.parseInt(entry.getKey()), entry.getValue().getAsJsonArray());
        }
        return state;
    }

    static void addAll(List<JsonObject> target, JsonArray source) {
        for (JsonElement element : source) {
            target.add(element.getAsJsonObject());
        }
    }

    long nextId() {
        return ++nextId;
    }

    String issueToken(int contractNumber) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, contractNumber);
        return token;
    }

    int publishPrivacyPolicy() {
        int docId = Json.integer(privacyPolicy, "docId", 0) + 1;
        privacyPolicy.addProperty("docId", docId);
        privacyPolicy.addProperty("url", "documents/privacy-policy-" + docId + ".pdf");
        return docId;
    }

    JsonObject contract(int contractNumber) {
        for (JsonObject contract : contracts) {
            if (Json.integer(contract, "contractNumber", 0) == contractNumber) {
                return contract;
            }
        }
        return null;
    }

    JsonObject dealer(int shopId) {
        for (JsonObject dealer : dealers) {
            if (Json.integer(dealer, "shopId", 0) == shopId) {
                return dealer;
            }
        }
        return null;
    }

    /**
     * The contract as the app receives it: with its dealer (incl. address, hours, images).
     */
    JsonObject contractWithDealer(JsonObject contract) {
        JsonObject answer = contract.deepCopy();
        JsonObject dealer = dealer(Json.integer(contract, "dealerId", 0));
        answer.add("dealer", dealer == null ? null : dealer.deepCopy());
        return answer;
    }

    JsonObject voucher(long id) {
        for (JsonObject voucher : vouchers) {
            if (Json.number(voucher, "id", 0) == id) {
                return voucher;
            }
        }
        return null;
    }

    JsonObject serviceBookEntry(int id) {
        for (JsonObject entry : serviceBook) {
            if (Json.integer(entry, "id", 0) == id) {
                return entry;
            }
        }
        return null;
    }

    // ---- read access for tests ----

    public synchronized List<JsonObject> contracts() {
        return deepCopies(contracts);
    }

    public synchronized List<JsonObject> vouchers() {
        return deepCopies(vouchers);
    }

    public synchronized List<JsonObject> serviceBook() {
        return deepCopies(serviceBook);
    }

    public synchronized List<JsonObject> deviceSettings() {
        return deepCopies(new ArrayList<>(deviceSettings.values()));
    }

    public synchronized List<JsonObject> feedbacks() {
        return deepCopies(feedbacks);
    }

    public synchronized int tokenCount() {
        return tokens.size();
    }

    static List<JsonObject> deepCopies(List<JsonObject> list) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject object : list) {
            copies.add(object.deepCopy());
        }
        return copies;
    }
}
