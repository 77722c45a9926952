package com.cydenix.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the API paths the app calls from state it holds and changes (BackendState, seeded from
 * backend-seed.json beside this class).
 * <p>
 * It also serves the other outside services' stand-ins, the payment provider (PaymentProvider,
 * under "provider/") and the vehicle-document scanner (VehicleDocumentScanner, under "scanner/").
 * <p>
 * start() picks a free port, points the app at it and at both stand-ins through the system
 * properties "cydenix.server.url", "cydenix.payment.url" and "cydenix.scanner.url", and returns
 * the base URL; stop() ends it. Each area registers its paths (AccountHandlers, DealerHandlers,
 * ...) with register(). Paths are matched without their leading "/", so the app's absolute and
 * relative paths meet here.
 * <p>
 * Test switches: setPaymentsPaid(boolean) (charges are declined until a test sets it),
 * expireTokens(), publishPrivacyPolicy(), setMinAppVersion(String), hold(path) and release();
 * requests(path) lists what arrived.
 */
public class BackendServer {

    public static final String SERVER_URL_PROPERTY = "cydenix.server.url";

    /**
     * Answers one matched request; runs while holding the state's lock.
     */
    public interface Handler {
        Reply handle(Call call) throws IOException;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /**
     * A request as it arrived: method, path (without leading "/", with query), headers and body.
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }
    }

    public final BackendState state;
    final List<Route> routes = new CopyOnWriteArrayList<>();
    final List<Request> requests = new CopyOnWriteArrayList<>();
    HttpServer httpServer;
    ExecutorService executor;
    String baseUrl;
    final Map<String, String> previousUrls = new HashMap<>();
    final Object gate = new Object();
    String heldPath;
    volatile String cutPath;

    public BackendServer() {
        this(BackendState.fromSeed());
    }

    public BackendServer(BackendState state) {
        this.state = state;
        AccountHandlers.register(this);
        DeviceSettingsHandlers.register(this);
        DealerHandlers.register(this);
        VoucherHandlers.register(this);
        NotificationHandlers.register(this);
        ServiceBookHandlers.register(this);
        VehicleHandlers.register(this);
        OfferHandlers.register(this);
        DocumentHandlers.register(this);
        PaymentProvider.register(this);
        VehicleDocumentScanner.register(this);
    }

    /**
     * Adds a path. The template is a path without leading "/" in which "{name}" stands for one
     * segment (read with Call.param(name)), e.g. "mobile/vaucher/v3/{voucherId}/{qrCode}".
     */
    public void register(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher matcher = Pattern.compile("\\{(\\w+)\\}").matcher(template);
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(template.substring(last, matcher.start()))).append("([^/]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    public String start() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::dispatch);
        httpServer.start();
        baseUrl = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
        setUrl(SERVER_URL_PROPERTY, baseUrl);
        setUrl(PaymentProvider.PAYMENT_URL_PROPERTY, baseUrl + PaymentProvider.PREFIX);
        setUrl(VehicleDocumentScanner.SCANNER_URL_PROPERTY, baseUrl + VehicleDocumentScanner.PREFIX);
        return baseUrl;
    }

    public void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            executor.shutdownNow();
            httpServer = null;
            previousUrls.forEach((property, previous) -> {
                if (previous == null) {
                    System.clearProperty(property);
                } else {
                    System.setProperty(property, previous);
                }
            });
            previousUrls.clear();
        }
    }

    void setUrl(String property, String url) {
        previousUrls.put(property, System.getProperty(property));
        System.setProperty(property, url);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * The requests received so far whose path starts with the given one (no leading "/").
     */
    public List<Request> requests(String pathPrefix) {
        List<Request> matching = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.startsWith(pathPrefix)) {
                matching.add(request);
            }
        }
        return matching;
    }

    // ---- switches for tests ----

    /**
     * Charges are declined (unpaid) until a test sets this; only test code calls it.
     */
    public void setPaymentsPaid(boolean paid) {
        synchronized (state) {
            state.paymentsPaid = paid;
        }
    }

    /**
     * Every access token handed out so far stops working (answers 401); a new login gives new
     * ones.
     */
    public void expireTokens() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /**
     * Releases a new privacy policy version, which every contract must accept again.
     */
    public int publishPrivacyPolicy() {
        synchronized (state) {
            return state.publishPrivacyPolicy();
        }
    }

    /**
     * Logins from app versions below this one are answered with 405 and the store link.
     */
    public void setMinAppVersion(String version) {
        synchronized (state) {
            state.minAppVersion = version;
        }
    }

    /**
     * Requests whose path starts with this one wait unanswered until release(), as on a slow
     * network.
     */
    public void hold(String pathPrefix) {
        synchronized (gate) {
            heldPath = pathPrefix;
        }
    }

    public void release() {
        synchronized (gate) {
            heldPath = null;
            gate.notifyAll();
        }
    }

    /**
     * Answers to paths that start with this one break off after half their body, as a dropped
     * connection does; null ends it.
     */
    public void cutShort(String pathPrefix) {
        cutPath = pathPrefix;
    }

    // ---- dispatch ----

    void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException | IOException e) {
            reply = Reply.json(500, Json.message(String.valueOf(e)));
        }
        byte[] body = reply.body;
        if (body != null && reply.contentType != null && reply.contentType.startsWith("application/json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("${base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean noBody = body == null || reply.status == 204 || reply.status == 304 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : body.length);
        if (!noBody) {
            String cut = cutPath;
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, cut != null && exchange.getRequestURI().getRawPath().startsWith("/" + cut) ? body.length / 2 : body.length);
            }
        }
        exchange.close();
    }

    Reply answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(new Request(method, query == null ? path : path + "?" + query, headers, new String(body, StandardCharsets.UTF_8)));
        synchronized (gate) {
            while (heldPath != null && path.startsWith(heldPath)) {
                try {
                    gate.wait();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            Call call = new Call(method, decode(path), params, parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), body, state);
            synchronized (state) {
                try {
                    return route.handler.handle(call);
                } catch (Reply.Fail fail) {
                    return fail.reply;
                }
            }
        }
        return Reply.json(pathKnown ? 405 : 404, Json.message((pathKnown ? "Method not allowed: " : "No such path: ") + method + " /" + path));
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.put(name, value);
            }
        }
        return query;
    }

    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Runs the stand-in until the process ends (for a manual start of the app against it).
     */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        System.out.println("Backend stand-in at " + server.start() + ", payment provider at "
                + System.getProperty(PaymentProvider.PAYMENT_URL_PROPERTY) + ", document scanner at "
                + System.getProperty(VehicleDocumentScanner.SCANNER_URL_PROPERTY));
    }
}
