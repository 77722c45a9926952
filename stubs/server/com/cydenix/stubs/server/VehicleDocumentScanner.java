package com.cydenix.stubs.server;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Local stand-in for the outside vehicle-document scanner, which reads the text on a photo of a
 * vehicle registration document. It takes the app's multipart upload (parts "access_key" and
 * "file") and reads the text of the document from the code printed on it (a QR code in the
 * photo): one line per document field, "&lt;field code&gt;: &lt;value&gt;" (A licence plate, B first
 * registration, E VIN, D.1 make, D.3 model, P.1 capacity, P.2/P.4 power, 15.1/15.2 tyres, C.1.1
 * name, C.1.2 first name, C.1.3 address). The answer holds the fields it read; a photo with no
 * readable document is answered 422, a missing access key 401.
 * <p>
 * Every BackendServer serves it under "scanner/" (register(server)); its start points the app at
 * it through the system property "cydenix.scanner.url".
 */
public final class VehicleDocumentScanner {

    public static final String SCANNER_URL_PROPERTY = "cydenix.scanner.url";
    static final String PREFIX = "scanner/";

    private static final Pattern FIELD_LINE = Pattern.compile("^\\s*([A-Z0-9./]+)\\s*:\\s*(.*?)\\s*$", Pattern.MULTILINE);

    private VehicleDocumentScanner() {
    }

    static void register(BackendServer server) {
        server.register("POST", PREFIX, VehicleDocumentScanner::scan);
    }

    static Reply scan(Call call) throws IOException {
        Map<String, byte[]> parts = multipartParts(call);
        byte[] accessKey = parts.get("access_key");
        if (accessKey == null || new String(accessKey, StandardCharsets.UTF_8).trim().isEmpty()) {
            return Reply.json(401, Json.message("access_key is required"));
        }
        byte[] photo = parts.get("file");
        String text = photo == null ? null : readText(photo);
        if (text == null) {
            return Reply.json(422, Json.message("No vehicle registration document found"));
        }
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = FIELD_LINE.matcher(text);
        while (matcher.find()) {
            fields.put(matcher.group(1), matcher.group(2));
        }
        if (!fields.containsKey("E")) {
            return Reply.json(422, Json.message("No vehicle registration document found"));
        }
        String power = fields.get("P.2/P.4");

        JsonObject answer = new JsonObject();
        answer.addProperty("documentId", documentId(photo));
        answer.addProperty("registrationNumber", fields.get("A"));
        answer.addProperty("ez", fields.get("B"));
        answer.addProperty("vin", fields.get("E"));
        answer.addProperty("maker", fields.get("D.1"));
        answer.addProperty("d1", fields.get("D.1"));
        answer.addProperty("model", fields.get("D.3"));
        answer.addProperty("d3", fields.get("D.3"));
        answer.addProperty("p2P4", power);
        answer.addProperty("powerKw", power == null ? null : power.split("/")[0].trim());
        answer.addProperty("ccm", fields.get("P.1"));
        answer.addProperty("field151", fields.get("15.1"));
        answer.addProperty("field152", fields.get("15.2"));
        answer.addProperty("name", fields.get("C.1.1"));
        answer.addProperty("firstname", fields.get("C.1.2"));
        answer.addProperty("address", fields.get("C.1.3"));
        return Reply.ok(answer);
    }

    /**
     * The text of the code in the photo, or null when the photo is no image or holds no code.
     */
    static String readText(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The parts of a multipart/form-data body by their names.
     */
    static Map<String, byte[]> multipartParts(Call call) {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = call.header("Content-Type");
        Matcher boundaryMatcher = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundaryMatcher.find()) {
            throw Reply.fail(400, Json.message("multipart/form-data expected"));
        }
        // ISO-8859-1 maps every byte to one char, so the file's bytes survive the split.
        String body = new String(call.body(), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundaryMatcher.group(1);
        for (String part : body.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    static String documentId(byte[] photo) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(photo);
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                id.append(String.format("%02x", digest[i]));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
