/*
 * Registers a GET route that lists deep copies of the vouchers whose contractId matches the
 * authorized contract, and a PUT route that redeems one. Before registering, it turns a seeded
 * voucher's relative validInDays, where given, into an absolute yyyy-MM-dd validUntil. Redeeming
 * checks, in order, voucher id and QR code, expiry (dates compared as strings), then usage limit,
 * then raises usageNum, marks non-perpetual vouchers activated at the limit and prepends a
 * timestamp to redeemDates.
 */
package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): the vouchers of a contract
 * and redeeming one with a token's QR code. A redemption raises the usage count; unknown voucher or
 * code = 404, expired = 410, used up = 422 (error body: code + data).
 */
final class VoucherHandlers {

    private VoucherHandlers() {
    }

    static void register(BackendServer server) {
        // A seeded voucher may give its last day relative to today ("validInDays"), so one always
        // runs out soon.
        for (JsonObject voucher : server.state.vouchers) {
            if (voucher.has("validInDays")) {
                long day = System.currentTimeMillis() + voucher.get("validInDays").getAsLong() * 24 * 60 * 60 * 1000;
                voucher.addProperty("validUntil", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(day)));
            }
        }
        server.register("GET", "mobile/vaucher/v2/{contractId}", VoucherHandlers::list);
        server.register("PUT", "mobile/vaucher/v3/{voucherId}/{qrCode}", VoucherHandlers::redeem);
    }

    static Reply list(Call call) {
        int contractNumber = Json.integer(call.authorizedContract(), "contractNumber", 0);
        if (!String.valueOf(contractNumber).equals(call.param("contractId"))) {
            return Reply.json(403, Json.message("Vouchers of another contract"));
        }
        JsonArray answer = new JsonArray();
        for (JsonObject voucher : call.state.vouchers) {
            if (Json.integer(voucher, "contractId", 0) == contractNumber) {
                answer.add(voucher.deepCopy());
            }
        }
        return Reply.ok(answer);
    }

    static Reply redeem(Call call) {
        int contractNumber = Json.integer(call.authorizedContract(), "contractNumber", 0);
        long voucherId;
        try {
            voucherId = Long.parseLong(call.param("voucherId"));
        } catch (NumberFormatException e) {
            return error(404, 0, contractNumber, "Voucher not valid");
        }
        JsonObject voucher = call.state.voucher(voucherId);
        if (voucher == null || Json.integer(voucher, "contractId", 0) != contractNumber || !hasCode(voucher, call.param("qrCode"))) {
            return error(404, voucherId, contractNumber, "Voucher not valid");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String validUntil = Json.string(voucher, "validUntil");
        if (Json.bool(voucher, "expired") || (validUntil != null && validUntil.compareTo(today) < 0)) {
            return error(410, voucherId, contractNumber, "Voucher expired");
        }
        int usage = Json.integer(voucher, "usageNum", 0);
        int maxUsage = Json.integer(voucher, "maxUsage", 1);
        if (!Json.bool(voucher, "perpetual") && usage >= maxUsage) {
            return error(422, voucherId, contractNumber, "Voucher already activated");
        }
        usage++;
        voucher.addProperty("usageNum", usage);
        if (!Json.bool(voucher, "perpetual") && usage >= maxUsage) {
            voucher.addProperty("activated", true);
        }
        JsonArray redeemDates = Json.array(voucher, "redeemDates");
        JsonArray dates = new JsonArray();
        dates.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        dates.addAll(redeemDates);
        voucher.add("redeemDates", dates);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data("Voucher redeemed", "OK", voucherId, contractNumber, true));
        return Reply.ok(answer);
    }

    static boolean hasCode(JsonObject voucher, String qrCode) {
        for (JsonElement token : Json.array(voucher, "tokenList")) {
            if (qrCode != null && qrCode.equals(Json.string(token.getAsJsonObject(), "qrCode"))) {
                return true;
            }
        }
        return false;
    }

    static Reply error(int status, long voucherId, int contractNumber, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", status);
        answer.add("data", data(message, "ERROR", voucherId, contractNumber, false));
        return Reply.json(status, answer);
    }

    static JsonObject data(String message, String status, long voucherId, int contractNumber, boolean success) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        data.addProperty("app_return_status", status);
        data.addProperty("voucherId", voucherId);
        data.addProperty("contractId", contractNumber);
        data.addProperty("success", success);
        return data;
    }
}
