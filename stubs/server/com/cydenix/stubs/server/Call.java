package com.cydenix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): one HTTP request as a
 * handler sees it.
 */
public final class Call {

    public static final String AUTH_HEADER = "X-WMSMobileAPI-Auth";

    public final String method;
    public final String path;
    public final BackendState state;
    final Map<String, String> pathParams;
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;

    Call(String method, String path, Map<String, String> pathParams, Map<String, String> query, Headers headers, byte[] body, BackendState state) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.state = state;
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /**
     * The body as JSON; an empty body is JSON null, an unreadable one ends the call with 400.
     */
    public JsonElement json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw Reply.fail(400, Json.message("Malformed JSON"));
        }
    }

    /**
     * The body as a JSON object; anything else ends the call with 400.
     */
    public JsonObject jsonObject() {
        JsonElement json = json();
        if (!json.isJsonObject()) {
            throw Reply.fail(400, Json.message("JSON object expected"));
        }
        return json.getAsJsonObject();
    }

    /**
     * The contract whose token the request carries; a missing or unknown token ends the call
     * with 401.
     */
    public JsonObject authorizedContract() {
        String token = header(AUTH_HEADER);
        Integer contractNumber = token == null ? null : state.tokens.get(token);
        JsonObject contract = contractNumber == null ? null : state.contract(contractNumber);
        if (contract == null) {
            throw Reply.fail(401, null);
        }
        return contract;
    }
}
