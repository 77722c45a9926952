package com.cydenix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): contract extension offers
 * (offer, customer data, printed offer with a new contract number, charge, payment status,
 * activation). Charging is billing: it is declined (unpaid) unless a test switched payments to
 * paid (BackendServer.setPaymentsPaid). Activation needs a paid charge and then adds the new
 * contract, which can be logged in with the old contract's VIN.
 */
final class OfferHandlers {

    private OfferHandlers() {
    }

    static void register(BackendServer server) {
        server.register("POST", "mobile/offers/get", OfferHandlers::offers);
        server.register("GET", "mobile/offers/customer/{contractNumber}/show", OfferHandlers::customer);
        server.register("POST", "mobile/v2/offers/print", OfferHandlers::print);
        server.register("POST", "mobile/v2/offers/charge", OfferHandlers::charge);
        server.register("GET", "mobile/offers/status", OfferHandlers::status);
        server.register("POST", "mobile/offers/activate", OfferHandlers::activate);
    }

    static JsonObject notes(String note) {
        JsonObject answer = new JsonObject();
        JsonArray notes = new JsonArray();
        notes.add(note);
        answer.add("notes", notes);
        return answer;
    }

    /**
     * The products offered for the contract (all, or those of its dealer where a product names
     * dealerIds); a product is insurable up to its mileage limit.
     */
    static Reply offers(Call call) {
        JsonObject request = call.jsonObject();
        JsonObject contract = provenContract(call.state, Json.string(request, "contractNumber"),
                Json.string(request, "contractCode"), Json.string(request, "chassisNumber"));
        if (contract == null) {
            return Reply.json(404, notes("Contract not found"));
        }
        int mileage;
        try {
            mileage = Integer.parseInt(String.valueOf(Json.string(request, "mileage")).trim());
        } catch (NumberFormatException e) {
            return Reply.json(400, notes("Mileage is not a number"));
        }
        if (mileage < 0) {
            return Reply.json(400, notes("Mileage is not a number"));
        }
        JsonObject vehicle = contract.getAsJsonObject("vehicle");
        JsonArray answer = new JsonArray();
        for (JsonObject product : call.state.products) {
            if (product.has("dealerIds") && !Json.array(product, "dealerIds").contains(contract.get("dealerId"))) {
                continue;
            }
            JsonObject offer = new JsonObject();
            offer.add("offerId", product.get("offerId"));
            offer.add("productName", product.get("productName"));
            offer.addProperty("insurable", mileage <= Json.integer(product, "maxMileage", Integer.MAX_VALUE));
            JsonObject offerVehicle = new JsonObject();
            offerVehicle.addProperty("manufacturer", Json.string(vehicle, "manufacturer"));
            offerVehicle.addProperty("model", Json.string(vehicle, "model"));
            offerVehicle.addProperty("identificationNumber", Json.string(contract, "chassisNumber"));
            offer.add("vehicle", offerVehicle);
            offer.add("offers", product.get("offers").deepCopy());
            offer.add("documents", product.get("documents").deepCopy());
            answer.add(offer);
        }
        return Reply.ok(answer);
    }

    static JsonObject provenContract(BackendState state, String number, String code, String chassis) {
        if (Json.isBlank(number)) {
            return null;
        }
        for (JsonObject contract : state.contracts) {
            if (number.trim().equals(Json.string(contract, "contractNumber")) && AccountHandlers.proves(contract, code, chassis)) {
                return contract;
            }
        }
        return null;
    }

    static Reply customer(Call call) {
        JsonObject customer;
        try {
            customer = call.state.customers.get(Integer.parseInt(call.param("contractNumber")));
        } catch (NumberFormatException e) {
            customer = null;
        }
        return customer == null ? Reply.json(404, Json.message("No customer data")) : Reply.ok(customer);
    }

    /**
     * Prints the chosen offer for the contract and customer: a PDF (base64) and the number the
     * extended contract will get. The same offer for the same customer prints the same number.
     * Missing customer data is wrong input (403); an unknown offer or price gives messages.
     */
    static Reply print(Call call) {
        BackendState state = call.state;
        JsonObject request = call.jsonObject();
        String contractId = Json.string(request, "contractId");
        JsonObject contract;
        try {
            contract = contractId == null ? null : state.contract(Integer.parseInt(contractId.trim()));
        } catch (NumberFormatException e) {
            contract = null;
        }
        JsonObject customer = request.has("customer") && request.get("customer").isJsonObject() ? request.getAsJsonObject("customer") : null;
        if (contract == null || customer == null) {
            return Reply.json(403, Json.message("Wrong input data"));
        }
        for (String field : new String[]{"firstName", "surname", "street", "zipCode", "city", "email"}) {
            if (Json.isBlank(Json.string(customer, field))) {
                return Reply.json(403, Json.message("Wrong input data"));
            }
        }
        JsonObject product = null;
        for (JsonObject candidate : state.products) {
            if (String.valueOf(Json.string(candidate, "offerId")).equals(Json.string(request, "offerId"))) {
                product = candidate;
            }
        }
        JsonObject price = null;
        if (product != null) {
            for (JsonElement candidate : Json.array(product, "offers")) {
                if (Json.integer(candidate.getAsJsonObject(), "period", -1) == Json.integer(request, "period", -2)) {
                    price = candidate.getAsJsonObject();
                }
            }
        }
        if (price == null) {
            JsonObject data = new JsonObject();
            JsonArray messages = new JsonArray();
            messages.add(product == null ? "Unknown offer" : "Unknown duration");
            data.add("messages", messages);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Reply.json(422, answer);
        }

        JsonObject printed = null;
        for (JsonObject candidate : state.printedOffers) {
            if (candidate.get("request").equals(request)) {
                printed = candidate;
            }
        }
        if (printed == null) {
            printed = new JsonObject();
            printed.add("request", request.deepCopy());
            printed.addProperty("newContractNumber", state.nextContractNumber++);
            printed.addProperty("oldContractNumber", Json.integer(contract, "contractNumber", 0));
            printed.addProperty("period", Json.integer(price, "period", 12));
            printed.addProperty("paid", false);
            printed.addProperty("activated", false);
            state.printedOffers.add(printed);
        }
        String newNumber = Json.string(printed, "newContractNumber");
        List<String> lines = new ArrayList<>();
        lines.add("Offer " + Json.string(product, "productName") + " for contract " + Json.string(contract, "contractNumber"));
        lines.add("New contract number: " + newNumber);
        lines.add("Customer: " + Json.string(customer, "firstName") + " " + Json.string(customer, "surname"));
        lines.add(Json.string(customer, "street") + ", " + Json.string(customer, "zipCode") + " " + Json.string(customer, "city"));
        lines.add("Duration: " + Json.integer(price, "period", 0) + " months, " + (Json.bool(request, "monthly") ? "monthly" : "one payment"));
        lines.add("Amount: " + Json.string(request, "amount") + " EUR");
        JsonObject answer = new JsonObject();
        answer.addProperty("newContractNumber", newNumber);
        answer.addProperty("newContractContent", Base64.getEncoder().encodeToString(Documents.pdf("Contract extension offer", lines)));
        return Reply.ok(answer);
    }

    static JsonObject printedOffer(BackendState state, String newContractNumber) {
        for (JsonObject printed : state.printedOffers) {
            if (newContractNumber != null && newContractNumber.trim().equals(Json.string(printed, "newContractNumber"))) {
                return printed;
            }
        }
        return null;
    }

    /**
     * Charges the printed offer's amount to a payment type created at the payment provider
     * (PaymentProvider): paid or declined at once, or open until the customer has been on the
     * provider's page (redirectURL), which sends them on to returnUrl.
     */
    static Reply charge(Call call) {
        BackendState state = call.state;
        JsonObject request = call.jsonObject();
        JsonObject printed = printedOffer(state, Json.string(request, "newContractId"));
        JsonObject charge = printed == null ? null : PaymentProvider.charge(state, Json.string(request, "paymentTypeId"),
                Json.string(printed.getAsJsonObject("request"), "amount"), "${base}mobile/offers/return");
        if (charge == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("error", true);
            return Reply.json(404, answer);
        }
        charge.addProperty("newContractNumber", Json.string(printed, "newContractNumber"));
        JsonObject answer = chargeState(state, charge);
        answer.addProperty("paymentId", Json.string(charge, "paymentId"));
        answer.addProperty("chargeId", Json.string(charge, "chargeId"));
        answer.addProperty("redirectURL", Json.string(charge, "redirectURL"));
        answer.addProperty("returnUrl", Json.string(charge, "returnUrl"));
        return Reply.ok(answer);
    }

    /**
     * success once paid (which pays the printed offer), error once declined or canceled, neither
     * while open.
     */
    static JsonObject chargeState(BackendState state, JsonObject charge) {
        String chargeState = charge == null ? "unknown" : Json.string(charge, "state");
        if ("paid".equals(chargeState)) {
            printedOffer(state, Json.string(charge, "newContractNumber")).addProperty("paid", true);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", "paid".equals(chargeState));
        answer.addProperty("error", !"paid".equals(chargeState) && !"pending".equals(chargeState));
        return answer;
    }

    static Reply status(Call call) {
        JsonObject charge = call.state.charges.get(call.query("chargeId"));
        if (charge != null && !Json.string(charge, "paymentId").equals(call.query("paymentId"))) {
            charge = null;
        }
        return Reply.ok(chargeState(call.state, charge));
    }

    /**
     * Turns a paid printed offer into a contract: the old contract's vehicle and dealer, valid
     * from the end of the old one for the offer's duration, with its contract document.
     */
    static Reply activate(Call call) {
        BackendState state = call.state;
        JsonObject printed = printedOffer(state, Json.string(call.jsonObject(), "newContractNumber"));
        if (printed == null) {
            return Reply.json(404, Json.message("Unknown contract number"));
        }
        if (!Json.bool(printed, "paid")) {
            return Reply.json(402, Json.message("Not paid"));
        }
        if (!Json.bool(printed, "activated")) {
            JsonObject old = state.contract(Json.integer(printed, "oldContractNumber", 0));
            JsonObject contract = old.deepCopy();
            int number = Json.integer(printed, "newContractNumber", 0);
            long from = Math.max(Json.number(old, "validTo", 0), System.currentTimeMillis());
            Calendar until = Calendar.getInstance();
            until.setTimeInMillis(from);
            until.add(Calendar.MONTH, Json.integer(printed, "period", 12));
            contract.addProperty("contractNumber", number);
            contract.addProperty("contractCode", Long.toString(state.nextId(), 36).toUpperCase());
            contract.addProperty("validFrom", from);
            contract.addProperty("validTo", until.getTimeInMillis());
            contract.addProperty("dateOfSale", System.currentTimeMillis());
            contract.addProperty("modificationDate", System.currentTimeMillis());
            contract.addProperty("documentUrl", "documents/contract-" + number + ".pdf");
            // The app reads the term as a number of months.
            contract.addProperty("term", String.valueOf(Json.integer(printed, "period", 12)));
            state.contracts.add(contract);
            JsonObject customer = state.customers.get(Json.integer(old, "contractNumber", 0));
            if (customer != null) {
                state.customers.put(number, customer.deepCopy());
            }
            printed.addProperty("activated", true);
        }
        return Reply.ok(Json.message("Activated"));
    }
}
