package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Iterator;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): the own service book of a
 * vehicle (history, add, update, delete; receipt photos arrive as base64 JPEGs and are served
 * under files/) and the official damage history of a contract.
 */
final class ServiceBookHandlers {

    private ServiceBookHandlers() {
    }

    static void register(BackendServer server) {
        server.register("GET", "mobile/vehicle/gethistory/{vin}", ServiceBookHandlers::history);
        server.register("POST", "mobile/vehicle/addhistory", ServiceBookHandlers::add);
        server.register("POST", "mobile/vehicle/updatehistoryentry/{itemId}", ServiceBookHandlers::update);
        server.register("DELETE", "mobile/vehicle/delhistoryentry/{itemId}", ServiceBookHandlers::delete);
        server.register("GET", "mobile/contract/damagedata/{contractNumber}", ServiceBookHandlers::damageData);
    }

    static Reply history(Call call) {
        String vin = Json.string(call.authorizedContract(), "chassisNumber");
        if (vin == null || !vin.equalsIgnoreCase(call.param("vin"))) {
            return Reply.json(403, Json.message("Vehicle of another contract"));
        }
        JsonArray entries = new JsonArray();
        for (JsonObject entry : call.state.serviceBook) {
            if (vin.equalsIgnoreCase(Json.string(entry, "vinNumber"))) {
                entries.add(entry.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("serviceBook", entries);
        return Reply.ok(answer);
    }

    static Reply add(Call call) {
        JsonObject contract = call.authorizedContract();
        JsonObject request = call.jsonObject();
        check(request);
        int id = (int) call.state.nextId();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("vinNumber", Json.string(contract, "chassisNumber"));
        entry.addProperty("contractNumber", Json.integer(contract, "contractNumber", 0));
        entry.add("images", new JsonArray());
        fill(call, entry, request);
        call.state.serviceBook.add(entry);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return Reply.ok(answer);
    }

    static Reply update(Call call) {
        JsonObject entry = owned(call);
        JsonObject request = call.jsonObject();
        check(request);
        fill(call, entry, request);
        return Reply.ok(Json.message("Updated"));
    }

    static Reply delete(Call call) {
        JsonObject entry = owned(call);
        removeFiles(call, entry);
        call.state.serviceBook.remove(entry);
        return Reply.ok(Json.message("Deleted"));
    }

    static Reply damageData(Call call) {
        int contractNumber = Json.integer(call.authorizedContract(), "contractNumber", 0);
        if (!String.valueOf(contractNumber).equals(call.param("contractNumber"))) {
            return Reply.json(403, Json.message("Another contract"));
        }
        JsonArray items = call.state.damageData.get(contractNumber);
        return Reply.ok(items == null ? new JsonArray() : items.deepCopy());
    }

    /**
     * The entry with the path's id, which must be on the token's vehicle (404 otherwise).
     */
    static JsonObject owned(Call call) {
        String vin = Json.string(call.authorizedContract(), "chassisNumber");
        JsonObject entry;
        try {
            entry = call.state.serviceBookEntry(Integer.parseInt(call.param("itemId")));
        } catch (NumberFormatException e) {
            entry = null;
        }
        if (entry == null || vin == null || !vin.equalsIgnoreCase(Json.string(entry, "vinNumber"))) {
            throw Reply.fail(404, Json.message("No such service book entry"));
        }
        return entry;
    }

    static void check(JsonObject request) {
        if (Json.isBlank(Json.string(request, "title")) || Json.isBlank(Json.string(request, "date"))) {
            throw Reply.fail(400, Json.message("Title and date are required"));
        }
    }

    /**
     * Copies the entry's fields from the request. Photos: no file keeps the present ones, a file
     * replaces them (an empty list removes them).
     */
    static void fill(Call call, JsonObject entry, JsonObject request) {
        for (String name : new String[]{"title", "date", "dealerId", "dealerName", "totalCost", "note", "mileageKm", "isoCurrency"}) {
            if (request.has(name)) {
                entry.add(name, request.get(name).deepCopy());
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement item : Json.array(request, "items")) {
            JsonObject subItem = item.getAsJsonObject().deepCopy();
            // A line new to the server (no id yet) gets its own id, as a stored row would.
            if (Json.integer(subItem, "id", 0) == 0) {
                subItem.addProperty("id", call.state.nextId());
            }
            subItem.addProperty("serviceItemId", Json.integer(entry, "id", 0));
            items.add(subItem);
        }
        entry.add("items", items);

        JsonElement file = request.get("file");
        if (file != null && file.isJsonObject()) {
            removeFiles(call, entry);
            JsonArray images = new JsonArray();
            for (JsonElement base64 : Json.array(file.getAsJsonObject(), "base64")) {
                byte[] jpeg;
                try {
                    jpeg = Base64.getMimeDecoder().decode(base64.getAsString());
                } catch (IllegalArgumentException e) {
                    throw Reply.fail(400, Json.message("Photo is not base64"));
                }
                long imageId = call.state.nextId();
                String name = imageId + ".jpg";
                call.state.files.put(name, jpeg);
                JsonObject image = new JsonObject();
                image.addProperty("imageID", imageId);
                image.addProperty("serviceBookId", Json.integer(entry, "id", 0));
                image.addProperty("imageURI", "${base}files/" + name);
                images.add(image);
            }
            entry.add("images", images);
        }
    }

    static void removeFiles(Call call, JsonObject entry) {
        for (Iterator<JsonElement> it = Json.array(entry, "images").iterator(); it.hasNext(); ) {
            String uri = Json.string(it.next().getAsJsonObject(), "imageURI");
            if (uri != null && uri.contains("files/")) {
                call.state.files.remove(uri.substring(uri.lastIndexOf('/') + 1));
            }
        }
    }
}
