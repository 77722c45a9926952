package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): login, contract fetch,
 * app configuration, privacy policy, imprint and feedback.
 */
final class AccountHandlers {

    static final String APP_VERSION_HEADER = "X-MobileApp-Version";

    private AccountHandlers() {
    }

    static void register(BackendServer server) {
        server.register("POST", "mobile/authenticate/v4", AccountHandlers::login);
        server.register("POST", "mobile/contracts/getall/v2", AccountHandlers::contract);
        server.register("GET", "mobile/configuration", call -> Reply.ok(call.state.configuration));
        server.register("GET", "mobile/privacypolicy/v2", call -> Reply.ok(call.state.privacyPolicy));
        server.register("POST", "mobile/privacy/activate", AccountHandlers::answerPrivacyPolicy);
        server.register("GET", "mobile/view_impressum", AccountHandlers::imprint);
        server.register("POST", "mobile/feedback/general/submit", AccountHandlers::feedback);
    }

    /**
     * A contract is identified by its number, or by its external id (several contracts may share
     * one), and proven by its code or (part of, at least 6 characters) its VIN. Answers one token
     * per contract, 401 when nothing matches, 405 with the store link for too old app versions.
     */
    static Reply login(Call call) {
        BackendState state = call.state;
        if (isOlder(call.header(APP_VERSION_HEADER), state.minAppVersion)) {
            JsonObject redirect = new JsonObject();
            redirect.addProperty("androidPlayStoreLink", state.playStoreLink);
            return Reply.json(405, redirect);
        }
        JsonObject request = call.jsonObject();
        String number = Json.string(request, "contractNumber");
        String code = Json.string(request, "contractCode");
        String chassis = Json.string(request, "chassisNumber");
        String externalId = Json.string(request, "externalId");

        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject contract : state.contracts) {
            String contractNumber = Json.string(contract, "contractNumber");
            boolean named = !Json.isBlank(externalId)
                    ? externalId.trim().equals(Json.string(contract, "externalId")) || externalId.trim().equals(contractNumber)
                    : !Json.isBlank(number) && number.trim().equals(contractNumber);
            if (named && proves(contract, code, chassis)) {
                matches.add(contract);
            }
        }
        if (matches.isEmpty()) {
            return Reply.json(401, Json.message("Unknown contract or wrong code/VIN"));
        }
        JsonArray answer = new JsonArray();
        for (JsonObject contract : matches) {
            int contractNumber = Json.integer(contract, "contractNumber", 0);
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", contractNumber);
            entry.addProperty("accessToken", state.issueToken(contractNumber));
            answer.add(entry);
        }
        return Reply.ok(answer);
    }

    static boolean proves(JsonObject contract, String code, String chassis) {
        if (!Json.isBlank(code) && code.trim().equalsIgnoreCase(Json.string(contract, "contractCode"))) {
            return true;
        }
        String vin = Json.string(contract, "chassisNumber");
        return !Json.isBlank(chassis) && chassis.trim().length() >= 6 && vin != null
                && vin.toUpperCase().contains(chassis.trim().toUpperCase());
    }

    /**
     * Dotted version numbers compared part by part; an unknown version is not held back.
     */
    static boolean isOlder(String version, String minimum) {
        if (Json.isBlank(version) || Json.isBlank(minimum)) {
            return false;
        }
        String[] a = version.trim().split("\\.");
        String[] b = minimum.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The token's contract with its dealer; 304 without a body when the request names a
     * modificationDate the contract has not changed since.
     */
    static Reply contract(Call call) {
        JsonObject contract = call.authorizedContract();
        JsonElement request = call.json();
        if (request.isJsonObject() && request.getAsJsonObject().has("modificationDate")
                && Json.number(request.getAsJsonObject(), "modificationDate", 0) >= Json.number(contract, "modificationDate", 0)) {
            return Reply.status(304);
        }
        JsonObject answer = new JsonObject();
        answer.add("contract", call.state.contractWithDealer(contract));
        return Reply.ok(answer);
    }

    /**
     * Accepting records the current policy version for the token's contract; declining withdraws
     * an earlier acceptance.
     */
    static Reply answerPrivacyPolicy(Call call) {
        JsonObject contract = call.authorizedContract();
        JsonObject request = call.jsonObject();
        int current = Json.integer(call.state.privacyPolicy, "docId", 0);
        int docId = Json.integer(request, "docId", 0);
        if (docId <= 0 || docId > current) {
            return Reply.json(400, Json.message("Unknown privacy policy " + docId));
        }
        int contractNumber = Json.integer(contract, "contractNumber", 0);
        if (Json.bool(request, "accepted")) {
            call.state.acceptedPolicyDocIds.merge(contractNumber, docId, Math::max);
        } else {
            call.state.acceptedPolicyDocIds.remove(contractNumber);
        }
        return Reply.ok(Json.message("OK"));
    }

    static Reply imprint(Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("link", "${base}imprint");
        answer.addProperty("type", "url");
        answer.addProperty("success", true);
        return Reply.ok(answer);
    }

    /**
     * Checks and keeps a feedback. A token is optional, but must be valid when sent; a change of
     * contract data (type 2) needs one.
     */
    static Reply feedback(Call call) {
        String token = call.header(Call.AUTH_HEADER);
        if (token != null) {
            call.authorizedContract();
        }
        JsonObject request = call.jsonObject();
        int type = Json.integer(request, "feedbackType", -1);
        String email = Json.string(request, "email");
        List<String> errors = new ArrayList<>();
        if (type < 0 || type > 2) {
            errors.add("feedbackType");
        }
        if (Json.isBlank(Json.string(request, "name"))) {
            errors.add("name");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("email");
        }
        if (Json.isBlank(Json.string(request, "message"))) {
            errors.add("message");
        }
        JsonArray attachments = Json.array(request, "attachments");
        if (attachments.size() > 3) {
            errors.add("attachments");
        }
        for (JsonElement attachment : attachments) {
            try {
                Base64.getMimeDecoder().decode(Json.string(attachment.getAsJsonObject(), "base64"));
            } catch (RuntimeException e) {
                errors.add("attachments");
                break;
            }
        }
        if (!errors.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("message", "Invalid: " + String.join(", ", errors));
            return Reply.json(400, answer);
        }
        if (type == 2 && token == null) {
            return Reply.json(401, Json.message("A change of contract data needs a contract"));
        }
        JsonObject stored = request.deepCopy();
        stored.addProperty("token", token);
        call.state.feedbacks.add(stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Thank you for your feedback");
        return Reply.ok(answer);
    }
}
