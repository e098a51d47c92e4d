// Stand-in for the shop's backend, which can't be had here: a small HTTP server on 127.0.0.1 (the
// JDK's HttpServer) that answers every service base URL the app uses. The shop API lives under
// s/<site>/dw/shop/v23_1/; beside it are the storefront's search suggestions and social sign-in,
// the support desk's case endpoint, the national address lookups, the analytics endpoint and a
// stand-in payment page. State is kept in memory and starts from seed.json on every start.
package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubbackend.Json.ApiError;
import static stubbackend.Json.VERSION;
import static stubbackend.Json.obj;

public final class BackendServer {
    private final HttpServer server;
    private final ExecutorService pool;
    final Store store;
    final Baskets baskets;

    /** One request as the handlers see it, and what they set on the answer. */
    static final class Req {
        String method, path, base, site;
        List<String> segs;
        final Map<String, String> query = new LinkedHashMap<>();
        Headers headers;
        String body;
        int status = 200;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        private JsonElement parsed;

        String header(String name) {
            return headers.getFirst(name);
        }

        JsonElement jsonElement() {
            if (parsed == null) {
                try {
                    parsed = Json.parse(body);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "MalformedDocumentException", "The request body is not valid JSON.");
                }
            }
            return parsed;
        }

        JsonObject json() {
            JsonElement e = jsonElement();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    private BackendServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.store = new Store(seed);
        this.baskets = new Baskets(store);
        this.pool = Executors.newFixedThreadPool(8, runnable -> {
            Thread t = new Thread(runnable, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 (port 0 takes any free port) with a fresh copy of the seed. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer s = new BackendServer(http, readSeed());
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("Stub backend listening on " + s.url());
    }

    private static JsonObject readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/stubbackend/seed.json");
        if (in == null) throw new IOException("stubbackend/seed.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = ex.getRequestHeaders();
        String rawPath = ex.getRequestURI().getRawPath();
        r.path = rawPath;
        r.segs = new ArrayList<>();
        for (String seg : rawPath.split("/")) if (!seg.isEmpty()) r.segs.add(decode(seg.replace("+", "%2B")));
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                r.query.put(k, v);
            }
        }
        String host = r.header("Host");
        r.base = host == null ? url() : "http://" + host;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        r.body = buf.toString(StandardCharsets.UTF_8);
        String override = r.query.get("method");
        if ("POST".equals(r.method) && override != null && Arrays.asList("PUT", "PATCH", "DELETE").contains(override.toUpperCase())) {
            r.method = override.toUpperCase();
        }
        return r;
    }

    private void handle(HttpExchange ex) {
        try {
            Req r = null;
            try {
                r = read(ex);
                Object result;
                synchronized (store) {
                    // All routing runs under one lock on the store, so this stub answers one
                    // request at a time even with eight pool threads, whereas a real shared
                    // backend serves many customers' requests at once.
                    result = route(r);
                }
                if (result instanceof Html) {
                    send(ex, r.status, "text/html; charset=UTF-8", ((Html) result).text, r.outHeaders);
                } else if (result instanceof Redirect) {
                    r.outHeaders.put("Location", ((Redirect) result).location);
                    send(ex, 302, "text/plain; charset=UTF-8", "", r.outHeaders);
                } else {
                    boolean arabic = r.query.getOrDefault("locale", "").toLowerCase().startsWith("ar");
                    // the seed's image addresses point at this server, so the app fetches nothing from elsewhere
                    send(ex, r.status, "application/json; charset=UTF-8",
                            Json.GSON.toJson(Json.localize((JsonElement) result, arabic))
                                    .replace("https://images.shop.example/", r.base + "/images/"), r.outHeaders);
                }
            } catch (ApiError e) {
                Map<String, String> headers = new LinkedHashMap<>(e.headers);
                send(ex, e.status, "application/json; charset=UTF-8", Json.GSON.toJson(e.body()), headers);
            } catch (RuntimeException e) {
                e.printStackTrace();
                ApiError err = new ApiError(500, "InternalServerError", String.valueOf(e));
                send(ex, 500, "application/json; charset=UTF-8", Json.GSON.toJson(err.body()), new LinkedHashMap<>());
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body, Map<String, String> headers) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        for (Map.Entry<String, String> h : headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- routing ----

    private static boolean is(List<String> p, String... pattern) {
        if (p.size() != pattern.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!"*".equals(pattern[i]) && !pattern[i].equals(p.get(i))) return false;
        }
        return true;
    }

    private static ApiError notFound(Req r) {
        return new ApiError(404, "NotFoundException", "No resource at '" + r.path + "'.");
    }

    private static ApiError notAllowed(Req r) {
        return new ApiError(405, "MethodNotAllowedException", r.method + " is not allowed on '" + r.path + "'.");
    }

    private Object route(Req r) {
        List<String> s = r.segs;
        if (s.isEmpty()) throw notFound(r);
        String first = s.get(0), last = s.get(s.size() - 1);
        if (is(s, "i") || is(s, "i", "bulk")) return store.countly();
        if (is(s, "o", "sdk")) return obj("result", "Success");
        if ("Search-Suggestions".equals(last)) {
            String site = null;
            for (String seg : s) {
                if (seg.startsWith("Sites-") && seg.endsWith("-Site")) site = seg.substring(6, seg.length() - 5);
            }
            if (site == null && "s".equals(first) && s.size() > 1) site = s.get(1);
            return store.catalog.suggestions(r.query.getOrDefault("q", ""), site, r.query.get("locationId"), r.base);
        }
        if ("Login-SocialTokenAuth".equals(last)) {
            if (!"POST".equals(r.method)) throw notAllowed(r);
            return store.socialTokenAuth(r);
        }
        if ("NationalAddress".equals(first)) {
            if (s.contains("address-geocode")) return store.ksaGeocode(r);
            if (s.contains("NationalAddressByShortAddress")) return store.ksaShortAddress(r);
            throw notFound(r);
        }
        if (s.size() == 5 && "services".equals(first) && "sobjects".equals(s.get(3)) && "Case".equals(s.get(4))) {
            if (!"POST".equals(r.method)) throw notAllowed(r);
            return store.contactUs(r);
        }
        if (is(s, "b", "*")) return store.featuredCollections();
        if ("payment".equals(first) && s.size() >= 2) return payment(r, s);
        if (is(s, "customers", "auth")) {
            if (!"DELETE".equals(r.method)) throw notAllowed(r);
            return store.logout(r);
        }
        if ("s".equals(first) && s.size() >= 5 && "dw".equals(s.get(2)) && "shop".equals(s.get(3))) {
            r.site = s.get(1);
            return shop(r, s.subList(5, s.size()));
        }
        throw notFound(r);
    }

    private Object payment(Req r, List<String> s) {
        String no = s.get(1);
        if (s.size() == 2) {
            String page = baskets.paymentPage(no);
            if (page == null) throw new ApiError(404, "OrderNotFoundException", "No order " + no + ".");
            return new Html(page);
        }
        if (is(s, "payment", "*", "pay")) {
            String location = baskets.pay(no, r.query.getOrDefault("result", ""));
            if (location == null) throw new ApiError(404, "OrderNotFoundException", "No order " + no + ".");
            return new Redirect(location);
        }
        if (is(s, "payment", "*", "return")) {
            return new Html("<!DOCTYPE html><html><body><p>Payment finished for order " + no + ".</p></body></html>");
        }
        throw notFound(r);
    }

    private Object shop(Req r, List<String> p) {
        if (p.isEmpty()) throw notFound(r);
        String m = r.method;
        Catalog catalog = store.catalog;
        switch (p.get(0)) {
            case "categories": {
                if (p.size() != 2) break;
                if (!"GET".equals(m)) throw notAllowed(r);
                JsonObject c = catalog.category(p.get(1), Catalog.parseInt(r.query.get("levels"), 1));
                if (c == null) {
                    throw new ApiError(404, "CategoryNotFoundException",
                            "No category with the id '" + p.get(1) + "' for the site '" + r.site + "' was found.");
                }
                c.addProperty("_v", VERSION);
                return c;
            }
            case "product_search":
                if (p.size() != 1) break;
                return catalog.search(r.query, r.site, r.base, r.path);
            case "products": {
                if (p.size() != 2) break;
                JsonObject prod = catalog.products.get(p.get(1));
                if (prod == null) {
                    throw new ApiError(404, "ProductNotFoundException", "No product with the id '" + p.get(1) + "' was found.");
                }
                String country = catalog.countryFor(r.site, r.query.get("locationId"));
                return catalog.details(prod, country, r.query.get("locationId"), r.base, r.site);
            }
            case "promotions":
                if (p.size() != 1) break;
                return catalog.promotionsOf(r.query.get("campaign_id"));
            case "content":
                if (p.size() != 2) break;
                return store.content(p.get(1));
            case "custom_objects":
                if (p.size() != 3) break;
                return customObject(r, p.get(1), p.get(2));
            case "Search-Suggestions":
                return catalog.suggestions(r.query.getOrDefault("q", ""), r.site, r.query.get("locationId"), r.base);
            case "customers":
                return customers(r, p);
            case "product_lists":
                if (is(p, "product_lists", "*", "items") && "GET".equals(m)) return store.listItems(r, p.get(1));
                break;
            case "baskets":
                return baskets(r, p);
            case "orders":
                if (is(p, "orders") && "POST".equals(m)) return baskets.submit(r);
                if (is(p, "orders", "*")) {
                    if ("GET".equals(m)) return baskets.getOrder(r, p.get(1));
                    if ("PATCH".equals(m)) return baskets.patchOrder(r, p.get(1));
                    throw notAllowed(r);
                }
                break;
            default:
                break;
        }
        throw notFound(r);
    }

    private Object customObject(Req r, String type, String key) {
        switch (type) {
            case "GlobalConfiguration":
                if ("config".equals(key)) return store.globalConfiguration();
                break;
            case "HomepageLayout":
                if ("layout".equals(key)) return store.homeLayout(r);
                break;
            case "dropsCampaigns":
                if ("campaignsIDs".equals(key)) return store.campaigns();
                break;
            case "countrySelector":
                return store.countrySelector(key);
            case "adsBanners":
                return store.adsBanners(key);
            default:
                break;
        }
        throw new ApiError(404, "CustomObjectNotFoundException", "No custom object " + type + "/" + key + " was found.");
    }

    private Object customers(Req r, List<String> p) {
        String m = r.method;
        if (is(p, "customers")) {
            if ("POST".equals(m)) return store.register(r);
            throw notAllowed(r);
        }
        if (is(p, "customers", "auth")) {
            if ("POST".equals(m)) return store.auth(r);
            if ("DELETE".equals(m)) return store.logout(r);
            throw notAllowed(r);
        }
        if (is(p, "customers", "password", "reset")) {
            if ("POST".equals(m)) return store.resetPassword(r);
            throw notAllowed(r);
        }
        String id = p.get(1);
        if (p.size() == 2) {
            if ("GET".equals(m)) return store.getCustomer(r, id);
            if ("PATCH".equals(m)) return store.patchCustomer(r, id);
            throw notAllowed(r);
        }
        switch (p.get(2)) {
            case "password":
                if (p.size() == 3 && "PUT".equals(m)) return store.changePassword(r, id);
                break;
            case "addresses":
                if (p.size() == 3) {
                    if ("GET".equals(m)) return store.listAddresses(r, id);
                    if ("POST".equals(m)) return store.addAddress(r, id);
                } else if (p.size() == 4) {
                    if ("GET".equals(m)) return store.getAddress(r, id, p.get(3));
                    if ("PATCH".equals(m)) return store.updateAddress(r, id, p.get(3));
                    if ("DELETE".equals(m)) return store.removeAddress(r, id, p.get(3));
                }
                break;
            case "baskets":
                if (p.size() == 3 && "GET".equals(m)) return baskets.customerBaskets(r, id);
                break;
            case "orders":
                if (p.size() == 3 && "GET".equals(m)) return baskets.customerOrders(r, id);
                break;
            case "payment_instruments":
                if (p.size() == 4 && "DELETE".equals(m)) return baskets.removeSavedCard(r, id, p.get(3));
                break;
            case "product_lists":
                if (p.size() == 3) {
                    if ("GET".equals(m)) return store.getProductLists(r, id);
                    if ("POST".equals(m)) return store.createProductList(r, id);
                } else if (p.size() == 4) {
                    if ("DELETE".equals(m)) return store.deleteProductList(r, id, p.get(3));
                    if ("PATCH".equals(m)) return store.renameProductList(r, id, p.get(3));
                } else if (p.size() == 5 && "items".equals(p.get(4)) && "POST".equals(m)) {
                    return store.addListItem(r, id, p.get(3));
                } else if (p.size() == 6 && "items".equals(p.get(4)) && "DELETE".equals(m)) {
                    return store.removeListItem(r, id, p.get(3), p.get(5));
                }
                break;
            default:
                break;
        }
        throw notFound(r);
    }

    private Object baskets(Req r, List<String> p) {
        String m = r.method;
        if (is(p, "baskets")) {
            if ("POST".equals(m)) return baskets.create(r);
            throw notAllowed(r);
        }
        if (is(p, "baskets", "reference")) {
            if ("POST".equals(m)) return baskets.reference(r);
            throw notAllowed(r);
        }
        String id = p.get(1);
        if (p.size() == 2) {
            if ("GET".equals(m)) return baskets.get(r, id);
            if ("PATCH".equals(m)) return baskets.patch(r, id);
            if ("DELETE".equals(m)) return baskets.delete(r, id);
            throw notAllowed(r);
        }
        switch (p.get(2)) {
            case "items":
                if (p.size() == 3) {
                    if ("POST".equals(m)) return baskets.addItems(r, id);
                    if ("DELETE".equals(m)) return baskets.removeProducts(r, id);
                } else if (p.size() == 4) {
                    if ("PATCH".equals(m)) return baskets.updateItem(r, id, p.get(3));
                    if ("DELETE".equals(m)) return baskets.removeItem(r, id, p.get(3));
                }
                break;
            case "shipments":
                if (p.size() == 5 && "shipping_address".equals(p.get(4)) && "PUT".equals(m)) {
                    return r.query.containsKey("customer_address_id") ? baskets.shipToCustomerAddress(r, id) : baskets.shipToAddress(r, id);
                }
                if (p.size() == 5 && "shipping_methods".equals(p.get(4)) && "GET".equals(m)) return baskets.shippingMethodsOf(r, id);
                if (p.size() == 5 && "shipping_method".equals(p.get(4)) && "PUT".equals(m)) return baskets.setShippingMethod(r, id);
                break;
            case "payment_methods":
                if (p.size() == 3 && "GET".equals(m)) return baskets.paymentMethods(r, id);
                break;
            case "payment_instruments":
                if (p.size() == 3 && "POST".equals(m)) return baskets.addPaymentInstrument(r, id);
                if (p.size() == 4 && "DELETE".equals(m)) return baskets.removePaymentInstrument(r, id, p.get(3));
                break;
            case "coupons":
                if (p.size() == 3 && "POST".equals(m)) return baskets.addCoupon(r, id);
                if (p.size() == 4 && "DELETE".equals(m)) return baskets.removeCoupon(r, id, p.get(3));
                break;
            default:
                break;
        }
        throw notFound(r);
    }
}
