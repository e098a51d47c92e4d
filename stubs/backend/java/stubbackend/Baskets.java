// Stand-in for the shop's backend, which can't be had here: baskets (items checked against the
// warehouse stock of the basket's location, totals, coupons, shipping address and method, payment
// instruments, guest basket references, location changes with their stock conflicts) and orders
// made from them (numbers, status, payment state, stock taken, wallet and gift vouchers). The
// card payment page is a plain stand-in: an order stays unpaid unless a call to its /pay link says
// paid.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubbackend.Json.ApiError;
import static stubbackend.Json.VERSION;
import static stubbackend.Json.arr;
import static stubbackend.Json.arrOf;
import static stubbackend.Json.bool;
import static stubbackend.Json.money;
import static stubbackend.Json.num;
import static stubbackend.Json.obj;
import static stubbackend.Json.objOf;
import static stubbackend.Json.put;
import static stubbackend.Json.str;

final class Baskets {
    static final String WALLET = "DIGITAL_WALLET";
    static final String CASH = "CASH_ON_DELIVERY";

    static final class Item {
        String id, productId;
        int quantity;
        JsonObject gift;
    }

    static final class Basket {
        String id, customerId, locationId, country, created, modified, shippingMethodId, shippingDate, dataSharingConsent;
        JsonObject shippingAddress, billingAddress;
        final List<Item> items = new ArrayList<>();
        final Map<String, String> coupons = new LinkedHashMap<>();
        final List<JsonObject> payments = new ArrayList<>();
    }

    static final class Order {
        String no, customerId, locationId, country;
        JsonObject json;
        final List<Item> items = new ArrayList<>();
        double walletPaid;
    }

    final Store store;
    final Catalog catalog;
    final Map<String, Basket> baskets = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private int orderSeq = 1000;

    Baskets(Store store) {
        this.store = store;
        this.catalog = store.catalog;
    }

    // ---- lookups ----

    private Basket own(BackendServer.Req r, String basketId) {
        Store.Customer c = store.authenticate(r);
        Basket b = baskets.get(basketId);
        if (b == null) throw new ApiError(404, "BasketNotFoundException", "No basket with the id '" + basketId + "' was found.");
        if (!b.customerId.equals(c.id)) {
            throw new ApiError(403, "InvalidCustomerException", "The basket '" + basketId + "' belongs to another customer.");
        }
        return b;
    }

    private Store.Customer owner(Basket b) {
        return store.customers.get(b.customerId);
    }

    private String currency(Basket b) {
        return catalog.currency(b.country);
    }

    private String site(Basket b) {
        return catalog.countrySite.get(b.country);
    }

    private JsonObject seedObj(String key) {
        return objOf(store.seed, key);
    }

    private List<JsonObject> shippingMethods(String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arrOf(seedObj("shipping_methods"), country)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject shippingMethod(Basket b) {
        JsonObject dflt = null;
        for (JsonObject m : shippingMethods(b.country)) {
            if (str(m, "id").equals(b.shippingMethodId)) return m;
            if (bool(m, "default")) dflt = m;
        }
        return dflt;
    }

    private boolean digitalOnly(Basket b) {
        for (Item i : b.items) if (!catalog.digital(catalog.products.get(i.productId))) return false;
        return !b.items.isEmpty();
    }

    private boolean hasDigital(Basket b, String flag) {
        for (Item i : b.items) if (bool(catalog.products.get(i.productId), flag)) return true;
        return false;
    }

    private double walletBalance(Basket b) {
        Store.Customer c = owner(b);
        return c == null || c.guest ? 0 : c.wallet.getOrDefault(currency(b), 0.0);
    }

    // ---- totals ----

    static final class Totals {
        double subTotal, listTotal, productTotal, shipping, orderTotal, tax, walletAmount;
        final Map<String, Double> couponDiscounts = new LinkedHashMap<>();
        JsonObject method;
    }

    Totals totals(Basket b) {
        Totals t = new Totals();
        for (Item i : b.items) {
            JsonObject p = catalog.products.get(i.productId);
            t.subTotal += catalog.price(p, b.country) * i.quantity;
            t.listTotal += catalog.listPrice(p, b.country) * i.quantity;
        }
        t.subTotal = money(t.subTotal);
        t.listTotal = money(t.listTotal);
        double remaining = t.subTotal;
        for (String code : b.coupons.keySet()) {
            JsonObject def = objOf(seedObj("coupons"), code);
            double value = num(def, "value");
            double d = "percentage".equals(str(def, "type")) ? t.subTotal * value / 100.0 : value;
            d = money(Math.min(d, remaining));
            remaining -= d;
            t.couponDiscounts.put(code, d);
        }
        t.productTotal = money(remaining);
        t.method = shippingMethod(b);
        if (!b.items.isEmpty() && !digitalOnly(b) && t.method != null) {
            Double freeOver = num(t.method, "free_over");
            t.shipping = freeOver != null && t.productTotal >= freeOver ? 0 : num(t.method, "price");
        }
        t.orderTotal = money(t.productTotal + t.shipping);
        double rate = num(seedObj("tax_rates"), b.country) == null ? 0 : num(seedObj("tax_rates"), b.country);
        t.tax = money(t.orderTotal * rate / (1 + rate));
        boolean wallet = false;
        for (JsonObject pi : b.payments) wallet |= WALLET.equals(str(pi, "payment_method_id"));
        t.walletAmount = wallet ? money(Math.min(walletBalance(b), t.orderTotal)) : 0;
        return t;
    }

    // ---- JSON ----

    private JsonObject productItem(Basket b, Item i, Totals t, String base) {
        JsonObject p = catalog.products.get(i.productId);
        double unit = catalog.price(p, b.country);
        double price = money(unit * i.quantity);
        double share = t.subTotal == 0 ? 1 : t.productTotal / t.subTotal;
        Integer stock = catalog.stockAt(i.productId, b.locationId, b.country);
        double rate = num(seedObj("tax_rates"), b.country) == null ? 0 : num(seedObj("tax_rates"), b.country);
        String promotionName = null;
        JsonArray promos = arrOf(p, "promotions");
        if (promos.size() > 0) promotionName = str(catalog.promotions.get(promos.get(0).getAsString()), "name");
        String master = catalog.masterOf.get(i.productId);
        String image = str(p, "image");
        return obj("_type", "product_item", "item_id", i.id, "product_id", i.productId,
                "product_name", str(p, "name"), "product_name_ar", str(p, "name_ar"),
                "item_text", str(p, "name"), "item_text_ar", str(p, "name_ar"), "quantity", i.quantity,
                "base_price", unit, "price", price, "price_after_item_discount", price,
                "price_after_order_discount", money(price * share),
                "c_list_price", money(catalog.listPrice(p, b.country) * i.quantity),
                "tax_rate", rate, "tax", money(price * share * rate / (1 + rate)),
                "adjusted_tax", money(price * share * rate / (1 + rate)), "tax_basis", price, "tax_class_id", "standard",
                "shipment_id", "me", "gift", i.gift != null, "bonus_product_line_item", false,
                "c_isGiftVoucher", bool(p, "gift_voucher"), "c_isWalletTopup", bool(p, "wallet_topup"),
                "c_isProductAvailable", stock == null || stock >= i.quantity, "c_stockLevel", stock == null ? 999 : stock,
                "c_brand", catalog.brandName(p), "c_category_details", catalog.categoryDetails(p),
                "c_promotionName", promotionName, "c_product_image", image,
                "c_masterProductId", master, "c_giftRecipient", i.gift == null ? null : i.gift.deepCopy(),
                "product_details_link", Catalog.productLink(base, site(b), i.productId));
    }

    private JsonObject shippingMethodJson(JsonObject m, double price) {
        return obj("_type", "shipping_method", "id", str(m, "id"), "name", str(m, "name"), "name_ar", str(m, "name_ar"),
                "description", str(m, "description"), "price", price, "c_storePickupEnabled", bool(m, "store_pickup"));
    }

    private JsonArray notAvailable(Basket b) {
        JsonArray out = new JsonArray();
        for (Item i : b.items) {
            Integer stock = catalog.stockAt(i.productId, b.locationId, b.country);
            if (stock != null && stock < i.quantity) out.add(obj("product_id", i.productId, "quantity", stock));
        }
        return out;
    }

    JsonObject basketJson(Basket b, String base) {
        Totals t = totals(b);
        JsonArray items = new JsonArray();
        for (Item i : b.items) items.add(productItem(b, i, t, base));
        double rate = num(seedObj("tax_rates"), b.country) == null ? 0 : num(seedObj("tax_rates"), b.country);
        double shippingTax = money(t.shipping * rate / (1 + rate));
        double merchTax = money(t.tax - shippingTax);
        Store.Customer c = owner(b);
        JsonObject gift = null;
        for (Item i : b.items) if (i.gift != null) gift = i.gift;
        JsonObject shipment = obj("_type", "shipment", "shipment_id", "me", "shipping_status", "not_shipped",
                "shipping_address", b.shippingAddress == null ? null : b.shippingAddress.deepCopy(),
                "shipping_method", t.method == null ? null : shippingMethodJson(t.method, t.shipping),
                "product_sub_total", t.subTotal, "product_total", t.productTotal, "shipping_total", t.shipping,
                "shipment_total", t.orderTotal, "tax_total", t.tax, "merchandize_total_tax", merchTax,
                "adjusted_merchandize_total_tax", merchTax, "shipping_total_tax", shippingTax,
                "adjusted_shipping_total_tax", shippingTax, "gift", gift != null,
                "c_gifteeName", gift == null ? null : (str(gift, "firstName") + " " + str(gift, "lastName")).trim(),
                "c_gifteeEmail", gift == null ? null : str(gift, "email"),
                "c_gifterName", gift == null ? null : str(gift, "senderName"),
                "c_shippingDate", b.shippingDate);
        JsonArray coupons = new JsonArray();
        JsonArray adjustments = new JsonArray();
        for (Map.Entry<String, String> e : b.coupons.entrySet()) {
            coupons.add(obj("_type", "coupon_item", "code", e.getKey(), "coupon_item_id", e.getValue(),
                    "status_code", "applied", "valid", true));
            JsonObject def = objOf(seedObj("coupons"), e.getKey());
            boolean pct = "percentage".equals(str(def, "type"));
            adjustments.add(obj("_type", "price_adjustment", "price_adjustment_id", "adj-" + e.getValue(),
                    "promotion_id", "coupon-" + e.getKey(), "coupon_code", e.getKey(), "item_text", str(def, "text"),
                    "price", -t.couponDiscounts.get(e.getKey()), "custom", false, "manual", false,
                    "creation_date", b.modified, "last_modified", b.modified,
                    "applied_discount", obj("_type", "discount", "type", pct ? "percentage" : "amount",
                            pct ? "percentage" : "amount", num(def, "value"))));
        }
        JsonArray payments = new JsonArray();
        double rest = money(t.orderTotal - t.walletAmount);
        JsonArray flash = new JsonArray();
        boolean other = false;
        for (JsonObject pi : b.payments) {
            JsonObject o = pi.deepCopy();
            boolean wallet = WALLET.equals(str(pi, "payment_method_id"));
            put(o, "amount", wallet ? t.walletAmount : rest);
            other |= !wallet;
            payments.add(o);
        }
        if (t.walletAmount > 0 && rest > 0 && !other) {
            flash.add(obj("_type", "flash", "type", "PaymentInstrumentRemainingAmount",
                    "message", "The wallet covers part of the order; choose another way to pay the rest.",
                    "details", obj("remainingAmount", String.format(Locale.ROOT, "%.2f", rest))));
        }
        Catalog.Location l = catalog.locations.get(b.locationId);
        return obj("_v", VERSION, "_type", "basket", "basket_id", b.id, "currency", currency(b),
                "creation_date", b.created, "last_modified", b.modified, "channel_type", "app", "agent_basket", false,
                "taxation", "gross", "customer_info", obj("_type", "customer_info", "customer_id", b.customerId,
                        "customer_no", c == null ? null : c.no, "email", c == null || c.guest ? guestEmail(b) : c.login),
                "product_items", items.size() > 0 ? items : null,
                "product_sub_total", t.subTotal, "product_total", t.productTotal,
                "c_productsTotalBeforeDiscount", money(t.listTotal),
                "shipping_total", t.shipping, "shipping_total_tax", shippingTax, "adjusted_shipping_total_tax", shippingTax,
                "merchandize_total_tax", merchTax, "adjusted_merchandize_total_tax", merchTax,
                "tax_total", t.tax, "order_total", t.orderTotal,
                "shipments", arr(shipment),
                "shipping_items", arr(obj("_type", "shipping_item", "item_id", "shipping-me", "item_text", "Shipping",
                        "shipment_id", "me", "base_price", t.shipping, "price", t.shipping, "price_after_item_discount", t.shipping,
                        "tax", shippingTax, "adjusted_tax", shippingTax, "tax_basis", t.shipping, "tax_rate", rate,
                        "tax_class_id", "standard")),
                "billing_address", b.billingAddress == null ? null : b.billingAddress.deepCopy(),
                "coupon_items", coupons.size() > 0 ? coupons : null,
                "order_price_adjustments", adjustments.size() > 0 ? adjustments : null,
                "payment_instruments", payments.size() > 0 ? payments : null,
                "_flash", flash.size() > 0 ? flash : null,
                "notes", obj("_type", "simple_link", "link", base + "/s/" + site(b) + Catalog.API + "/baskets/" + b.id + "/notes"),
                "c_locationId", b.locationId, "c_warehouseId", l == null ? null : l.warehouse,
                "c_hasEWalletTopupProduct", hasDigital(b, "wallet_topup"),
                "c_PMIDataSharingConsent", b.dataSharingConsent,
                "c_notAvailableProducts", notAvailable(b).size() > 0 ? notAvailable(b) : null,
                "_resource_state", Store.sha256(b.id + b.modified).substring(0, 16));
    }

    private String guestEmail(Basket b) {
        String e = b.billingAddress == null ? null : str(b.billingAddress, "c_email");
        if (e == null && b.shippingAddress != null) e = str(b.shippingAddress, "c_email");
        return e;
    }

    private void touch(Basket b) {
        b.modified = Json.now();
    }

    // ---- baskets ----

    private String defaultLocation(Store.Customer c, String site) {
        String own = str(c.profile, "c_locationId");
        if (own != null && catalog.locations.containsKey(own)) return own;
        String country = catalog.countryFor(site, null);
        for (Catalog.Location l : catalog.locations.values()) if (l.country.equals(country)) return l.id;
        return null;
    }

    JsonObject create(BackendServer.Req r) {
        Store.Customer c = store.authenticate(r);
        for (Basket other : baskets.values()) {
            if (other.customerId.equals(c.id)) {
                throw new ApiError(400, "CustomerBasketsQuotaExceededException",
                        "The customer has reached the maximum number of baskets.", obj("basketIds", other.id));
            }
        }
        JsonObject body = r.json();
        String loc = str(body, "c_locationId");
        if (loc == null || loc.isEmpty()) loc = defaultLocation(c, r.site);
        Catalog.Location l = catalog.locations.get(loc);
        if (l == null) throw new ApiError(400, "InvalidLocationException", "The location '" + loc + "' is not known.");
        Basket b = new Basket();
        b.id = store.randomId(18).replace('-', 'a').replace('_', 'b');
        b.customerId = c.id;
        b.locationId = loc;
        b.country = l.country;
        b.created = Json.now();
        b.modified = b.created;
        b.dataSharingConsent = str(body, "c_PMIDataSharingConsent");
        baskets.put(b.id, b);
        rememberLocation(c, l);
        return basketJson(b, r.base);
    }

    private void rememberLocation(Store.Customer c, Catalog.Location l) {
        if (c.guest || l == null) return;
        c.profile.addProperty("c_locationId", l.id);
        c.profile.addProperty("c_locationSite", l.site);
    }

    JsonObject get(BackendServer.Req r, String id) {
        return basketJson(own(r, id), r.base);
    }

    JsonObject delete(BackendServer.Req r, String id) {
        own(r, id);
        baskets.remove(id);
        return obj("_v", VERSION);
    }

    JsonObject customerBaskets(BackendServer.Req r, String customerId) {
        store.requireSelf(r, customerId);
        List<Basket> list = new ArrayList<>();
        for (Basket b : baskets.values()) if (b.customerId.equals(customerId)) list.add(b);
        list.sort(Comparator.comparing((Basket b) -> b.modified).reversed());
        JsonArray out = new JsonArray();
        for (Basket b : list) out.add(basketJson(b, r.base));
        return obj("_v", VERSION, "_type", "baskets_result", "total", out.size(), "baskets", out);
    }

    /** POST baskets/reference: a guest basket of an earlier session moves to the current customer. */
    JsonObject reference(BackendServer.Req r) {
        Store.Customer c = store.authenticate(r);
        JsonObject body = r.json();
        String basketId = str(body, "basket_id");
        Basket b = basketId == null ? null : baskets.get(basketId);
        if (b == null) throw new ApiError(404, "BasketNotFoundException", "No basket with the id '" + basketId + "' was found.");
        if (!b.customerId.equals(str(body, "customer_id")) && !b.customerId.equals(c.id)) {
            throw new ApiError(400, "InvalidBasketReferenceException", "The basket does not belong to the referenced customer.");
        }
        Store.Customer previous = store.customers.get(b.customerId);
        if (previous != null && !previous.guest && previous != c) {
            throw new ApiError(400, "InvalidBasketReferenceException", "Only a guest basket can be referenced.");
        }
        baskets.values().removeIf(other -> other != b && other.customerId.equals(c.id) && other.items.isEmpty());
        b.customerId = c.id;
        touch(b);
        return basketJson(b, r.base);
    }

    private ApiError notAvailable(String productId, int quantity) {
        return new ApiError(400, "ProductItemNotAvailableException",
                "Product '" + productId + "' isn't available for quantity '" + quantity + "'.");
    }

    private JsonObject orderableProduct(Basket b, String productId) {
        JsonObject p = productId == null ? null : catalog.products.get(productId);
        if (p == null || !catalog.orderable(p, b.country)) {
            throw new ApiError(400, "ProductNotFoundException", "No orderable product with the id '" + productId + "' was found.");
        }
        return p;
    }

    private void checkStock(Basket b, String productId, int quantity) {
        Integer stock = catalog.stockAt(productId, b.locationId, b.country);
        if (stock != null && quantity > stock) throw notAvailable(productId, quantity);
    }

    JsonObject addItems(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        JsonElement body = r.jsonElement();
        JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : arr(body);
        JsonObject gift = null;
        if (r.query.containsKey("email")) {
            gift = obj("firstName", r.query.get("firstName"), "lastName", r.query.get("lastName"), "email", r.query.get("email"),
                    "senderName", r.query.get("senderName"), "giftVoucherMessage", r.query.get("giftVoucherMessage"));
            if (!Store.EMAIL.matcher(r.query.get("email").trim()).matches()) {
                throw new ApiError(400, "InvalidEmailException", "The recipient's email address is not valid.");
            }
        }
        List<Item> updates = new ArrayList<>();
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (Item i : b.items) if (i.gift == null) wanted.put(i.productId, i.quantity);
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            String productId = str(in, "product_id");
            Integer q = Json.integer(in, "quantity");
            int quantity = q == null ? 1 : q;
            if (quantity < 1) throw new ApiError(400, "InvalidQuantityException", "The quantity must be at least 1.");
            JsonObject p = orderableProduct(b, productId);
            boolean separate = gift != null || bool(p, "gift_voucher");
            int total = quantity + (separate ? 0 : wanted.getOrDefault(productId, 0));
            checkStock(b, productId, total);
            if (!separate) wanted.put(productId, total);
            Item u = new Item();
            u.productId = productId;
            u.quantity = separate ? quantity : total;
            u.gift = separate ? (gift == null ? new JsonObject() : gift) : null;
            updates.add(u);
        }
        for (Item u : updates) {
            Item line = null;
            if (u.gift == null) {
                for (Item i : b.items) if (i.productId.equals(u.productId) && i.gift == null) line = i;
            }
            if (line == null) {
                line = new Item();
                line.id = store.randomId(12).replace('-', 'a').replace('_', 'b');
                line.productId = u.productId;
                line.gift = u.gift != null && u.gift.size() > 0 ? u.gift : null;
                b.items.add(line);
            }
            line.quantity = u.gift == null ? u.quantity : line.quantity + u.quantity;
        }
        touch(b);
        return basketJson(b, r.base);
    }

    private Item item(Basket b, String itemId) {
        for (Item i : b.items) if (i.id.equals(itemId)) return i;
        throw new ApiError(404, "ProductItemNotFoundException", "No product item with the id '" + itemId + "' was found.");
    }

    JsonObject updateItem(BackendServer.Req r, String basketId, String itemId) {
        Basket b = own(r, basketId);
        Item i = item(b, itemId);
        JsonObject body = r.json();
        Integer q = Json.integer(body, "quantity");
        if (q != null && q <= 0) {
            b.items.remove(i);
        } else if (q != null) {
            checkStock(b, i.productId, q);
            i.quantity = q;
        }
        touch(b);
        return basketJson(b, r.base);
    }

    JsonObject removeItem(BackendServer.Req r, String basketId, String itemId) {
        Basket b = own(r, basketId);
        b.items.remove(item(b, itemId));
        touch(b);
        return basketJson(b, r.base);
    }

    JsonObject removeProducts(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        List<String> ids = new ArrayList<>();
        for (String s : r.query.getOrDefault("product_ids", "").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        b.items.removeIf(i -> ids.contains(i.productId));
        touch(b);
        return basketJson(b, r.base);
    }

    private JsonArray conflictsAt(Basket b, String locationId, String country) {
        JsonArray out = new JsonArray();
        for (Item i : b.items) {
            Integer stock = catalog.stockAt(i.productId, locationId, country);
            if (stock != null && stock < i.quantity) out.add(obj("product_id", i.productId, "quantity", stock));
        }
        return out;
    }

    private void applyQuantities(Basket b, String productsToUpdate) {
        if (productsToUpdate == null || productsToUpdate.trim().isEmpty()) return;
        JsonElement e = Json.parse(productsToUpdate);
        if (!e.isJsonArray()) return;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject u = x.getAsJsonObject();
            String productId = str(u, "product_id");
            Integer q = Json.integer(u, "quantity");
            for (Iterator<Item> it = b.items.iterator(); it.hasNext(); ) {
                Item i = it.next();
                if (!i.productId.equals(productId)) continue;
                if (q == null || q <= 0) it.remove();
                else i.quantity = q;
            }
        }
    }

    /**
     * Moves the basket to another location. Without forceMerge, products the new warehouse can't
     * supply in full stop the move with their available quantities as the fault's "products".
     */
    private void moveTo(Basket b, String locationId, boolean forceMerge, String productsToUpdate) {
        if (forceMerge) applyQuantities(b, productsToUpdate);
        if (locationId == null || locationId.isEmpty() || locationId.equals(b.locationId)) return;
        Catalog.Location l = catalog.locations.get(locationId);
        if (l == null) throw new ApiError(400, "InvalidLocationException", "The location '" + locationId + "' is not known.");
        if (!forceMerge) {
            JsonArray conflicts = conflictsAt(b, l.id, l.country);
            if (conflicts.size() > 0) {
                throw ApiError.withStatusDetails(400, "BasketItemsNotAvailableException",
                        "Some products are not available in the chosen quantity at the new location.",
                        obj("products", conflicts.toString()));
            }
        }
        if (!l.country.equals(b.country)) {
            b.payments.clear();
            b.shippingMethodId = null;
        }
        b.locationId = l.id;
        b.country = l.country;
        for (Iterator<Item> it = b.items.iterator(); it.hasNext(); ) {
            Item i = it.next();
            Integer stock = catalog.stockAt(i.productId, l.id, l.country);
            JsonObject p = catalog.products.get(i.productId);
            if (!catalog.orderable(p, l.country) || (stock != null && stock <= 0)) it.remove();
            else if (stock != null && i.quantity > stock) i.quantity = stock;
        }
        Store.Customer c = owner(b);
        if (c != null) rememberLocation(c, l);
    }

    /** PATCH baskets/{id}: location, data-sharing consent, re-order and conflict resolution. */
    JsonObject patch(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        JsonObject body = r.json();
        boolean forceMerge = "forceMerge".equals(r.query.get("action"));
        if (body.has("c_PMIDataSharingConsent")) b.dataSharingConsent = str(body, "c_PMIDataSharingConsent");
        if (bool(body, "c_reorder")) {
            reorder(r, b, str(body, "c_order_Number"), bool(body, "c_isMerge"));
        } else if (body.has("c_locationId") || body.has("c_productsToUpdate")) {
            moveTo(b, str(body, "c_locationId"), forceMerge, str(body, "c_productsToUpdate"));
        }
        touch(b);
        return basketJson(b, r.base);
    }

    private void reorder(BackendServer.Req r, Basket b, String orderNo, boolean merge) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null || !o.customerId.equals(b.customerId)) {
            throw new ApiError(404, "OrderNotFoundException", "No order with the number '" + orderNo + "' was found.");
        }
        if (!merge) b.items.clear();
        int wanted = 0, added = 0;
        boolean partial = false;
        for (Item oi : o.items) {
            JsonObject p = catalog.products.get(oi.productId);
            if (p == null || catalog.digital(p) || !catalog.orderable(p, b.country)) continue;
            wanted++;
            Item line = null;
            for (Item i : b.items) if (i.productId.equals(oi.productId) && i.gift == null) line = i;
            int have = line == null ? 0 : line.quantity;
            Integer stock = catalog.stockAt(oi.productId, b.locationId, b.country);
            int target = have + oi.quantity;
            if (stock != null && target > stock) {
                partial = true;
                target = stock;
            }
            if (target <= have) continue;
            if (line == null) {
                line = new Item();
                line.id = store.randomId(12).replace('-', 'a').replace('_', 'b');
                line.productId = oi.productId;
                b.items.add(line);
            }
            line.quantity = target;
            added++;
        }
        touch(b);
        if (wanted > 0 && added == 0) {
            throw ApiError.withStatusDetails(400, "ReorderNotAvailableException", "None of the order's products are available.",
                    obj("errorCode", "1"));
        }
        if (partial) {
            throw ApiError.withStatusDetails(400, "ReorderPartiallyAvailableException",
                    "Some of the order's products are not available in the ordered quantity.", obj("errorCode", "2"));
        }
    }

    // ---- shipping ----

    private static final String[] ADDRESS_KEYS = {"address1", "address2", "city", "country_code", "first_name", "last_name",
            "full_name", "phone", "postal_code", "state_code", "title", "c_apartmentNumber", "c_avenue", "c_block", "c_email",
            "c_extraAddressDetails", "c_floor", "c_governorate", "c_houseOrBuildingNumber", "c_latitude", "c_longitude",
            "c_area", "c_city", "c_district", "c_street", "c_locationId", "c_addressType", "c_buildingType", "c_shortAddress",
            "c_postal_code", "c_gift", "c_gifteeName", "c_gifteePhone"};

    private static JsonObject orderAddress(JsonObject in, String id, String type) {
        JsonObject o = obj("_type", type, "id", id);
        for (String k : ADDRESS_KEYS) if (in.has(k) && !in.get(k).isJsonNull()) o.add(k, in.get(k));
        if (str(o, "full_name") == null && str(o, "first_name") != null) {
            o.addProperty("full_name", (str(o, "first_name") + " " + String.valueOf(str(o, "last_name"))).trim());
        }
        return o;
    }

    private void setAddress(Basket b, JsonObject address, String addressId, boolean useAsBilling) {
        b.shippingAddress = orderAddress(address, addressId, "order_address");
        if (useAsBilling || b.billingAddress == null) {
            JsonObject billing = orderAddress(address, "billing", "order_address");
            put(billing, "c_addressId", addressId);
            b.billingAddress = billing;
        }
    }

    /** PUT shipments/{id}/shipping_address?customer_address_id=: an address of the customer's book. */
    JsonObject shipToCustomerAddress(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        Store.Customer c = owner(b);
        String addressId = r.query.get("customer_address_id");
        JsonObject address = addressId == null ? null : c.addresses.get(addressId);
        if (address == null) {
            throw new ApiError(404, "CustomerAddressNotFoundException", "No address with the id '" + addressId + "' was found.");
        }
        boolean forceMerge = "forceMerge".equals(r.query.get("action"));
        moveTo(b, str(address, "c_locationId"), forceMerge, str(r.json(), "c_productsToUpdate"));
        setAddress(b, address, addressId, !"false".equals(r.query.get("use_as_billing")));
        c.profile.addProperty("c_basketAddressId", addressId);
        touch(b);
        return basketJson(b, r.base);
    }

    /** POST shipments/me/shipping_address?method=PUT: an address given in the body (guests). */
    JsonObject shipToAddress(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        JsonObject body = r.json();
        if (str(body, "first_name") == null || str(body, "phone") == null) {
            throw new ApiError(400, "MissingMandatoryPropertyException", "first_name and phone are required.");
        }
        boolean forceMerge = "forceMerge".equals(r.query.get("action"));
        moveTo(b, str(body, "c_locationId"), forceMerge, str(body, "c_productsToUpdate"));
        String id = str(body, "id") != null ? str(body, "id") : str(body, "address_id") != null ? str(body, "address_id") : "shipping";
        setAddress(b, body, id, !"false".equals(r.query.get("use_as_billing")));
        touch(b);
        return basketJson(b, r.base);
    }

    private String calendar(String country) {
        JsonObject cal = new JsonObject();
        LocalDate day = LocalDate.now();
        JsonArray slots = arrOf(store.seed, "delivery_slots");
        for (int d = 0; d < 7; d++, day = day.plusDays(1)) {
            JsonArray times = new JsonArray();
            int n = 1;
            for (JsonElement s : slots) times.add(obj("timeSlot", s.getAsString(), "value", n++));
            cal.add(String.valueOf(d), obj("date", day.format(DateTimeFormatter.ISO_LOCAL_DATE), "times", times,
                    "value", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + day.getDayOfMonth()));
        }
        return cal.toString();
    }

    JsonObject shippingMethodsOf(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        Totals t = totals(b);
        JsonArray out = new JsonArray();
        String dflt = null;
        for (JsonObject m : shippingMethods(b.country)) {
            Double freeOver = num(m, "free_over");
            double price = freeOver != null && t.productTotal >= freeOver ? 0 : num(m, "price");
            JsonObject o = shippingMethodJson(m, price);
            put(o, "c_isScheduledMethod", bool(m, "scheduled"));
            put(o, "c_calloutMsg", str(m, "callout"));
            if (bool(m, "scheduled")) put(o, "c_fullCalendar", calendar(b.country));
            out.add(o);
            if (bool(m, "default")) dflt = str(m, "id");
        }
        return obj("_v", VERSION, "_type", "shipping_method_result", "applicable_shipping_methods", out,
                "default_shipping_method_id", dflt);
    }

    JsonObject setShippingMethod(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        JsonObject body = r.json();
        String id = str(body, "id");
        JsonObject method = null;
        for (JsonObject m : shippingMethods(b.country)) if (str(m, "id").equals(id)) method = m;
        if (method == null) throw new ApiError(400, "InvalidShippingMethodIdException", "The shipping method '" + id + "' is not applicable.");
        String date = str(body, "c_shippingDate");
        if (bool(method, "scheduled") && (date == null || date.isEmpty())) {
            throw new ApiError(400, "MissingShippingDateException", "A scheduled delivery needs a date.");
        }
        b.shippingMethodId = id;
        b.shippingDate = bool(method, "scheduled") ? date : null;
        touch(b);
        return basketJson(b, r.base);
    }

    // ---- payment ----

    private JsonObject methodDef(String id) {
        return objOf(objOf(seedObj("payment_methods"), "definitions"), id);
    }

    private boolean methodAllowed(Basket b, String id) {
        boolean listed = false;
        for (JsonElement e : arrOf(seedObj("payment_methods"), b.country)) listed |= e.getAsString().equals(id);
        if (!listed) return false;
        Store.Customer c = owner(b);
        if (CASH.equals(id) && (hasDigital(b, "gift_voucher") || hasDigital(b, "wallet_topup"))) return false;
        if (WALLET.equals(id) && (c == null || c.guest || hasDigital(b, "wallet_topup"))) return false;
        return true;
    }

    JsonObject paymentMethods(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        Store.Customer c = owner(b);
        JsonArray out = new JsonArray();
        for (JsonElement e : arrOf(seedObj("payment_methods"), b.country)) {
            String id = e.getAsString();
            if (!methodAllowed(b, id)) continue;
            JsonObject def = methodDef(id);
            JsonObject o = obj("_type", "payment_method", "id", id, "name", str(def, "name"), "name_ar", str(def, "name_ar"),
                    "image", str(def, "image"), "payment_processor_id", str(def, "payment_processor_id"));
            if (def.has("cards")) {
                put(o, "cards", def.get("cards").deepCopy());
                if (c != null && !c.guest && !c.cards.isEmpty()) put(o, "c_savedCards", new ArrayList<>(c.cards.values()));
            }
            if (bool(def, "wallet")) put(o, "c_dwalletBalance", walletBalance(b));
            out.add(o);
        }
        return obj("_v", VERSION, "_type", "payment_method_result", "applicable_payment_methods", out);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private String cardType(String number, String given) {
        JsonArray cards = arrOf(methodDef("CHECKOUTCOM_CREDIT_CARD"), "cards");
        String best = given;
        int bestLen = 0;
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject();
            for (JsonElement p : arrOf(card, "number_prefixes")) {
                String prefix = p.getAsString();
                if (number.startsWith(prefix) && prefix.length() > bestLen) {
                    best = str(card, "card_type");
                    bestLen = prefix.length();
                }
            }
        }
        return best;
    }

    private JsonObject newCard(JsonObject in, boolean preferred) {
        String number = String.valueOf(str(in, "number")).replaceAll("[\\s-]", "");
        Integer month = Json.integer(in, "expiration_month"), year = Json.integer(in, "expiration_year");
        LocalDate today = LocalDate.now();
        boolean valid = number.matches("\\d{12,19}") && luhn(number) && month != null && year != null && month >= 1 && month <= 12;
        if (valid) {
            int y = year < 100 ? 2000 + year : year;
            valid = y > today.getYear() || (y == today.getYear() && month >= today.getMonthValue());
            year = y;
        }
        String cvv = str(in, "security_code");
        if (!valid || cvv == null || !cvv.matches("\\d{3,4}")) {
            throw ApiError.withStatusDetails(400, "InvalidPaymentCardException", "The card details are not valid.",
                    obj("error", "The card details are not valid."));
        }
        String type = cardType(number, str(in, "card_type"));
        String last = number.substring(number.length() - 4);
        return obj("_type", "payment_card", "card_type", type, "holder", str(in, "holder"),
                "expiration_month", month, "expiration_year", year, "credit_card_expired", false,
                "masked_number", "*".repeat(number.length() - 4) + last, "number_last_digits", last,
                "credit_card_token", "tok_" + store.randomId(18), "UUID", store.randomId(12),
                "isMADACard", "Mada".equalsIgnoreCase(type), "is_preferred_card", preferred);
    }

    JsonObject addPaymentInstrument(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        Store.Customer c = owner(b);
        JsonObject body = r.json();
        String methodId = str(body, "payment_method_id");
        if (methodId == null || !methodAllowed(b, methodId)) {
            throw new ApiError(400, "InvalidPaymentMethodIdException", "The payment method '" + methodId + "' is not applicable.");
        }
        JsonObject def = methodDef(methodId);
        JsonObject card = null;
        if (str(body, "customer_payment_instrument_id") != null) {
            String cardId = str(body, "customer_payment_instrument_id");
            JsonObject saved = c.guest ? null : c.cards.get(cardId);
            if (saved == null) {
                throw new ApiError(404, "CustomerPaymentInstrumentNotFoundException", "No saved card with the id '" + cardId + "' was found.");
            }
            String cvv = str(objOf(body, "payment_card"), "security_code");
            if (cvv != null && !cvv.matches("\\d{3,4}")) {
                throw ApiError.withStatusDetails(400, "InvalidPaymentCardException", "The security code is not valid.",
                        obj("error", "The security code is not valid."));
            }
            card = saved.deepCopy();
            card.remove("customer_payment_instrument_id");
            if (body.has("c_isPreferredCard")) {
                boolean preferred = bool(body, "c_isPreferredCard");
                if (preferred) for (JsonObject other : c.cards.values()) other.addProperty("is_preferred_card", false);
                saved.addProperty("is_preferred_card", preferred);
            }
        } else if (objOf(body, "payment_card") != null) {
            boolean preferred = !body.has("c_isPreferredCard") || bool(body, "c_isPreferredCard");
            card = newCard(objOf(body, "payment_card"), preferred);
            if (bool(body, "c_saveCard") && !c.guest) {
                JsonObject saved = card.deepCopy();
                String cardId = str(saved, "UUID");
                saved.addProperty("customer_payment_instrument_id", cardId);
                if (preferred) for (JsonObject other : c.cards.values()) other.addProperty("is_preferred_card", false);
                c.cards.put(cardId, saved);
            }
        }
        boolean wallet = WALLET.equals(methodId);
        if (wallet && walletBalance(b) <= 0) {
            throw ApiError.withStatusDetails(400, "InsufficientWalletBalanceException", "The wallet balance is empty.",
                    obj("error", "The wallet balance is empty."));
        }
        b.payments.removeIf(pi -> wallet == WALLET.equals(str(pi, "payment_method_id")));
        JsonObject pi = obj("_type", "order_payment_instrument", "payment_instrument_id", store.randomId(12).replace('-', 'a').replace('_', 'b'),
                "payment_method_id", methodId, "c_methodName", str(def, "name"), "c_methodName_ar", str(def, "name_ar"),
                "c_gatewayId", str(def, "payment_processor_id"), "payment_card", card);
        b.payments.add(pi);
        touch(b);
        return basketJson(b, r.base);
    }

    JsonObject removePaymentInstrument(BackendServer.Req r, String basketId, String instrumentId) {
        Basket b = own(r, basketId);
        if (!b.payments.removeIf(pi -> instrumentId.equals(str(pi, "payment_instrument_id")))) {
            throw new ApiError(404, "PaymentInstrumentNotFoundException", "No payment instrument with the id '" + instrumentId + "' was found.");
        }
        touch(b);
        return basketJson(b, r.base);
    }

    /** DELETE customers/{id}/payment_instruments/{pid}: a saved card; answers with the customer's basket. */
    JsonObject removeSavedCard(BackendServer.Req r, String customerId, String cardId) {
        Store.Customer c = store.registered(r, customerId);
        if (c.cards.remove(cardId) == null) {
            throw new ApiError(404, "CustomerPaymentInstrumentNotFoundException", "No saved card with the id '" + cardId + "' was found.");
        }
        Basket latest = null;
        for (Basket b : baskets.values()) {
            if (b.customerId.equals(c.id) && (latest == null || b.modified.compareTo(latest.modified) > 0)) latest = b;
        }
        return latest == null ? obj("_v", VERSION, "_type", "basket") : basketJson(latest, r.base);
    }

    JsonObject addCoupon(BackendServer.Req r, String basketId) {
        Basket b = own(r, basketId);
        String code = str(r.json(), "code");
        String key = code == null ? null : code.trim().toUpperCase(Locale.ROOT);
        if (key == null || objOf(seedObj("coupons"), key) == null) {
            throw new ApiError(400, "InvalidCouponCodeException", "The coupon code '" + code + "' is not valid.");
        }
        if (b.coupons.containsKey(key)) {
            throw new ApiError(400, "DuplicateCouponCodeException", "The coupon code '" + key + "' is already in the basket.");
        }
        b.coupons.put(key, store.randomId(9).replace('-', 'a').replace('_', 'b'));
        touch(b);
        return basketJson(b, r.base);
    }

    JsonObject removeCoupon(BackendServer.Req r, String basketId, String codeOrId) {
        Basket b = own(r, basketId);
        String found = null;
        for (Map.Entry<String, String> e : b.coupons.entrySet()) {
            if (e.getKey().equalsIgnoreCase(codeOrId) || e.getValue().equals(codeOrId)) found = e.getKey();
        }
        if (found == null) throw new ApiError(404, "CouponItemNotFoundException", "No coupon '" + codeOrId + "' is in the basket.");
        b.coupons.remove(found);
        touch(b);
        return basketJson(b, r.base);
    }

    // ---- orders ----

    /** POST orders: the basket becomes an order; the basket is gone afterwards. */
    JsonObject submit(BackendServer.Req r) {
        Store.Customer c = store.authenticate(r);
        String basketId = str(r.json(), "basket_id");
        Basket b = basketId == null ? null : baskets.get(basketId);
        if (b == null) throw new ApiError(404, "BasketNotFoundException", "No basket with the id '" + basketId + "' was found.");
        if (!b.customerId.equals(c.id)) throw new ApiError(403, "InvalidCustomerException", "The basket belongs to another customer.");
        if (b.items.isEmpty()) throw new ApiError(400, "EmptyBasketException", "The basket has no products.");
        JsonArray conflicts = conflictsAt(b, b.locationId, b.country);
        if (conflicts.size() > 0) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : conflicts) names.add(str(catalog.products.get(str(e.getAsJsonObject(), "product_id")), "name"));
            throw ApiError.withStatusDetails(400, "ProductItemNotAvailableException", "Some products are no longer available.",
                    obj("errorCode", "3", "products", "Not available in the ordered quantity: " + String.join(", ", names)));
        }
        boolean digital = digitalOnly(b);
        if (!digital && b.shippingAddress == null) throw new ApiError(400, "MissingShippingAddressException", "The basket has no shipping address.");
        if (b.billingAddress == null && b.shippingAddress != null) {
            b.billingAddress = orderAddress(b.shippingAddress, "billing", "order_address");
        }
        if (b.billingAddress == null && digital && !c.guest) {
            JsonObject p = c.profile;
            b.billingAddress = obj("_type", "order_address", "id", "billing", "first_name", str(p, "first_name"),
                    "last_name", str(p, "last_name"), "full_name", str(p, "first_name") + " " + str(p, "last_name"),
                    "phone", str(p, "phone_mobile"), "c_email", c.login, "country_code", b.country);
        }
        if (b.billingAddress == null) throw new ApiError(400, "MissingBillingAddressException", "The basket has no billing address.");
        Totals t = totals(b);
        boolean other = false, cash = false, wallet = false;
        for (JsonObject pi : b.payments) {
            String m = str(pi, "payment_method_id");
            wallet |= WALLET.equals(m);
            cash |= CASH.equals(m);
            other |= !WALLET.equals(m);
        }
        if (b.payments.isEmpty() || (!other && t.walletAmount < t.orderTotal)) {
            throw new ApiError(400, "MissingPaymentMethodIdException", "The order total is not covered by a payment method.");
        }
        String email = c.guest ? guestEmail(b) : c.login;
        if (email == null || !Store.EMAIL.matcher(email).matches()) {
            throw new ApiError(400, "InvalidCustomerEmailException", "The order needs a valid customer email.");
        }
        JsonObject min = objOf(objOf(objOf(store.seed, "global_configuration"), "c_minimumOrderValue"), b.country);
        if (!digital && min != null && num(min, "minimumOrderValue") != null && t.productTotal < num(min, "minimumOrderValue")) {
            throw new ApiError(400, "MinimumOrderValueException", "The order is below the minimum order value.");
        }
        JsonObject json = basketJson(b, r.base);
        Order o = new Order();
        o.no = String.format(Locale.ROOT, "%08d", ++orderSeq);
        o.customerId = c.id;
        o.locationId = b.locationId;
        o.country = b.country;
        o.walletPaid = t.walletAmount;
        for (Item i : b.items) {
            o.items.add(i);
            catalog.takeStock(i.productId, b.locationId, i.quantity);
        }
        if (t.walletAmount > 0) c.wallet.merge(currency(b), -t.walletAmount, (x, y) -> Json.money(x + y));
        json.remove("basket_id");
        json.remove("_flash");
        json.remove("c_notAvailableProducts");
        json.addProperty("_type", "order");
        json.addProperty("order_no", o.no);
        json.addProperty("order_token", store.randomId(16));
        json.addProperty("creation_date", Json.now());
        json.addProperty("created_by", "Customer");
        json.addProperty("site_id", site(b));
        json.addProperty("export_status", "not_exported");
        json.addProperty("shipping_status", "not_shipped");
        json.addProperty("c_omsOrderStatus", "Submitted");
        String name = c.guest ? str(b.billingAddress, "full_name") : (str(c.profile, "first_name") + " " + str(c.profile, "last_name"));
        json.addProperty("customer_name", name);
        objOf(json, "customer_info").addProperty("customer_name", name);
        objOf(json, "customer_info").addProperty("email", email);
        String page = r.base + "/payment/" + o.no;
        for (JsonElement e : arrOf(json, "payment_instruments")) {
            JsonObject pi = e.getAsJsonObject();
            String m = str(pi, "payment_method_id");
            pi.addProperty("c_isCashOnDelivery", CASH.equals(m));
            pi.addProperty("c_methodId", m);
            pi.addProperty("c_orderID", o.no);
            if ("CHECKOUTCOM_CREDIT_CARD".equals(m)) {
                pi.addProperty("c_ottuPaymentPageUrl", page);
                pi.addProperty("c_ottuRedirectUrl", page + "/return");
            }
        }
        boolean needsPayment = !cash && other;
        if (!other) {
            json.addProperty("status", "new");
            json.addProperty("payment_status", "paid");
            json.addProperty("confirmation_status", "confirmed");
            json.addProperty("c_digitalWalletFullPaid", true);
        } else if (cash) {
            json.addProperty("status", "new");
            json.addProperty("payment_status", wallet ? "part_paid" : "not_paid");
            json.addProperty("confirmation_status", "confirmed");
            json.addProperty("c_digitalWalletFullPaid", false);
        } else {
            json.addProperty("status", "created");
            json.addProperty("payment_status", wallet ? "part_paid" : "not_paid");
            json.addProperty("confirmation_status", "not_confirmed");
            json.addProperty("c_digitalWalletFullPaid", false);
            for (JsonElement e : arrOf(json, "payment_instruments")) {
                if (str(e.getAsJsonObject(), "c_ottuPaymentPageUrl") != null) json.addProperty("c_ottuPaymentPageUrl", page);
            }
        }
        o.json = json;
        orders.put(o.no, o);
        baskets.remove(b.id);
        if (!c.guest) c.totalPurchases++;
        if (!needsPayment) deliverDigital(o);
        return json.deepCopy();
    }

    /**
     * Once an order is paid, wallet top-ups credit the buyer's wallet, and gift vouchers and lines that carry a recipient
     * become vouchers, redeemable by their recipient.
     */
    private void deliverDigital(Order o) {
        Store.Customer c = store.customers.get(o.customerId);
        String currency = catalog.currency(o.country);
        for (Item i : o.items) {
            JsonObject p = catalog.products.get(i.productId);
            double amount = catalog.price(p, o.country) * i.quantity;
            boolean toRecipient = i.gift != null && i.gift.has("email");
            if (bool(p, "wallet_topup") && !toRecipient && c != null && !c.guest) c.wallet.merge(currency, amount, (x, y) -> Json.money(x + y));
            if (bool(p, "gift_voucher") || toRecipient) {
                for (int n = 0; n < i.quantity; n++) {
                    String code = ("GV-" + o.country + "-" + Math.round(catalog.price(p, o.country)) + "-" + store.randomId(3)).toUpperCase(Locale.ROOT);
                    store.vouchers.put(code, obj("amount", catalog.price(p, o.country), "currency", currency,
                            "recipient", i.gift == null ? null : i.gift.deepCopy(), "order_no", o.no));
                    store.giftReceived(code, store.vouchers.get(code));
                }
            }
        }
    }

    private Order ownOrder(BackendServer.Req r, String no) {
        Store.Customer c = store.authenticate(r);
        Order o = orders.get(no);
        if (o == null || !o.customerId.equals(c.id)) throw new ApiError(404, "OrderNotFoundException", "No order with the number '" + no + "' was found.");
        return o;
    }

    JsonObject getOrder(BackendServer.Req r, String no) {
        JsonObject o = ownOrder(r, no).json.deepCopy();
        put(o, "_v", VERSION);
        return o;
    }

    /** PATCH orders/{no}: the Google Pay token; the payment itself stays with the payment page. */
    JsonObject patchOrder(BackendServer.Req r, String no) {
        Order o = ownOrder(r, no);
        JsonObject token = objOf(r.json(), "c_payment_token");
        if (token == null) return o.json.deepCopy(); // the app follows every order with this PATCH; without a token it changes nothing
        String page = r.base + "/payment/" + o.no;
        for (JsonElement e : arrOf(o.json, "payment_instruments")) {
            JsonObject pi = e.getAsJsonObject();
            if (String.valueOf(str(pi, "payment_method_id")).contains("GOOGLE_PAY")) {
                pi.addProperty("c_paymentTokenReceived", true);
                pi.addProperty("c_ottuPaymentPageUrl", page);
                pi.addProperty("c_ottuRedirectUrl", page + "/return");
                o.json.addProperty("c_ottuPaymentPageUrl", page);
            }
        }
        o.json.addProperty("last_modified", Json.now());
        return o.json.deepCopy();
    }

    JsonObject customerOrders(BackendServer.Req r, String customerId) {
        store.requireSelf(r, customerId);
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.customerId.equals(customerId)) list.add(o);
        list.sort(Comparator.comparing((Order o) -> o.no).reversed());
        int count = Catalog.parseInt(r.query.get("count"), list.size());
        JsonArray data = new JsonArray();
        for (int i = 0; i < list.size() && i < count; i++) data.add(list.get(i).json.deepCopy());
        return obj("_v", VERSION, "_type", "customer_order_result", "count", data.size(), "start", 0, "total", list.size(), "data", data);
    }

    /**
     * The stand-in for the card gateway's page: it takes no payment (a payment service is not rebuilt), so the order
     * stays unpaid; its one link cancels. Only a test's own call to /payment/{no}/pay?result=paid marks it paid.
     */
    String paymentPage(String no) {
        Order o = orders.get(no);
        if (o == null) return null;
        String total = String.format(Locale.ROOT, "%.2f %s", num(o.json, "order_total"), str(o.json, "currency"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment " + no + "</title></head><body>"
                + "<h1>Order " + no + "</h1><p>Amount due: " + total + "</p>"
                + "<p>Payment status: " + str(o.json, "payment_status") + "</p>"
                + "<p>This stand-in takes no payment.</p>"
                + "<p><a id=\"cancel\" href=\"/payment/" + no + "/pay?result=declined\">Cancel</a></p></body></html>";
    }

    /** Records the outcome of the payment page; answers the redirect location, or null. */
    String pay(String no, String result) {
        Order o = orders.get(no);
        if (o == null) return null;
        if (!"not_paid".equals(str(o.json, "payment_status")) && !"part_paid".equals(str(o.json, "payment_status"))) {
            return "/payment/" + no + "/return";
        }
        JsonObject response = obj("id", "pay_" + store.randomId(9), "knet_payment_id", store.randomId(8), "knet_transaction_id", store.randomId(8));
        if ("paid".equals(result)) {
            o.json.addProperty("payment_status", "paid");
            o.json.addProperty("confirmation_status", "confirmed");
            o.json.addProperty("status", "new");
            o.json.addProperty("c_paymentResponseCode", 0);
            o.json.add("c_paymentResponse", response);
            deliverDigital(o);
        } else {
            o.json.addProperty("status", "failed");
            o.json.addProperty("c_paymentResponseCode", 1);
            o.json.add("c_paymentResponse", response);
            o.json.addProperty("c_omsOrderStatus", "Canceled");
            for (Item i : o.items) {
                java.util.Map<String, Integer> m = catalog.stock.get(i.productId);
                Catalog.Location l = catalog.locations.get(o.locationId);
                if (m != null && l != null) m.merge(l.warehouse, i.quantity, Integer::sum);
            }
            Store.Customer c = store.customers.get(o.customerId);
            if (c != null && o.walletPaid > 0) c.wallet.merge(catalog.currency(o.country), o.walletPaid, (x, y) -> Json.money(x + y));
            o.walletPaid = 0;
        }
        o.json.addProperty("last_modified", Json.now());
        return "/payment/" + no + "/return";
    }
}
