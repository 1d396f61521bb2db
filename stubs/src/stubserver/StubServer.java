/*
 * Stand-in for the app's API server, which cannot be had here: a small HTTP server on 127.0.0.1
 * that answers every endpoint of the app's network/api interfaces under /api/, from the
 * in-memory Store seeded by stubs/data/seed.json. A request without a valid
 * "Authorization: Bearer <token>" gets HTTP 401, except Account/Login, Account/RefreshToken,
 * Account/Register and App.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** Routes whose last path segment is an id. */
    private static final String[] ID_ROUTES = {"currency/", "invoice/", "agent/clientprofile/", "agent/wallettransaction/"};
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private final HttpServer server;
    private final Store store;

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            Store store = new Store(Paths.get(System.getProperty("stub.seed", "stubs/data/seed.json")));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http, store);
            // No executor: one thread handles the requests in turn, so the store needs no locks.
            http.createContext("/api/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Stub API server at http://127.0.0.1:" + stub.port() + "/api/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement reply = null;
        try {
            reply = route(exchange, exchange.getRequestBody().readAllBytes());
        } catch (Store.HttpError e) {
            code = e.code;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        if (reply == null) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            byte[] body = Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JsonElement route(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String route = path.toLowerCase(Locale.ROOT);
        String id = null;
        for (String prefix : ID_ROUTES) {
            if (route.startsWith(prefix)) {
                id = path.substring(prefix.length());
                route = prefix + "{id}";
            }
        }
        route = exchange.getRequestMethod() + " " + route;
        switch (route) {
            case "POST account/login":
                return store.login(json(body));
            case "POST account/refreshtoken":
                return store.refresh(json(body));
            case "POST account/register":
                return store.register(json(body));
            case "GET app":
                return store.app;
        }
        Store.User user = store.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            throw new Store.HttpError(401);
        }
        switch (route) {
            case "GET account/userprofile":
                return store.profile(user);
            case "POST account/changepassword":
                return store.changePassword(user, json(body));
            case "POST agent/addclient":
                return store.addClient(user, json(body));
            case "GET agent/listclient":
                return store.listClients(user);
            case "GET agent/clientprofile/{id}":
                return store.clientProfile(user, id);
            case "GET agent/wallettransaction/{id}":
                return store.clientWallet(user, id);
            case "POST agent/charge":
                return store.charge(user, json(body));
            case "POST crm":
                return store.addTicket(user, multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            case "GET crm":
                return Store.GSON.toJsonTree(user.tickets);
            case "GET cardbank":
                return store.cardBanks;
            case "GET category":
                return store.categories;
            case "POST cart/shop":
                return store.shop(user, json(body));
            case "POST cart/exchange":
                return store.exchange(user, json(body));
            case "GET currency":
                return store.currencies;
            case "GET currency/{id}":
                return store.currency(id);
            case "GET currencytransfer":
                return store.currencyTransfers(user);
            case "GET exchange":
                return store.exchanges;
            case "GET invoices":
                return store.invoices(user);
            case "GET invoice/{id}":
                return store.invoice(user, id);
            case "POST notification":
                return store.notification(user, new String(body, StandardCharsets.UTF_8));
            case "GET wallet":
                return Store.GSON.toJsonTree(user.Wallet);
            default:
                throw new Store.HttpError(404);
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Store.HttpError(400);
        }
    }

    /** The parts of a multipart/form-data body by name; each part's bytes as sent. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Store.HttpError(400);
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "");
        // ISO-8859-1 maps each byte to one char and back, so binary parts come through unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            Matcher name = PART_NAME.matcher(part.substring(0, headersEnd));
            if (name.find()) {
                String content = part.substring(headersEnd + 4, part.length() - 2);
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }
}
