package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): the notifications sent
 * for a contract, and marking one seen by its Firebase message id.
 */
final class NotificationHandlers {

    private NotificationHandlers() {
    }

    static void register(BackendServer server) {
        server.register("GET", "mobile/notifications/bycontract/{contractId}", call -> {
            long contractId = parse(call.param("contractId"));
            JsonArray answer = new JsonArray();
            for (JsonObject notification : call.state.notifications) {
                if (Json.number(notification, "contractId", -1) == contractId) {
                    answer.add(notification.deepCopy());
                }
            }
            return Reply.ok(answer);
        });
        server.register("POST", "mobile/notifications/seen/{firebaseId}", call -> {
            boolean found = false;
            for (JsonObject notification : call.state.notifications) {
                if (call.param("firebaseId").equals(Json.string(notification, "firebaseId"))) {
                    notification.addProperty("seen", true);
                    found = true;
                }
            }
            return found ? Reply.ok(Json.message("Seen")) : Reply.json(404, Json.message("Unknown notification"));
        });
    }

    static long parse(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            throw Reply.fail(400, Json.message("Not a contract id: " + number));
        }
    }
}
