/*
 * Registers POST routes that keep the user's vehicles in shared state, keyed by upper-cased VIN:
 * add or replace a copy, and delete.
 */
package com.cydenix.stubs.server;

import com.google.gson.JsonObject;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): the user's own vehicles
 * (added from a scanned registration document, deleted by VIN).
 */
final class VehicleHandlers {

    private VehicleHandlers() {
    }

    static void register(BackendServer server) {
        server.register("POST", "mobile/vehicle/add", call -> {
            JsonObject request = call.jsonObject();
            String vin = Json.string(request, "identification_number");
            if (Json.isBlank(vin)) {
                return Reply.json(400, answer("Error", "identification_number is required"));
            }
            boolean known = call.state.userVehicles.containsKey(vin.toUpperCase());
            call.state.userVehicles.put(vin.toUpperCase(), request.deepCopy());
            return Reply.ok(answer("Success", known ? "Vehicle updated" : "Vehicle added"));
        });
        server.register("POST", "mobile/vehicle/delete/{vin}", call -> {
            if (call.state.userVehicles.remove(call.param("vin").toUpperCase()) == null) {
                return Reply.json(404, answer("Error", "Unknown vehicle"));
            }
            return Reply.ok(answer("Success", "Vehicle deleted"));
        });
    }

    static JsonObject answer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }
}
