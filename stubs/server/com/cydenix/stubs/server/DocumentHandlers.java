package com.cydenix.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): static documents and
 * pictures — contract PDFs (documents/contract-N.pdf, also under mobile/), the privacy policy PDF
 * (documents/privacy-policy-N.pdf), FAQ and help topic pages, the imprint page, product and dealer
 * pictures and uploaded receipt photos (files/).
 */
final class DocumentHandlers {

    private DocumentHandlers() {
    }

    static void register(BackendServer server) {
        for (String prefix : new String[]{"", "mobile/"}) {
            server.register("GET", prefix + "documents/{name}", DocumentHandlers::document);
        }
        server.register("GET", "mobile/faq", call -> Reply.html(page("FAQ",
                "Frequently asked questions (" + call.query("locale") + ")",
                "How do I add a contract? Enter the contract number and the vehicle identification number.",
                "true".equals(call.query("rkv")) ? "How do I extend my contract? Choose 'extend contract' and follow the steps." : null)));
        server.register("GET", "mobile/topic/{number}", call -> Reply.html(page("Help topic " + call.param("number"),
                "Help for step " + call.param("number") + " of the contract extension.")));
        server.register("GET", "imprint", call -> Reply.html(page("Imprint", "Publisher of this app.", "Contact: see the dealer pages.")));
        server.register("GET", "mobile/productimage/", call -> {
            String path = call.query("path");
            return path == null ? Reply.json(400, Json.message("path missing")) : Reply.bytes("image/png", Documents.png(path, 64));
        });
        server.register("GET", "images/{name}", call -> Reply.bytes("image/png", Documents.png(call.param("name"), 64)));
        server.register("GET", "files/{name}", call -> {
            byte[] file = call.state.files.get(call.param("name"));
            return file == null ? Reply.json(404, Json.message("No such file")) : Reply.bytes("image/jpeg", file);
        });
    }

    static Reply document(Call call) {
        String name = call.param("name");
        BackendState state = call.state;
        if (name.equals("privacy-policy-" + Json.integer(state.privacyPolicy, "docId", 0) + ".pdf")) {
            List<String> lines = new ArrayList<>();
            lines.add("Version " + Json.integer(state.privacyPolicy, "docId", 0));
            lines.add("We store your contract number, vehicle data and device settings");
            lines.add("only to provide the services of this app.");
            return Reply.bytes("application/pdf", Documents.pdf("Privacy policy", lines));
        }
        for (JsonObject contract : state.contracts) {
            String documentUrl = Json.string(contract, "documentUrl");
            if (documentUrl != null && documentUrl.endsWith("/" + name)) {
                List<String> lines = new ArrayList<>();
                lines.add("Contract number: " + Json.string(contract, "contractNumber"));
                lines.add("Vehicle identification number: " + Json.string(contract, "chassisNumber"));
                lines.add("Term: " + Json.string(contract, "term"));
                return Reply.bytes("application/pdf", Documents.pdf("Warranty contract", lines));
            }
        }
        return Reply.json(404, Json.message("No such document"));
    }

    static String page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (String paragraph : paragraphs) {
            if (paragraph != null) {
                html.append("<p>").append(paragraph.replace("<", "&lt;")).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }
}
