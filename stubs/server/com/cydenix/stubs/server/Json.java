package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): small JSON helpers.
 */
final class Json {

    private Json() {
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        // A missing member or JSON null gives null here, where Gson's getAsString throws on a
        // JsonNull.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int integer(JsonObject object, String name, int fallback) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            throw Reply.fail(400, message("Not a number: " + name));
        }
    }

    static long number(JsonObject object, String name, long fallback) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw Reply.fail(400, message("Not a number: " + name));
        }
    }

    static boolean bool(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        // Anything that is not an array gives an empty array, where Gson's getAsJsonArray throws
        // IllegalStateException.
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject message(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        return object;
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
