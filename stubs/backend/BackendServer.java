// Small working replacement for the app's backend: accounts, tokens, minutes, products and payment orders in memory, plus the offerwall user-data call.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the app's api/ calls, the offerwall user-data call and the user-area pages on a free
 * port of 127.0.0.1. All state lives in this object.
 */
public class BackendServer {

    private static final String PRODUCTS_FILE = "stubs/backend/products.json";

    /** Error codes the app's ErrorInterceptor knows; only the sign-in one is answered here. */
    private static final String GOOGLE_SIGN_IN_ERROR_CODE = "-99403";

    private final Gson gson = new Gson();

    /** Accounts by Google email or by device id. */
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final Map<String, Account> sessionKeys = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();

    private String baseUrl;

    private static class Account {
        final boolean google;
        final String uniqCode = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        int seconds;
        String sessionKey;
        String refreshToken;

        Account(boolean google) {
            this.google = google;
        }
    }

    /** An answer other than 200. */
    private static class Failure extends Exception {
        final int status;
        final String body;

        Failure(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Starts on a free port and returns the base address, "http://127.0.0.1:PORT".
     */
    public String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /**
     * Stands for Google's code exchange: returns a server auth code for email, whose account is
     * created here if it does not exist yet. The code stays valid while the server runs.
     */
    public synchronized String issueAuthCode(String email) {
        if (!accounts.containsKey(email)) {
            accounts.put(email, new Account(true));
        }
        String code = "4/" + UUID.randomUUID();
        authCodes.put(code, email);
        return code;
    }

    /**
     * The purchased minutes of the account of a Google email or a device id, or -1 when there is
     * no such account.
     */
    public synchronized int getMinutes(String account) {
        Account found = accounts.get(account);
        return found == null ? -1 : found.seconds / 60;
    }

    /**
     * The uniqCode (user id) of the account of a Google email or a device id, or null.
     */
    public synchronized String getUniqCode(String account) {
        Account found = accounts.get(account);
        return found == null ? null : found.uniqCode;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        String path = exchange.getRequestURI().getPath();
        try {
            body = answer(exchange, path);
        } catch (Failure failure) {
            status = failure.status;
            body = failure.body;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (path.startsWith("/userArea/") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private synchronized String answer(HttpExchange exchange, String path) throws IOException, Failure {
        switch (path) {
            case "/api/doRegister":
                return register(body(exchange));
            case "/api/getUserData":
                return userData(signedIn(exchange));
            case "/api/getProductsList":
                return gson.toJson(products());
            case "/api/setPaymentOrderAndroid":
                return paymentOrder(signedIn(exchange), body(exchange));
            case "/offerwall/userData":
                return offerwallUserData(exchange.getRequestURI().getQuery());
        }
        if (path.startsWith("/userArea/")) {
            Account account = byUniqCode(path.substring("/userArea/".length()));
            if (account != null) {
                return "<html><body><h1>User area</h1><p>User id: " + account.uniqCode + "</p><p>"
                        + account.seconds / 60 + " minutes</p></body></html>";
            }
        }
        throw new Failure(404, "");
    }

    /**
     * clientID, then authCode, then refreshCode (a refresh token this server issued, or the email
     * of a Google account) name the account; each register gives it a new session key and refresh
     * token, and the previous ones stop working.
     */
    private String register(JsonObject params) throws Failure {
        String clientId = string(params, "clientID");
        String authCode = string(params, "authCode");
        String refreshCode = string(params, "refreshCode");
        Account account = null;
        if (clientId != null) {
            account = accounts.get(clientId);
            if (account == null) {
                account = new Account(false);
                accounts.put(clientId, account);
            }
        } else if (authCode != null && authCodes.containsKey(authCode)) {
            account = accounts.get(authCodes.get(authCode));
        } else if (refreshCode != null) {
            account = refreshTokens.get(refreshCode);
            if (account == null && accounts.containsKey(refreshCode) && accounts.get(refreshCode).google) {
                account = accounts.get(refreshCode);
            }
        }
        if (account == null) {
            throw error(GOOGLE_SIGN_IN_ERROR_CODE);
        }
        sessionKeys.remove(account.sessionKey);
        refreshTokens.remove(account.refreshToken);
        account.sessionKey = UUID.randomUUID().toString();
        account.refreshToken = UUID.randomUUID().toString();
        sessionKeys.put(account.sessionKey, account);
        refreshTokens.put(account.refreshToken, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("SecurityKey", account.sessionKey);
        answer.addProperty("RefreshToken", account.refreshToken);
        return answer.toString();
    }

    private String userData(Account account) {
        JsonObject userArea = new JsonObject();
        userArea.addProperty("uniqCode", account.uniqCode);
        userArea.addProperty("url", baseUrl + "/userArea/" + account.uniqCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("purchasedMinutes", account.seconds);
        answer.addProperty("uniqCode", account.uniqCode);
        answer.add("userArea", userArea);
        return answer.toString();
    }

    /**
     * Credits value * 60 seconds of the receipt's product. The signature is not checked. A
     * receipt that is not JSON or names no known product credits nothing and answers false.
     */
    private String paymentOrder(Account account, JsonObject params) throws IOException {
        boolean credited = false;
        String receipt = string(params, "receipt");
        try {
            String productId = receipt == null ? null : string(JsonParser.parseString(receipt).getAsJsonObject(), "productId");
            for (JsonElement product : products()) {
                if (product.getAsJsonObject().get("id").getAsString().equals(productId)) {
                    account.seconds += product.getAsJsonObject().get("value").getAsInt() * 60;
                    credited = true;
                }
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            // Not a JSON object: nothing is credited.
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", credited);
        return answer.toString();
    }

    private String offerwallUserData(String query) {
        String userId = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("userId=")) {
                    userId = pair.substring("userId=".length());
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", userId != null && byUniqCode(userId) != null ? "success" : "error");
        return answer.toString();
    }

    private Account signedIn(HttpExchange exchange) throws Failure {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = authorization != null && authorization.startsWith("Bearer ")
                ? sessionKeys.get(authorization.substring("Bearer ".length())) : null;
        if (account == null) {
            throw new Failure(401, "");
        }
        return account;
    }

    private Account byUniqCode(String uniqCode) {
        for (Account account : accounts.values()) {
            if (account.uniqCode.equals(uniqCode)) {
                return account;
            }
        }
        return null;
    }

    /** The products file, read on every call; its first line is a comment, which Gson skips. */
    private JsonArray products() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(PRODUCTS_FILE), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A string member, or null when it is absent, null or empty. */
    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() || element.getAsString().isEmpty() ? null : element.getAsString();
    }

    private Failure error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return new Failure(500, answer.toString());
    }
}
