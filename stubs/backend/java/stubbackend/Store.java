// Stand-in for the shop's backend, which can't be had here: the in-memory state (customers,
// tokens, addresses, saved cards, wallets, product lists, vouchers, contact cases) and the
// customer-side answers: guest and credential login with HTTP Basic, registration, social token
// sign-in, logout, the customer record and its changes, password change and reset, addresses,
// product lists, content assets, custom objects and the national address lookups.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static stubbackend.Json.ApiError;
import static stubbackend.Json.VERSION;
import static stubbackend.Json.arrOf;
import static stubbackend.Json.bool;
import static stubbackend.Json.boolOrNull;
import static stubbackend.Json.num;
import static stubbackend.Json.obj;
import static stubbackend.Json.objOf;
import static stubbackend.Json.put;
import static stubbackend.Json.str;

/**
 * Keeps all state in memory maps filled from the seed at construction: vouchers keyed in upper
 * case, and each seeded customer with a lowercased login, a salted SHA-256 password and the
 * welcome codes. After that, each unredeemed voucher addressed to a customer's email joins that
 * customer's codes. Handlers take a BackendServer.Req, return a JsonObject, throw ApiError on
 * failure and send new tokens in the "authorization" out-header. authenticate resolves the Bearer
 * token through tokens, so register needs some token first, such as a guest one from auth. Only
 * logout and account disabling remove tokens.
 */
final class Store {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static final class Customer {
        String id, no, login, salt, passwordHash, visitId, created, lastModified, lastLogin, previousLogin;
        boolean guest, enabled = true;
        final JsonObject profile = new JsonObject();
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final Map<String, Double> wallet = new HashMap<>();
        final JsonArray promoCodes = new JsonArray();
        final Set<String> notifyProducts = new LinkedHashSet<>();
        int totalPurchases;
    }

    static final class ProductList {
        String id, ownerId, name, type, created, modified;
        boolean isPublic;
        final Map<String, JsonObject> items = new LinkedHashMap<>();
    }

    final JsonObject seed;
    final Catalog catalog;
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> socialLinks = new HashMap<>();
    final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    final Map<String, ProductList> productLists = new LinkedHashMap<>();
    final List<JsonObject> contactCases = new ArrayList<>();
    final Map<String, String> passwordResets = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    int countlyRequests;
    private int customerSeq = 1000;
    private int idSeq = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        this.catalog = new Catalog(seed);
        for (Map.Entry<String, JsonElement> v : objOf(seed, "vouchers").entrySet()) {
            vouchers.put(v.getKey().toUpperCase(Locale.ROOT), v.getValue().getAsJsonObject().deepCopy());
        }
        for (JsonElement ce : arrOf(seed, "customers")) {
            JsonObject c = ce.getAsJsonObject();
            Customer cu = newCustomer(false);
            cu.login = str(c, "email").toLowerCase(Locale.ROOT);
            setPassword(cu, str(c, "password"));
            for (Map.Entry<String, JsonElement> e : c.entrySet()) {
                if (!e.getKey().equals("password") && !e.getKey().equals("wallet")) cu.profile.add(e.getKey(), e.getValue());
            }
            JsonObject wallet = objOf(c, "wallet");
            if (wallet != null) {
                for (Map.Entry<String, JsonElement> w : wallet.entrySet()) cu.wallet.put(w.getKey(), w.getValue().getAsDouble());
            }
            welcomeCodes(cu);
        }
        for (Map.Entry<String, JsonObject> v : vouchers.entrySet()) giftReceived(v.getKey(), v.getValue());
    }

    // ---- ids, tokens, passwords ----

    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String nextId(String prefix) {
        return prefix + (idSeq++) + randomId(3).replace('-', 'x').replace('_', 'y');
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(Customer c, String password) {
        c.salt = randomId(12);
        c.passwordHash = sha256(c.salt + ":" + password);
    }

    boolean checkPassword(Customer c, String password) {
        return c.passwordHash != null && password != null && c.passwordHash.equals(sha256(c.salt + ":" + password));
    }

    Customer newCustomer(boolean guest) {
        Customer c = new Customer();
        c.guest = guest;
        c.id = "ab" + randomId(15).replace('-', 'c').replace('_', 'd');
        c.visitId = randomId(12);
        c.created = Json.now();
        c.lastModified = c.created;
        if (!guest) c.no = String.format(Locale.ROOT, "%08d", ++customerSeq);
        customers.put(c.id, c);
        return c;
    }

    /** Hands out a new token for the customer; it goes to the client as "Bearer <token>". */
    String issueToken(Customer c) {
        String token = randomId(32);
        tokens.put(token, c.id);
        return "Bearer " + token;
    }

    static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.isEmpty() ? null : h;
    }

    Customer authenticate(BackendServer.Req r) {
        String token = bearer(r.header("Authorization"));
        String id = token == null ? null : tokens.get(token);
        Customer c = id == null ? null : customers.get(id);
        if (c == null || !c.enabled) {
            throw new ApiError(401, token == null ? "MissingAuthorizationException" : "InvalidAccessTokenException",
                    token == null ? "The request has no access token." : "The access token is unknown or has expired.");
        }
        return c;
    }

    Customer requireSelf(BackendServer.Req r, String customerId) {
        Customer c = authenticate(r);
        if (!c.id.equals(customerId)) {
            throw new ApiError(403, "InvalidCustomerException",
                    "The customer '" + customerId + "' does not match the customer of the access token.");
        }
        return c;
    }

    Customer registered(BackendServer.Req r, String customerId) {
        Customer c = requireSelf(r, customerId);
        if (c.guest) throw new ApiError(403, "InvalidCustomerException", "A guest customer has no such resource.");
        return c;
    }

    Customer byLogin(String login) {
        if (login == null) return null;
        String l = login.trim().toLowerCase(Locale.ROOT);
        for (Customer c : customers.values()) {
            if (!c.guest && c.enabled && l.equals(c.login)) return c;
        }
        return null;
    }

    private void welcomeCodes(Customer c) {
        for (JsonElement e : arrOf(seed, "welcome_promo_codes")) {
            JsonObject w = e.getAsJsonObject();
            c.promoCodes.add(obj("giftVoucherNumber", str(w, "code"), "isRedeemPromoCode", false, "Amount", num(w, "amount")));
        }
    }

    /** A gift voucher sent to a customer's email is listed among that customer's codes, to redeem. */
    void giftReceived(String code, JsonObject voucher) {
        JsonObject to = objOf(voucher, "recipient");
        Customer c = to == null ? null : byLogin(str(to, "email"));
        if (c != null && str(voucher, "redeemedBy") == null) {
            c.promoCodes.add(obj("giftVoucherNumber", code, "isRedeemPromoCode", false, "Amount", num(voucher, "amount")));
        }
    }

    // ---- customer record ----

    JsonObject customerJson(Customer c) {
        JsonObject p = c.profile;
        JsonObject o = obj("_v", VERSION, "_type", "customer", "auth_type", c.guest ? "guest" : "registered",
                "customer_id", c.id, "visit_id", c.visitId,
                "preferred_locale", str(p, "preferred_locale") == null ? "default" : str(p, "preferred_locale"),
                "c_ageConsented", boolOrNull(p, "c_ageConsented"));
        if (c.guest) return o;
        String first = str(p, "first_name"), last = str(p, "last_name");
        put(o, "customer_no", c.no);
        put(o, "login", c.login);
        put(o, "email", str(p, "email") == null ? c.login : str(p, "email"));
        put(o, "first_name", first);
        put(o, "last_name", last);
        put(o, "phone_mobile", str(p, "phone_mobile"));
        put(o, "birthday", str(p, "birthday"));
        put(o, "gender", p.has("gender") ? p.get("gender") : Json.el(2));
        put(o, "c_withKids", bool(p, "c_withKids"));
        put(o, "enabled", c.enabled);
        put(o, "creation_date", c.created);
        put(o, "last_modified", c.lastModified);
        put(o, "last_login_time", c.lastLogin == null ? c.created : c.lastLogin);
        put(o, "previous_login_time", c.previousLogin == null ? c.created : c.previousLogin);
        put(o, "last_visit_time", c.lastLogin == null ? c.created : c.lastLogin);
        put(o, "previous_visit_time", c.previousLogin == null ? c.created : c.previousLogin);
        put(o, "hashed_login", sha256(c.login));
        put(o, "c_sscid", c.no);
        put(o, "c_showMigrateAlert", bool(p, "c_showMigrateAlert"));
        put(o, "c_locationSite", str(p, "c_locationSite"));
        put(o, "c_locationId", str(p, "c_locationId"));
        put(o, "c_availablePromoCodes", c.promoCodes.deepCopy());
        put(o, "c_b2ccrm_contactId", "CRM-" + c.no);
        put(o, "c_repeat_user", c.totalPurchases > 0 ? "repeat" : "new");
        put(o, "c_total_purchases", c.totalPurchases);
        put(o, "c_PMIDataSharingConsent", str(p, "c_PMIDataSharingConsent"));
        put(o, "c_basketAddressId", str(p, "c_basketAddressId"));
        if (!c.notifyProducts.isEmpty()) put(o, "c_notifyProducts", new ArrayList<>(c.notifyProducts));
        return o;
    }

    /** POST customers/auth: guest tokens, and credentials checked from HTTP Basic. */
    JsonObject auth(BackendServer.Req r) {
        String type = str(r.json(), "type");
        if ("guest".equals(type)) {
            Customer c = newCustomer(true);
            r.outHeaders.put("authorization", issueToken(c));
            return customerJson(c);
        }
        if ("refresh".equals(type) || "session".equals(type)) {
            Customer c = authenticate(r);
            r.outHeaders.put("authorization", issueToken(c));
            return customerJson(c);
        }
        if (!"credentials".equals(type)) {
            throw new ApiError(400, "InvalidAuthenticationTypeException", "The authentication type '" + type + "' is not supported.");
        }
        String header = r.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ApiError(401, "AuthenticationFailedException", "Credentials are missing.");
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "AuthenticationFailedException", "The credentials are malformed.");
        }
        int colon = decoded.indexOf(':');
        String login = colon < 0 ? decoded : decoded.substring(0, colon);
        String password = colon < 0 ? "" : decoded.substring(colon + 1);
        Customer c = byLogin(login);
        if (c == null || !checkPassword(c, password)) {
            throw new ApiError(401, "AuthenticationFailedException", "The login or the password is not correct.");
        }
        c.previousLogin = c.lastLogin;
        c.lastLogin = Json.now();
        String social = r.header("x-social-token");
        if (social != null && !social.trim().isEmpty()) socialLinks.put(social.trim(), c.id);
        r.outHeaders.put("authorization", issueToken(c));
        return customerJson(c);
    }

    /** DELETE customers/auth: the token is dropped and a new guest session is handed out. */
    JsonObject logout(BackendServer.Req r) {
        String token = bearer(r.header("Authorization"));
        if (token == null || tokens.remove(token) == null) {
            throw new ApiError(401, "InvalidAccessTokenException", "The access token is unknown or has expired.");
        }
        Customer guest = newCustomer(true);
        r.outHeaders.put("authorization", issueToken(guest));
        return customerJson(guest);
    }

    /** POST customers: registration, which needs a guest (or other) token. */
    JsonObject register(BackendServer.Req r) {
        authenticate(r);
        JsonObject body = r.json();
        JsonObject in = objOf(body, "customer");
        String password = str(body, "password");
        String email = in == null ? null : str(in, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw new ApiError(400, "InvalidEmailException", "The email address '" + email + "' is not valid.");
        }
        String login = str(in, "login") == null ? email : str(in, "login");
        if (byLogin(login) != null || byLogin(email) != null) {
            throw new ApiError(400, "LoginAlreadyInUseException", "The login '" + login + "' is already in use.");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, "InvalidPasswordException", "A password is required.");
        }
        if (str(in, "first_name") == null || str(in, "last_name") == null) {
            throw new ApiError(400, "MissingMandatoryPropertyException", "First name and last name are required.");
        }
        Customer c = newCustomer(false);
        c.login = login.trim().toLowerCase(Locale.ROOT);
        setPassword(c, password);
        for (String k : new String[]{"first_name", "last_name", "phone_mobile", "birthday", "gender", "c_withKids", "preferred_locale"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) c.profile.add(k, in.get(k));
        }
        c.profile.addProperty("email", email.trim());
        welcomeCodes(c);
        c.lastLogin = Json.now();
        String social = r.header("x-social-token");
        if (social != null && !social.trim().isEmpty()) socialLinks.put(social.trim(), c.id);
        r.outHeaders.put("authorization", issueToken(c));
        JsonObject out = customerJson(c);
        put(out, "_resource_state", sha256(c.id + c.lastModified).substring(0, 16));
        put(out, "preferredLocale", str(c.profile, "preferred_locale"));
        put(out, "b2ccrmContactId", "CRM-" + c.no);
        return out;
    }

    /** The storefront's social sign-in: a token linked earlier to a customer logs that customer in. */
    JsonObject socialTokenAuth(BackendServer.Req r) {
        String token = r.query.get("token");
        if (r.query.get("client_id") == null || r.query.get("client_id").isEmpty()) throw socialError("CLIENT_ID_REQUIRED", "A client id is required.");
        if (token == null || token.isEmpty()) throw socialError("TOKEN_REQUIRED", "A sign-in token is required.");
        String id = socialLinks.get(token);
        Customer c = id == null ? null : customers.get(id);
        if (c == null) throw socialError("NO_MATCHING_ACCOUNT", "No account is linked to this sign-in.");
        if (!c.enabled) throw socialError("ACCOUNT_LOCKED", "This account is disabled.");
        c.previousLogin = c.lastLogin;
        c.lastLogin = Json.now();
        return obj("customer_id", c.id, "customer", customerJson(c), "jwt", issueToken(c));
    }

    private static ApiError socialError(String code, String message) {
        ApiError e = new ApiError(400, code, message);
        e.rawBody = obj("code", code, "message", message);
        return e;
    }

    JsonObject getCustomer(BackendServer.Req r, String id) {
        return customerJson(requireSelf(r, id));
    }

    /** PATCH customers/{id}: every change the app sends to the customer record; a guest's record takes none. */
    JsonObject patchCustomer(BackendServer.Req r, String id) {
        Customer c = registered(r, id);
        JsonObject b = r.json();
        if (bool(b, "c_disable_account")) {
            c.enabled = false;
            tokens.values().removeIf(id::equals);
            socialLinks.values().removeIf(id::equals);
            c.lastModified = Json.now();
            return customerJson(c);
        }
        if (bool(b, "c_unlink_ext_profile")) socialLinks.values().removeIf(id::equals);
        if (b.has("login") && !c.guest) {
            String value = str(b, "login");
            String password = null;
            int at = value.indexOf("&C_PASS=");
            if (at >= 0) {
                password = value.substring(at + 8);
                value = value.substring(0, at);
            }
            if (password == null || !checkPassword(c, password)) {
                throw ApiError.withStatusDetails(400, "InvalidPasswordException", "The password is not correct.",
                        obj("error", "The password is not correct."));
            }
            changeEmail(c, value);
        }
        if (b.has("email") && !c.guest && !b.get("email").isJsonNull()) changeEmail(c, str(b, "email"));
        if (b.has("name") && !b.get("name").isJsonNull()) {
            String name = str(b, "name").trim();
            int sp = name.indexOf(' ');
            c.profile.addProperty("first_name", sp < 0 ? name : name.substring(0, sp));
            c.profile.addProperty("last_name", sp < 0 ? "" : name.substring(sp + 1).trim());
        }
        for (String k : new String[]{"first_name", "last_name", "phone_mobile", "birthday", "gender", "c_withKids",
                "preferred_locale", "c_ageConsented", "c_PMIDataSharingConsent"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) c.profile.add(k, b.get(k));
        }
        if (str(b, "c_productId") != null) c.notifyProducts.add(str(b, "c_productId"));
        if (bool(b, "c_redeemPromoCode")) redeemVoucher(c, str(b, "c_voucherNumber"));
        c.lastModified = Json.now();
        return customerJson(c);
    }

    private void changeEmail(Customer c, String email) {
        String e = email == null ? "" : email.trim();
        if (!EMAIL.matcher(e).matches()) {
            throw new ApiError(400, "InvalidCustomerEmailException", "The email address '" + e + "' is not valid.");
        }
        Customer other = byLogin(e);
        if (other != null && other != c) {
            throw ApiError.withStatusDetails(400, "LoginAlreadyInUseException", "The login '" + e + "' is already in use.",
                    obj("errorCode", "1"));
        }
        c.login = e.toLowerCase(Locale.ROOT);
        c.profile.addProperty("email", e);
    }

    private void redeemVoucher(Customer c, String number) {
        JsonObject v = number == null ? null : vouchers.get(number.trim().toUpperCase(Locale.ROOT));
        if (c.guest || v == null) {
            throw ApiError.withStatusDetails(400, "InvalidVoucherException", "The voucher number is not valid.",
                    obj("error", "The voucher number is not valid."));
        }
        if (str(v, "redeemedBy") != null) {
            throw ApiError.withStatusDetails(400, "VoucherAlreadyRedeemedException", "The voucher has already been redeemed.",
                    obj("error", "The voucher has already been redeemed."));
        }
        double amount = num(v, "amount");
        v.addProperty("redeemedBy", c.login);
        v.addProperty("redeemedOn", Json.now());
        c.wallet.merge(str(v, "currency"), amount, (x, y) -> Json.money(x + y));
        JsonObject entry = obj("giftVoucherNumber", number.trim().toUpperCase(Locale.ROOT), "isRedeemPromoCode", true,
                "Amount", amount, "RedeemedBy", c.login);
        int at = -1;
        for (int i = 0; i < c.promoCodes.size(); i++) {
            if (number.trim().equalsIgnoreCase(str(c.promoCodes.get(i).getAsJsonObject(), "giftVoucherNumber"))) at = i;
        }
        if (at < 0) c.promoCodes.add(entry);
        else c.promoCodes.set(at, entry);
    }

    JsonObject changePassword(BackendServer.Req r, String id) {
        Customer c = registered(r, id);
        JsonObject b = r.json();
        if (!checkPassword(c, str(b, "current_password"))) {
            throw ApiError.withStatusDetails(400, "InvalidPasswordException", "The current password is not correct.",
                    obj("error", "The current password is not correct."));
        }
        String next = str(b, "password");
        if (next == null || next.isEmpty()) throw new ApiError(400, "InvalidPasswordException", "A new password is required.");
        setPassword(c, next);
        c.profile.remove("c_showMigrateAlert");
        c.lastModified = Json.now();
        return obj("_v", VERSION);
    }

    JsonObject resetPassword(BackendServer.Req r) {
        String login = str(r.json(), "identification");
        Customer c = byLogin(login);
        if (c == null) throw new ApiError(404, "CustomerNotFoundException", "No customer with the login '" + login + "' was found.");
        passwordResets.put(c.login, randomId(16));
        return obj("_v", VERSION);
    }

    // ---- addresses ----

    private JsonObject addressResult(Customer c, int start, int count, String base, String path) {
        List<JsonObject> all = new ArrayList<>(c.addresses.values());
        JsonArray data = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + count); i++) data.add(all.get(i).deepCopy());
        JsonObject o = obj("_v", VERSION, "_type", "customer_address_result", "count", data.size(), "start", start,
                "total", all.size(), "data", data);
        if (start + count < all.size()) put(o, "next", base + path + "?start=" + (start + count) + "&count=" + count);
        return o;
    }

    JsonObject listAddresses(BackendServer.Req r, String id) {
        Customer c = requireSelf(r, id);
        return addressResult(c, Catalog.parseInt(r.query.get("start"), 0), Catalog.parseInt(r.query.get("count"), 50), r.base, r.path);
    }

    JsonObject getAddress(BackendServer.Req r, String id, String addressId) {
        Customer c = requireSelf(r, id);
        JsonObject a = c.addresses.get(addressId);
        if (a == null) throw new ApiError(404, "CustomerAddressNotFoundException", "No address with the id '" + addressId + "' was found.");
        return a.deepCopy();
    }

    JsonObject addAddress(BackendServer.Req r, String id) {
        Customer c = requireSelf(r, id);
        JsonObject body = r.json().deepCopy();
        String addressId = str(body, "address_id");
        if (addressId == null || addressId.trim().isEmpty()) {
            addressId = str(body, "title") != null && !str(body, "title").trim().isEmpty() ? str(body, "title").trim() : nextId("address");
        }
        if (c.addresses.containsKey(addressId)) {
            throw new ApiError(400, "AddressIdAlreadyInUseException", "The address id '" + addressId + "' is already in use.");
        }
        if (str(body, "first_name") == null || str(body, "last_name") == null) {
            throw new ApiError(400, "MissingMandatoryPropertyException", "first_name and last_name are required.");
        }
        body.addProperty("address_id", addressId);
        body.addProperty("_type", "customer_address");
        body.addProperty("creation_date", Json.now());
        body.addProperty("last_modified", Json.now());
        body.addProperty("full_name", str(body, "first_name") + " " + str(body, "last_name"));
        body.addProperty("preferred", c.addresses.isEmpty());
        c.addresses.put(addressId, body);
        return body.deepCopy();
    }

    JsonObject updateAddress(BackendServer.Req r, String id, String addressId) {
        Customer c = requireSelf(r, id);
        JsonObject a = c.addresses.get(addressId);
        if (a == null) throw new ApiError(404, "CustomerAddressNotFoundException", "No address with the id '" + addressId + "' was found.");
        JsonObject body = r.json();
        String newId = str(body, "address_id");
        if (newId != null && !newId.equals(addressId) && c.addresses.containsKey(newId)) {
            throw new ApiError(400, "AddressIdAlreadyInUseException", "The address id '" + newId + "' is already in use.");
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) a.remove(e.getKey());
            else a.add(e.getKey(), e.getValue());
        }
        a.addProperty("last_modified", Json.now());
        a.addProperty("full_name", str(a, "first_name") + " " + str(a, "last_name"));
        if (newId != null && !newId.equals(addressId)) {
            Map<String, JsonObject> copy = new LinkedHashMap<>(c.addresses);
            c.addresses.clear();
            for (Map.Entry<String, JsonObject> e : copy.entrySet()) c.addresses.put(e.getKey().equals(addressId) ? newId : e.getKey(), e.getValue());
        }
        a.addProperty("address_id", newId == null ? addressId : newId);
        return a.deepCopy();
    }

    JsonObject removeAddress(BackendServer.Req r, String id, String addressId) {
        Customer c = requireSelf(r, id);
        if (c.addresses.remove(addressId) == null) {
            throw new ApiError(404, "CustomerAddressNotFoundException", "No address with the id '" + addressId + "' was found.");
        }
        if (addressId.equals(str(c.profile, "c_basketAddressId"))) c.profile.remove("c_basketAddressId");
        return obj("_v", VERSION);
    }

    // ---- product lists ----

    private JsonObject listJson(ProductList l, String base, String site) {
        JsonArray items = new JsonArray();
        for (JsonObject item : l.items.values()) items.add(item.deepCopy());
        String api = base + "/s/" + site + Catalog.API;
        return obj("_type", "customer_product_list", "id", l.id, "name", l.name, "type", l.type, "public", l.isPublic,
                "creation_date", l.created, "last_modified", l.modified,
                "items_link", obj("_type", "customer_product_list_items_link", "link", api + "/product_lists/" + l.id + "/items", "title", l.name),
                "customer_product_list_items", items);
    }

    JsonObject getProductLists(BackendServer.Req r, String id) {
        Customer c = requireSelf(r, id);
        JsonArray data = new JsonArray();
        for (ProductList l : productLists.values()) if (l.ownerId.equals(c.id)) data.add(listJson(l, r.base, r.site));
        return obj("_v", VERSION, "_type", "customer_product_list_result", "count", data.size(), "start", 0,
                "total", data.size(), "data", data);
    }

    JsonObject createProductList(BackendServer.Req r, String id) {
        Customer c = requireSelf(r, id);
        JsonObject b = r.json();
        String name = str(b, "name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, "MissingMandatoryPropertyException", "A list name is required.");
        ProductList l = new ProductList();
        l.id = nextId("pl");
        l.ownerId = c.id;
        l.name = name.trim();
        l.type = str(b, "type") == null ? "wish_list" : str(b, "type");
        l.isPublic = b.has("public") ? bool(b, "public") : true;
        l.created = Json.now();
        l.modified = l.created;
        productLists.put(l.id, l);
        JsonObject o = listJson(l, r.base, r.site);
        put(o, "_v", VERSION);
        put(o, "_resource_state", sha256(l.id).substring(0, 16));
        return o;
    }

    private ProductList ownList(BackendServer.Req r, String id, String listId) {
        Customer c = requireSelf(r, id);
        ProductList l = productLists.get(listId);
        if (l == null || !l.ownerId.equals(c.id)) {
            throw new ApiError(404, "CustomerProductListNotFoundException", "No product list with the id '" + listId + "' was found.");
        }
        return l;
    }

    JsonObject deleteProductList(BackendServer.Req r, String id, String listId) {
        ownList(r, id, listId);
        productLists.remove(listId);
        return obj("_v", VERSION);
    }

    JsonObject renameProductList(BackendServer.Req r, String id, String listId) {
        ProductList l = ownList(r, id, listId);
        String name = str(r.json(), "name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, "MissingMandatoryPropertyException", "A list name is required.");
        l.name = name.trim();
        l.modified = Json.now();
        return listJson(l, r.base, r.site);
    }

    private JsonObject listItemJson(JsonObject item, BackendServer.Req r) {
        JsonObject o = item.deepCopy();
        JsonObject p = catalog.products.get(str(item, "product_id"));
        String country = catalog.countryFor(r.site, r.query.get("locationId"));
        String site = catalog.countrySite.getOrDefault(country, r.site);
        if (p != null) {
            put(o, "product", catalog.details(p, country, r.query.get("locationId"), r.base, site));
        }
        return o;
    }

    JsonObject addListItem(BackendServer.Req r, String id, String listId) {
        ProductList l = ownList(r, id, listId);
        JsonObject b = r.json();
        String productId = str(b, "product_id");
        JsonObject p = productId == null ? null : catalog.products.get(productId);
        if (p == null) throw new ApiError(400, "ProductNotFoundException", "No product with the id '" + productId + "' was found.");
        for (JsonObject item : l.items.values()) {
            if (productId.equals(str(item, "product_id"))) return listItemJson(item, r);
        }
        Integer q = Json.integer(b, "quantity");
        String itemId = nextId("pli");
        JsonObject item = obj("_type", "customer_product_list_item", "id", itemId, "product_id", productId,
                "quantity", q == null || q < 1 ? 1 : q, "priority", l.items.size() + 1, "purchased_quantity", 0,
                "type", str(b, "type") == null ? "product" : str(b, "type"), "public", l.isPublic,
                "product_details_link", obj("_type", "product_details_link", "link",
                        Catalog.productLink(r.base, r.site, productId), "title", str(p, "name"), "title_ar", str(p, "name_ar")));
        l.items.put(itemId, item);
        l.modified = Json.now();
        JsonObject o = listItemJson(item, r);
        put(o, "_v", VERSION);
        return o;
    }

    JsonObject removeListItem(BackendServer.Req r, String id, String listId, String itemId) {
        ProductList l = ownList(r, id, listId);
        if (l.items.remove(itemId) == null) {
            throw new ApiError(404, "CustomerProductListItemNotFoundException", "No list item with the id '" + itemId + "' was found.");
        }
        l.modified = Json.now();
        return obj("_v", VERSION);
    }

    /** GET product_lists/{id}/items: a public list is readable by anyone, a private one by its owner. */
    JsonObject listItems(BackendServer.Req r, String listId) {
        ProductList l = productLists.get(listId);
        if (l != null && !l.isPublic) {
            String token = bearer(r.header("Authorization"));
            if (token == null || !l.ownerId.equals(tokens.get(token))) l = null;
        }
        if (l == null) throw new ApiError(404, "ProductListNotFoundException", "No product list with the id '" + listId + "' was found.");
        boolean expand = r.query.getOrDefault("expand", "").contains("product");
        JsonArray data = new JsonArray();
        for (JsonObject item : l.items.values()) data.add(expand ? listItemJson(item, r) : item.deepCopy());
        return obj("_v", VERSION, "_type", "product_list_item_result", "count", data.size(), "start", 0, "total", data.size(), "data", data);
    }

    // ---- content, custom objects, configuration ----

    JsonObject content(String id) {
        JsonObject all = objOf(seed, "content");
        if (id.startsWith("(") && id.endsWith(")")) {
            JsonArray data = new JsonArray();
            for (String one : id.substring(1, id.length() - 1).split(",")) {
                JsonObject c = objOf(all, one.trim());
                if (c != null) data.add(contentAsset(one.trim(), c));
            }
            return obj("_v", VERSION, "_type", "content_result", "count", data.size(), "total", data.size(), "data", data);
        }
        JsonObject c = objOf(all, id);
        if (c == null) throw new ApiError(404, "ContentNotFoundException", "No content asset with the id '" + id + "' was found.");
        JsonObject o = contentAsset(id, c);
        put(o, "_v", VERSION);
        return o;
    }

    private static JsonObject contentAsset(String id, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("_type", "content");
        o.addProperty("id", id);
        return o;
    }

    JsonObject globalConfiguration() {
        JsonObject o = objOf(seed, "global_configuration").deepCopy();
        o.addProperty("_v", VERSION);
        return o;
    }

    JsonObject homeLayout(BackendServer.Req r) {
        String locationId = r.query.get("locationId");
        String country = catalog.countryFor(r.site, locationId);
        String site = catalog.countrySite.getOrDefault(country, r.site);
        JsonArray layout = new JsonArray();
        for (JsonElement e : arrOf(seed, "home_layout")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if ("category".equals(str(s, "sectionType"))) {
                s.add("data", catalog.sectionProducts(str(s, "categoryId"), country, locationId, r.base, site, 12));
            }
            layout.add(s);
        }
        return obj("_v", VERSION, "_type", "custom_object", "key_property", "layout", "object_type", "HomepageLayout", "c_layout", layout);
    }

    JsonObject campaigns() {
        return obj("_v", VERSION, "_type", "custom_object", "key_property", "campaignsIDs", "object_type", "dropsCampaigns",
                "c_campaignsId's", seed.get("campaigns"));
    }

    JsonObject countrySelector(String country) {
        JsonObject c = objOf(objOf(seed, "country_selector"), country);
        if (c == null) throw new ApiError(404, "CustomObjectNotFoundException", "No countrySelector object '" + country + "' was found.");
        JsonObject o = c.deepCopy();
        o.addProperty("_v", VERSION);
        if (o.has("c_stateJson") && !o.get("c_stateJson").isJsonPrimitive()) o.addProperty("c_stateJson", o.get("c_stateJson").toString());
        return o;
    }

    JsonObject adsBanners(String screen) {
        JsonObject c = objOf(objOf(seed, "ads_banners"), screen);
        if (c == null) throw new ApiError(404, "CustomObjectNotFoundException", "No adsBanners object '" + screen + "' was found.");
        JsonObject o = c.deepCopy();
        o.addProperty("_v", VERSION);
        o.addProperty("_type", "custom_object");
        o.addProperty("object_type", "adsBanners");
        o.addProperty("key_property", screen);
        return o;
    }

    JsonObject featuredCollections() {
        JsonObject o = objOf(seed, "featured_collections").deepCopy();
        o.addProperty("_v", VERSION);
        o.addProperty("_type", "category");
        return o;
    }

    // ---- contact, national address ----

    JsonObject contactUs(BackendServer.Req r) {
        JsonObject b = r.json();
        if (str(b, "Subject") == null && str(b, "Description") == null) {
            ApiError e = new ApiError(400, "REQUIRED_FIELD_MISSING", "Subject or Description is required.");
            e.rawBody = obj("message", "Subject or Description is required.", "errorCode", "REQUIRED_FIELD_MISSING");
            throw e;
        }
        String id = "500" + String.format(Locale.ROOT, "%015d", contactCases.size() + 1);
        JsonObject c = b.deepCopy();
        c.addProperty("Id", id);
        c.addProperty("CreatedDate", Json.now());
        contactCases.add(c);
        r.status = 201;
        return obj("id", id, "success", true, "errors", new JsonArray());
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject ksaGeocode(BackendServer.Req r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.query.get("lat"));
            lng = Double.parseDouble(r.query.get("long"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "BadRequest", "lat and long are required.");
        }
        boolean arabic = "A".equalsIgnoreCase(r.query.get("language"));
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : arrOf(seed, "ksa_addresses")) {
            JsonObject a = e.getAsJsonObject();
            double km = distanceKm(lat, lng, num(a, "lat"), num(a, "lng"));
            if (km < bestKm) {
                bestKm = km;
                best = a;
            }
        }
        if (best == null || bestKm > 25) return obj("NationalAddress", new JsonObject(), "success", false);
        String first = arabic ? "_ar" : "", second = arabic ? "" : "_ar";
        JsonObject na = obj("Address1", str(best, "building") + " " + str(best, "street" + first),
                "Address2", str(best, "district" + first) + ", " + str(best, "city" + first) + " " + str(best, "post_code"),
                "ObjLatLng", num(best, "lat") + " " + num(best, "lng"), "BuildingNumber", str(best, "building"),
                "Street", str(best, "street" + first), "District", str(best, "district" + first), "City", str(best, "city" + first),
                "PostCode", str(best, "post_code"), "AdditionalNumber", str(best, "additional"),
                "RegionName", str(best, "region" + first), "CityId", str(best, "city_id"), "RegionId", str(best, "region_id"),
                "Restriction", "", "PKAddressID", str(best, "short"), "DistrictID", str(best, "district_id"),
                "RegionName_L2", str(best, "region" + second), "City_L2", str(best, "city" + second),
                "Street_L2", str(best, "street" + second), "District_L2", str(best, "district" + second),
                "ShortAddress", str(best, "short"));
        return obj("NationalAddress", na, "success", true);
    }

    JsonObject ksaShortAddress(BackendServer.Req r) {
        String shortAddress = r.query.getOrDefault("shortaddress", "").trim().replace(" ", "").toUpperCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : arrOf(seed, "ksa_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (shortAddress.equals(str(a, "short"))) found.add(obj("Latitude", num(a, "lat"), "Longitude", num(a, "lng")));
        }
        return obj("Addresses", found, "success", found.size() > 0);
    }

    JsonObject countly() {
        countlyRequests++;
        return obj("result", "Success");
    }
}
