package com.cydenix.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): one HTTP answer.
 * JSON answers may hold "${base}", which BackendServer replaces with its own base URL.
 */
public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int status, Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(Object body) {
        return json(200, body);
    }

    /**
     * An answer without a body (e.g. 304, or an error the app reads only by its code).
     */
    public static Reply status(int status) {
        return new Reply(status, null, null);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Thrown by a handler to end the call with the given answer.
     */
    public static Fail fail(int status, Object body) {
        return new Fail(body == null ? status(status) : json(status, body));
    }

    public static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super("HTTP " + reply.status, null, false, false);
            this.reply = reply;
        }
    }
}
