package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;

/**
 * Local stand-in for the outside payment provider (a billing service that can't be had), served
 * by BackendServer under "provider/". It answers the app's SDK calls (header SDK-TYPE):
 * GET keypair (the payment types on offer) and POST types/&lt;method&gt; (creates a payment type: a
 * card, a SEPA account or a redirect method; its id is what the backend charges). It also serves
 * the page a charge is confirmed on (payments/&lt;paymentId&gt;): "pay" or "cancel", after which the
 * customer is sent on to the charge's returnUrl ("canceled=true" added after a cancel).
 * <p>
 * It answers UNPAID: a charge is declined, a direct debit at once and a confirmed payment on its
 * page, so nothing gets paid and no extension is activated. Only a test can make it pay, through
 * BackendServer.setPaymentsPaid(true).
 * <p>
 * Every BackendServer serves it (register(server)); its start points the app at it through the
 * system property "cydenix.payment.url".
 */
public final class PaymentProvider {

    public static final String PAYMENT_URL_PROPERTY = "cydenix.payment.url";
    static final String PREFIX = "provider/";
    static final String[] TYPES = {"card", "sepa-direct-debit", "giropay", "sofort", "paypal"};

    private PaymentProvider() {
    }

    static void register(BackendServer server) {
        server.register("GET", PREFIX + "keypair", PaymentProvider::keypair);
        server.register("POST", PREFIX + "types/{method}", PaymentProvider::createType);
        server.register("GET", PREFIX + "payments/{paymentId}", PaymentProvider::page);
        server.register("GET", PREFIX + "payments/{paymentId}/{choice}", PaymentProvider::choose);
    }

    /**
     * The merchant's public key comes as basic authentication (key, empty password).
     */
    static void authorize(Call call) {
        String header = call.header("Authorization");
        String key = null;
        if (header != null && header.startsWith("Basic ")) {
            try {
                String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                key = decoded.endsWith(":") ? decoded.substring(0, decoded.length() - 1) : null;
            } catch (IllegalArgumentException e) {
                key = null;
            }
        }
        if (Json.isBlank(key)) {
            throw Reply.fail(401, Json.message("Public key missing"));
        }
    }

    static Reply keypair(Call call) {
        authorize(call);
        JsonArray types = new JsonArray();
        for (String type : TYPES) {
            types.add(type);
        }
        JsonObject answer = new JsonObject();
        answer.add("availablePaymentTypes", types);
        return Reply.ok(answer);
    }

    static Reply createType(Call call) {
        authorize(call);
        String method = call.param("method");
        JsonObject type = new JsonObject();
        type.addProperty("method", method);
        switch (method) {
            case "card": {
                JsonObject card = call.jsonObject();
                String number = Json.string(card, "number");
                if (!luhn(number) || !String.valueOf(Json.string(card, "cvc")).matches("[0-9]{3,4}")
                        || !notExpired(Json.string(card, "expiryDate"))) {
                    return Reply.json(400, Json.message("Invalid card"));
                }
                type.addProperty("number", "**** " + number.substring(number.length() - 4));
                break;
            }
            case "sepa-direct-debit": {
                String iban = Json.string(call.jsonObject(), "iban");
                if (!validIban(iban)) {
                    return Reply.json(400, Json.message("Invalid IBAN"));
                }
                type.addProperty("iban", iban);
                break;
            }
            case "giropay":
            case "sofort":
            case "paypal":
                break;
            default:
                return Reply.json(404, Json.message("Unknown payment type " + method));
        }
        String id = "s-" + method.substring(0, 3) + "-" + call.state.nextId();
        type.addProperty("id", id);
        call.state.paymentTypes.put(id, type);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return Reply.ok(answer);
    }

    /**
     * The backend's charge of a created payment type (amount in EUR). A direct debit is decided
     * at once; every other method waits for the customer on the provider's page (redirectURL).
     * Returns the charge, or null for an unknown payment type.
     */
    static JsonObject charge(BackendState state, String paymentTypeId, String amount, String returnUrl) {
        JsonObject type = paymentTypeId == null ? null : state.paymentTypes.get(paymentTypeId);
        if (type == null) {
            return null;
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("chargeId", "s-chg-" + state.nextId());
        charge.addProperty("paymentId", "s-pay-" + state.nextId());
        charge.addProperty("paymentTypeId", paymentTypeId);
        charge.addProperty("method", Json.string(type, "method"));
        charge.addProperty("amount", amount);
        charge.addProperty("returnUrl", returnUrl);
        if ("sepa-direct-debit".equals(Json.string(type, "method"))) {
            charge.addProperty("state", state.paymentsPaid ? "paid" : "declined");
        } else {
            charge.addProperty("state", "pending");
            charge.addProperty("redirectURL", "${base}" + PREFIX + "payments/" + Json.string(charge, "paymentId"));
        }
        state.charges.put(Json.string(charge, "chargeId"), charge);
        return charge;
    }

    static JsonObject chargeOfPayment(BackendState state, String paymentId) {
        for (JsonObject charge : state.charges.values()) {
            if (paymentId.equals(Json.string(charge, "paymentId"))) {
                return charge;
            }
        }
        throw Reply.fail(404, Json.message("Unknown payment"));
    }

    /**
     * The page the customer confirms a pending payment on.
     */
    static Reply page(Call call) {
        JsonObject charge = chargeOfPayment(call.state, call.param("paymentId"));
        String payment = PREFIX + "payments/" + Json.string(charge, "paymentId");
        if (!"pending".equals(Json.string(charge, "state"))) {
            return Reply.html(html("Payment " + Json.string(charge, "state"), "<p>This payment is closed.</p>"));
        }
        return Reply.html(html("Confirm your payment",
                "<p>Amount: " + Json.string(charge, "amount") + " EUR (" + Json.string(charge, "method") + ")</p>"
                        + "<p><a id=\"pay\" href=\"/" + payment + "/pay\">Pay</a></p>"
                        + "<p><a id=\"cancel\" href=\"/" + payment + "/cancel\">Cancel</a></p>"));
    }

    /**
     * "pay" is declined unless a test set payments to paid; "cancel" aborts. Either way the
     * customer goes on to the returnUrl.
     */
    static Reply choose(Call call) {
        BackendState state = call.state;
        JsonObject charge = chargeOfPayment(state, call.param("paymentId"));
        String choice = call.param("choice");
        if (!"pay".equals(choice) && !"cancel".equals(choice)) {
            return Reply.json(404, Json.message("No such action"));
        }
        if ("pending".equals(Json.string(charge, "state"))) {
            if ("cancel".equals(choice)) {
                charge.addProperty("state", "canceled");
            } else {
                charge.addProperty("state", state.paymentsPaid ? "paid" : "declined");
            }
        }
        String target = Json.string(charge, "returnUrl").replace("${base}", "/");
        if ("canceled".equals(Json.string(charge, "state"))) {
            target += (target.contains("?") ? "&" : "?") + "canceled=true";
        }
        return Reply.html(html("Payment " + Json.string(charge, "state"),
                "<meta http-equiv=\"refresh\" content=\"0; url=" + target + "\">"
                        + "<p><a id=\"return\" href=\"" + target + "\">Back to the app</a></p>"));
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    static boolean luhn(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * "MM/YY", not before the current month.
     */
    static boolean notExpired(String expiry) {
        if (expiry == null || !expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3));
        Calendar now = Calendar.getInstance();
        return year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }

    static boolean validIban(String iban) {
        if (iban == null || !iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
