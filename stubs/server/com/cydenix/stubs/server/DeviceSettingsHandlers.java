package com.cydenix.stubs.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): device settings of a
 * contract (create, read, update, delete on mobile/devicesettings/v3). 530 = already created for
 * this device, 531 = no such settings.
 */
final class DeviceSettingsHandlers {

    static final String PATH = "mobile/devicesettings/v3";

    private DeviceSettingsHandlers() {
    }

    static void register(BackendServer server) {
        server.register("POST", PATH, DeviceSettingsHandlers::create);
        server.register("GET", PATH, DeviceSettingsHandlers::read);
        server.register("PUT", PATH, DeviceSettingsHandlers::update);
        server.register("DELETE", PATH, DeviceSettingsHandlers::delete);
    }

    static Reply create(Call call) {
        int contractNumber = Json.integer(call.authorizedContract(), "contractNumber", 0);
        JsonObject request = call.jsonObject();
        if (Json.integer(request, "contractNumber", 0) != contractNumber) {
            return Reply.json(403, Json.message("Settings of another contract"));
        }
        for (JsonObject settings : call.state.deviceSettings.values()) {
            if (Json.integer(settings, "contractNumber", 0) == contractNumber
                    && Objects.equals(Json.string(settings, "firebaseToken"), Json.string(request, "firebaseToken"))) {
                return Reply.json(530, Json.message("Device settings exist already"));
            }
        }
        long id = call.state.nextId();
        JsonObject settings = request.deepCopy();
        settings.addProperty("id", id);
        call.state.deviceSettings.put(id, settings);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return Reply.ok(answer);
    }

    /**
     * The stored settings as the app's DeviceSettings; privacyPolicyAccepted tells whether the
     * contract has accepted the current policy version (by the accepted version these settings
     * report, or by mobile/privacy/activate).
     */
    static Reply read(Call call) {
        JsonObject settings = owned(call, call.query("id"));
        int contractNumber = Json.integer(settings, "contractNumber", 0);
        int current = Json.integer(call.state.privacyPolicy, "docId", 0);
        int accepted = Math.max(Json.integer(settings, "privacyPolicyDocId", 0),
                call.state.acceptedPolicyDocIds.getOrDefault(contractNumber, 0));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Json.number(settings, "id", 0));
        answer.addProperty("contractNumber", contractNumber);
        answer.addProperty("motNotificationEnabled", Json.bool(settings, "motNotificationEnabled"));
        answer.addProperty("contractExpiredNotificationEnabled", Json.bool(settings, "contractExpiredNotificationEnabled"));
        answer.addProperty("phoneType", Json.string(settings, "phoneType"));
        answer.addProperty("workingLocale", Json.string(settings, "workingLocale"));
        answer.addProperty("firebaseToken", Json.string(settings, "firebaseToken"));
        answer.addProperty("privacyPolicyDocId", Json.integer(settings, "privacyPolicyDocId", 0));
        answer.addProperty("privacyPolicyAccepted", current > 0 && accepted >= current);
        answer.addProperty("privacyPolicyAcceptedDate", millis(Json.string(settings, "privacyCreated")));
        return Reply.ok(answer);
    }

    static Reply update(Call call) {
        JsonObject settings = owned(call, call.query("id"));
        JsonObject request = call.jsonObject();
        if (Json.integer(request, "contractNumber", 0) != Json.integer(settings, "contractNumber", 0)) {
            return Reply.json(403, Json.message("Settings of another contract"));
        }
        long id = Json.number(settings, "id", 0);
        JsonObject updated = request.deepCopy();
        updated.addProperty("id", id);
        call.state.deviceSettings.put(id, updated);
        return Reply.ok(Json.message("Updated"));
    }

    static Reply delete(Call call) {
        JsonObject settings = owned(call, call.query("id"));
        call.state.deviceSettings.remove(Json.number(settings, "id", 0));
        return Reply.ok(Json.message("Deleted"));
    }

    /**
     * The settings with this id, which must belong to the token's contract.
     */
    static JsonObject owned(Call call, String id) {
        int contractNumber = Json.integer(call.authorizedContract(), "contractNumber", 0);
        JsonObject settings = null;
        try {
            settings = id == null ? null : call.state.deviceSettings.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // no such settings
        }
        if (settings == null) {
            throw Reply.fail(531, Json.message("Device settings do not exist"));
        }
        if (Json.integer(settings, "contractNumber", 0) != contractNumber) {
            throw Reply.fail(403, Json.message("Settings of another contract"));
        }
        return settings;
    }

    static long millis(String universalTime) {
        if (universalTime == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(universalTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
