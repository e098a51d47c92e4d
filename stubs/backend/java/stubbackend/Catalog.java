// Stand-in for the shop's backend, which can't be had here: the catalogue (categories, brands,
// products with prices per country and stock per warehouse, promotions), the delivery locations
// and warehouses, and the answers built from them: categories, product details, product search
// with refinements and sorting, search suggestions and the home layout.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubbackend.Json.arr;
import static stubbackend.Json.arrOf;
import static stubbackend.Json.bool;
import static stubbackend.Json.num;
import static stubbackend.Json.obj;
import static stubbackend.Json.objOf;
import static stubbackend.Json.put;
import static stubbackend.Json.str;

final class Catalog {
    static final String ROOT = "PRODUCTS";
    static final String BRANDS = "Brands";
    static final String API = "/dw/shop/v23_1";

    /** One delivery area: its id is the locationId the app sends. */
    static final class Location {
        String id, name, country, site, warehouse, district;
    }

    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, String> masterOf = new HashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, List<String>> children = new LinkedHashMap<>();
    final Map<String, String> parent = new HashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, Location> locations = new LinkedHashMap<>();
    final Map<String, String> siteCountry = new LinkedHashMap<>();
    final Map<String, String> countrySite = new LinkedHashMap<>();
    final Map<String, JsonObject> promotions = new LinkedHashMap<>();
    final Map<String, Map<String, Integer>> stock = new HashMap<>();
    final JsonObject currencies;
    final String defaultCountry;

    Catalog(JsonObject seed) {
        currencies = objOf(seed, "currencies");
        defaultCountry = str(seed, "default_country");
        JsonObject sites = objOf(seed, "sites");
        for (Map.Entry<String, JsonElement> e : sites.entrySet()) {
            siteCountry.put(e.getKey(), e.getValue().getAsString());
            countrySite.put(e.getValue().getAsString(), e.getKey());
        }
        Map<String, String> warehouseOf = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : objOf(seed, "warehouses").entrySet()) {
            for (JsonElement loc : e.getValue().getAsJsonArray()) warehouseOf.put(loc.getAsString(), e.getKey());
        }
        for (JsonElement d : arrOf(objOf(seed, "global_configuration"), "c_deliveryLocations")) {
            JsonObject country = d.getAsJsonObject();
            JsonObject locs = objOf(country, "locations");
            if (locs == null) continue;
            for (Map.Entry<String, JsonElement> city : locs.entrySet()) {
                JsonObject district = city.getValue().getAsJsonObject();
                for (Map.Entry<String, JsonElement> area : objOf(district, "areas").entrySet()) {
                    Location l = new Location();
                    l.id = area.getKey();
                    l.name = area.getValue().getAsString();
                    l.country = str(country, "country_code");
                    l.site = str(country, "site");
                    l.district = str(district, "districtName");
                    l.warehouse = warehouseOf.get(l.id);
                    locations.put(l.id, l);
                }
            }
        }
        JsonObject root = obj("id", ROOT, "name", "Products", "name_ar", "المنتجات");
        categories.put(ROOT, root);
        addCategories(ROOT, arrOf(seed, "categories"));
        categories.put(BRANDS, obj("id", BRANDS, "name", "Brands", "name_ar", "العلامات التجارية"));
        children.put(BRANDS, new ArrayList<>());
        for (JsonElement b : arrOf(seed, "brands")) {
            JsonObject brand = b.getAsJsonObject();
            brands.put(str(brand, "id"), brand);
            categories.put(str(brand, "id"), brand);
            children.get(BRANDS).add(str(brand, "id"));
            parent.put(str(brand, "id"), BRANDS);
        }
        for (JsonElement pe : arrOf(seed, "products")) {
            JsonObject p = pe.getAsJsonObject();
            products.put(str(p, "id"), p);
            JsonObject s = objOf(p, "stock");
            if (s != null) {
                Map<String, Integer> m = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : s.entrySet()) m.put(e.getKey(), e.getValue().getAsInt());
                stock.put(str(p, "id"), m);
            }
            for (JsonElement ve : arrOf(p, "variants")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject variant = obj("id", str(v, "id"),
                        "name", str(p, "name") + " " + str(v, "value"),
                        "name_ar", str(p, "name_ar") == null ? null : str(p, "name_ar") + " " + str(v, "value"),
                        "type", "variant", "price", v.get("price"), "image", str(p, "image"),
                        "description", str(p, "description"), "searchable", false,
                        "gift_voucher", bool(p, "gift_voucher"), "wallet_topup", bool(p, "wallet_topup"),
                        "variation_value", str(v, "value"));
                products.put(str(v, "id"), variant);
                masterOf.put(str(v, "id"), str(p, "id"));
            }
        }
        for (JsonElement pr : arrOf(seed, "promotions")) promotions.put(str(pr.getAsJsonObject(), "id"), pr.getAsJsonObject());
    }

    private void addCategories(String parentId, JsonArray list) {
        List<String> ids = children.computeIfAbsent(parentId, k -> new ArrayList<>());
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray subs = arrOf(c, "categories");
            c.remove("categories");
            String id = str(c, "id");
            categories.put(id, c);
            parent.put(id, parentId);
            ids.add(id);
            addCategories(id, subs);
        }
    }

    // ---- locations, countries, prices, stock ----

    String countryFor(String site, String locationId) {
        Location l = locationId == null ? null : locations.get(locationId);
        if (l != null) return l.country;
        if (site != null && siteCountry.containsKey(site)) return siteCountry.get(site);
        return defaultCountry;
    }

    String currency(String country) {
        return str(currencies, country);
    }

    Double price(JsonObject p, String country) {
        return priceField(p, "price", country);
    }

    Double listPrice(JsonObject p, String country) {
        Double lp = priceField(p, "list_price", country);
        return lp != null ? lp : price(p, country);
    }

    private static Double priceField(JsonObject p, String key, String country) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsDouble();
        return num(e.getAsJsonObject(), country);
    }

    boolean digital(JsonObject p) {
        return "variant".equals(str(p, "type")) || "master".equals(str(p, "type"));
    }

    /** Units left for the location's warehouse; null means not counted (digital goods). */
    Integer stockAt(String productId, String locationId, String country) {
        JsonObject p = products.get(productId);
        if (p == null) return 0;
        if (digital(p)) return null;
        Map<String, Integer> m = stock.getOrDefault(productId, new HashMap<>());
        Location l = locationId == null ? null : locations.get(locationId);
        if (l != null) return m.getOrDefault(l.warehouse, 0);
        int sum = 0;
        Set<String> counted = new LinkedHashSet<>();
        for (Location loc : locations.values()) {
            if (loc.country.equals(country) && loc.warehouse != null && counted.add(loc.warehouse)) {
                sum += m.getOrDefault(loc.warehouse, 0);
            }
        }
        return sum;
    }

    void takeStock(String productId, String locationId, int quantity) {
        Location l = locations.get(locationId);
        Map<String, Integer> m = stock.get(productId);
        if (l == null || m == null) return;
        m.put(l.warehouse, Math.max(0, m.getOrDefault(l.warehouse, 0) - quantity));
    }

    boolean orderable(JsonObject p, String country) {
        return p != null && !"master".equals(str(p, "type")) && price(p, country) != null;
    }

    // ---- categories ----

    List<String> path(String categoryId) {
        List<String> path = new ArrayList<>();
        for (String c = categoryId; c != null && !ROOT.equals(c) && !BRANDS.equals(c); c = parent.get(c)) path.add(0, c);
        return path;
    }

    Set<String> descendants(String categoryId) {
        Set<String> out = new LinkedHashSet<>();
        out.add(categoryId);
        for (String c : children.getOrDefault(categoryId, new ArrayList<>())) out.addAll(descendants(c));
        return out;
    }

    boolean ageGated(String categoryId) {
        for (String c = categoryId; c != null; c = parent.get(c)) {
            JsonObject cat = categories.get(c);
            if (cat != null && bool(cat, "c_ageGate")) return true;
        }
        return false;
    }

    JsonObject category(String id, int levels) {
        JsonObject c = categories.get(id);
        if (c == null) return null;
        String image = str(c, "image");
        JsonArray tree = new JsonArray();
        for (String pid : path(id)) {
            JsonObject pc = categories.get(pid);
            tree.add(obj("_type", "path_record", "id", pid, "name", str(pc, "name"), "name_ar", str(pc, "name_ar")));
        }
        JsonObject o = obj("_type", "category", "id", id, "name", str(c, "name"), "name_ar", str(c, "name_ar"),
                "image", image, "c_slotBannerImage", image, "c_showInMenu", true,
                "c_ageGate", ageGated(id), "c_adsBanners", c.get("c_adsBanners"),
                "page_title", str(c, "name"), "page_description", str(c, "name"),
                "parent_category_id", parent.get(id), "parent_category_tree", tree.size() > 0 ? tree : null);
        List<String> kids = children.getOrDefault(id, new ArrayList<>());
        if (levels > 0 && !kids.isEmpty()) {
            JsonArray subs = new JsonArray();
            for (String k : kids) subs.add(category(k, levels - 1));
            o.add("categories", subs);
        }
        return o;
    }

    JsonObject categoryDetails(JsonObject p) {
        JsonArray cats = arrOf(p, "categories");
        if (cats.size() == 0) return null;
        List<String> path = path(cats.get(0).getAsString());
        JsonObject d = new JsonObject();
        String[] keys = {"item_category", "item_category2", "item_category3", "item_category4"};
        for (int i = 0; i < path.size() && i < keys.length; i++) put(d, keys[i], str(categories.get(path.get(i)), "name"));
        return d;
    }

    String brandName(JsonObject p) {
        JsonObject b = brands.get(str(p, "brand"));
        return b == null ? null : str(b, "name");
    }

    // ---- products ----

    static String productLink(String base, String site, String id) {
        return base + "/s/" + site + API + "/products/" + id;
    }

    JsonArray hitPromotions(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arrOf(p, "promotions")) {
            JsonObject pr = promotions.get(id.getAsString());
            if (pr != null) {
                out.add(obj("promotionID", str(pr, "id"), "calloutMsg", str(pr, "callout_msg"), "quantityForPromotion", 1));
            }
        }
        return out.size() == 0 ? null : out;
    }

    JsonObject image(JsonObject p) {
        String img = str(p, "image");
        if (img == null) return null;
        return obj("_type", "image", "alt", str(p, "name"), "alt_ar", str(p, "name_ar"),
                "dis_base_link", img, "link", img, "title", str(p, "name"), "title_ar", str(p, "name_ar"));
    }

    /** A search hit; the same shape feeds home sections and search suggestions. */
    JsonObject hit(JsonObject p, String country, String locationId, String base, String site) {
        String id = str(p, "id");
        Integer stockLevel = stockAt(id, locationId, country);
        int level = stockLevel == null ? 999 : stockLevel;
        boolean available = orderable(p, country) && level > 0;
        String link = productLink(base, site, id);
        return obj("_type", "product_search_hit", "hit_type", "product",
                "product_id", id, "product_name", str(p, "name"), "product_name_ar", str(p, "name_ar"),
                "currency", currency(country), "price", price(p, country), "price_per_unit", price(p, country),
                "c_list_price", listPrice(p, country), "image", image(p), "link", link, "orderable", available,
                "product_type", obj("_type", "product_type", "item", true, "bundle", false),
                "represented_product", obj("_type", "product_ref", "id", id, "link", link),
                "c_label", str(p, "label"), "c_promotions", hitPromotions(p),
                "c_isProductAvailable", available, "c_stockLevel", level,
                "c_category_details", categoryDetails(p),
                "c_brand", brandName(p), "brand", brandName(p), "c_ageGate", bool(p, "age_gate"));
    }

    JsonObject details(JsonObject p, String country, String locationId, String base, String site) {
        String id = str(p, "id");
        String type = str(p, "type") == null ? "item" : str(p, "type");
        Integer stockLevel = stockAt(id, locationId, country);
        int level = stockLevel == null ? 999 : stockLevel;
        boolean available = orderable(p, country) && level > 0;
        Location l = locationId == null ? null : locations.get(locationId);
        JsonObject o = obj("_v", Json.VERSION, "_type", "product", "id", id,
                "name", str(p, "name"), "name_ar", str(p, "name_ar"),
                "brand", brandName(p), "c_brandId", str(p, "brand"), "currency", currency(country),
                "price", price(p, country), "c_list_price", listPrice(p, country), "price_per_unit", price(p, country),
                "short_description", str(p, "description"), "long_description", str(p, "description"),
                "page_title", str(p, "name"), "page_description", str(p, "description"),
                "min_order_quantity", 1, "step_quantity", 1,
                "c_stockLevel", level, "c_isProductAvailable", available, "c_label", str(p, "label"),
                "c_promotions", hitPromotions(p), "c_category_details", categoryDetails(p),
                "c_ageGate", bool(p, "age_gate"), "c_isNewtest", false, "c_isSale", !java.util.Objects.equals(price(p, country), listPrice(p, country)),
                "inventory", obj("_type", "inventory", "id", l == null ? null : l.warehouse, "ats", level,
                        "stock_level", level, "orderable", available, "backorderable", false, "preorderable", false),
                "valid_from", str(p, "created") == null ? null : obj("default", str(p, "created")));
        JsonArray cats = arrOf(p, "categories");
        if (cats.size() > 0) put(o, "primary_category_id", cats.get(0).getAsString());
        JsonObject img = image(p);
        if (img != null) {
            o.add("image_groups", arr(obj("_type", "image_group", "view_type", "large", "images", arr(img))));
        }
        JsonArray pp = new JsonArray();
        for (JsonElement pid : arrOf(p, "promotions")) {
            JsonObject pr = promotions.get(pid.getAsString());
            if (pr != null) {
                pp.add(obj("_type", "product_promotion", "promotion_id", str(pr, "id"), "callout_msg", str(pr, "callout_msg"),
                        "link", base + "/s/" + site + API + "/promotions/" + str(pr, "id")));
            }
        }
        if (pp.size() > 0) o.add("product_promotions", pp);
        if ("master".equals(type)) {
            put(o, "type", obj("_type", "product_type", "master", true));
            JsonArray variants = new JsonArray();
            JsonArray values = new JsonArray();
            double min = Double.MAX_VALUE, max = 0;
            JsonObject attr = objOf(p, "variation_attribute");
            String attrId = str(attr, "id");
            for (JsonElement ve : arrOf(p, "variants")) {
                JsonObject v = ve.getAsJsonObject();
                double price = v.get("price").getAsDouble();
                min = Math.min(min, price);
                max = Math.max(max, price);
                variants.add(obj("_type", "variant", "product_id", str(v, "id"), "price", price, "orderable", true,
                        "link", productLink(base, site, str(v, "id")), "variation_values", obj(attrId, str(v, "value"))));
                values.add(obj("_type", "variation_attribute_value", "name", str(v, "value"), "value", str(v, "value"), "orderable", true));
            }
            o.add("variants", variants);
            o.add("variation_attributes", arr(obj("_type", "variation_attribute", "id", attrId, "name", str(attr, "name"), "values", values)));
            if (variants.size() > 0) {
                put(o, "price", min);
                put(o, "c_list_price", min);
                put(o, "price_max", max);
                put(o, "price_per_unit", min);
                put(o, "price_per_unit_max", max);
            }
        } else if ("variant".equals(type)) {
            String masterId = masterOf.get(id);
            put(o, "type", obj("_type", "product_type", "variant", true));
            put(o, "master", obj("_type", "master", "master_id", masterId, "link", productLink(base, site, masterId),
                    "orderable", true, "price", price(p, country)));
        } else {
            put(o, "type", obj("_type", "product_type", "item", true));
        }
        return o;
    }

    // ---- search ----

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private boolean matchesQuery(JsonObject p, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        StringBuilder text = new StringBuilder();
        text.append(str(p, "name")).append(' ').append(str(p, "name_ar")).append(' ').append(brandName(p)).append(' ')
                .append(str(p, "label")).append(' ').append(str(p, "id")).append(' ');
        for (JsonElement c : arrOf(p, "categories")) {
            for (String pc : path(c.getAsString())) {
                JsonObject cat = categories.get(pc);
                text.append(str(cat, "name")).append(' ').append(str(cat, "name_ar")).append(' ');
            }
        }
        for (JsonElement t : arrOf(p, "tags")) text.append(t.getAsString()).append(' ');
        String hay = lower(text.toString());
        // a trailing "*" (the storefront's wildcard) matches any ending, as a plain substring does
        for (String token : lower(q).replace("*", "").trim().split("\\s+")) {
            if (!hay.contains(token)) return false;
        }
        return true;
    }

    private boolean inCategory(JsonObject p, String categoryId) {
        if (categoryId.equals(str(p, "brand"))) return true;
        Set<String> ids = descendants(categoryId);
        for (JsonElement c : arrOf(p, "categories")) {
            if (ids.contains(c.getAsString())) return true;
        }
        return false;
    }

    private boolean matchesRefinement(JsonObject p, String key, List<String> values, String country) {
        for (String value : values) {
            if (matchesOne(p, key, value, country)) return true;
        }
        return false;
    }

    private boolean matchesOne(JsonObject p, String key, String value, String country) {
        switch (key) {
            case "cgid":
            case "c_categoryRefinements":
            case "c_flCategoryRefinements":
                return inCategory(p, value);
            case "brand":
                return lower(value).equals(lower(brandName(p)));
            case "c_brandRefinement":
            case "c_brandId":
                return value.equals(str(p, "brand"));
            case "price": {
                Double price = price(p, country);
                String[] range = value.replace("(", "").replace(")", "").split("\\.\\.");
                if (price == null || range.length != 2) return false;
                return price >= Double.parseDouble(range[0]) && price <= Double.parseDouble(range[1]);
            }
            case "pmid":
                return contains(arrOf(p, "promotions"), value);
            case "c_tags":
                return contains(arrOf(p, "tags"), value);
            default: {
                String attr = key.startsWith("c_") ? key.substring(2) : key;
                JsonElement e = p.get(attr);
                if (e == null || e.isJsonNull()) return false;
                if (e.isJsonArray()) return contains(e.getAsJsonArray(), value);
                return value.equalsIgnoreCase(e.getAsString());
            }
        }
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static String group(String key) {
        switch (key) {
            case "brand":
            case "c_brandRefinement":
            case "c_brandId":
                return "brand";
            case "cgid":
            case "c_categoryRefinements":
            case "c_flCategoryRefinements":
                return "cgid";
            default:
                return key;
        }
    }

    /** The refine_N parameters as "key" to values ("a|b" is either value). */
    static Map<String, List<String>> refinements(Map<String, String> query) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (int i = 1; i <= 16; i++) {
            String r = query.get("refine_" + i);
            if (r == null || !r.contains("=")) continue;
            String key = r.substring(0, r.indexOf('='));
            String value = r.substring(r.indexOf('=') + 1);
            List<String> values = out.computeIfAbsent(key, k -> new ArrayList<>());
            for (String v : value.split("\\|")) {
                if (!v.isEmpty() && !values.contains(v)) values.add(v);
            }
        }
        return out;
    }

    private List<JsonObject> filter(String q, Map<String, List<String>> refine, String skipGroup, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (str(p, "type") != null || (p.has("searchable") && !bool(p, "searchable"))) continue;
            if (price(p, country) == null || !matchesQuery(p, q)) continue;
            boolean ok = true;
            for (Map.Entry<String, List<String>> r : refine.entrySet()) {
                if (group(r.getKey()).equals(skipGroup)) continue;
                if (!matchesRefinement(p, r.getKey(), r.getValue(), country)) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(p);
        }
        return out;
    }

    static final String[][] SORTS = {
            {"best-matches", "Best Matches", "الأكثر تطابقا"},
            {"price-low-to-high", "Price Low To High", "السعر من الأقل إلى الأعلى"},
            {"price-high-to-low", "Price High to Low", "السعر من الأعلى إلى الأقل"},
            {"product-name-ascending", "Product Name A - Z", "اسم المنتج أ - ي"},
            {"product-name-descending", "Product Name Z - A", "اسم المنتج ي - أ"},
            {"newest", "Newest", "الأحدث"},
    };

    JsonObject search(Map<String, String> query, String site, String base, String path) {
        String locationId = query.get("locationId");
        String country = countryFor(site, locationId);
        String q = query.get("q");
        Map<String, List<String>> refine = refinements(query);
        JsonObject selected = new JsonObject();
        for (Map.Entry<String, List<String>> r : refine.entrySet()) put(selected, r.getKey(), String.join("|", r.getValue()));
        if (!refine.containsKey("cgid") && (q == null || q.trim().isEmpty()) && !refine.containsKey("brand")
                && !refine.containsKey("pmid") && !refine.containsKey("c_tags") && !refine.containsKey("c_brandRefinement")) {
            refine.put("cgid", new ArrayList<>(List.of(ROOT)));
        }
        List<JsonObject> hits = filter(q, refine, "", country);
        String sort = query.get("sort");
        if (sort == null || sort.isEmpty()) sort = "best-matches";
        final String c = country;
        final String loc = locationId;
        Comparator<JsonObject> cmp;
        switch (sort) {
            case "price-low-to-high":
                cmp = Comparator.comparing(p -> price(p, c));
                break;
            case "price-high-to-low":
                cmp = Comparator.comparing((JsonObject p) -> price(p, c)).reversed();
                break;
            case "product-name-ascending":
                cmp = Comparator.comparing(p -> lower(str(p, "name")));
                break;
            case "product-name-descending":
                cmp = Comparator.comparing((JsonObject p) -> lower(str(p, "name"))).reversed();
                break;
            case "newest":
                cmp = Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "created"))).reversed();
                break;
            default:
                cmp = Comparator.comparing((JsonObject p) -> {
                    Integer s = stockAt(str(p, "id"), loc, c);
                    return s != null && s <= 0 ? 1 : 0;
                });
        }
        hits.sort(cmp);
        int start = parseInt(query.get("start"), 0);
        int count = Math.min(200, Math.max(1, parseInt(query.get("count"), 25)));
        int total = hits.size();
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(total, start + count); i++) page.add(hit(hits.get(i), country, locationId, base, site));
        JsonArray sorting = new JsonArray();
        for (String[] s : SORTS) sorting.add(obj("_type", "product_search_sorting_option", "id", s[0], "label", s[1], "label_ar", s[2]));
        JsonObject result = obj("_v", Json.VERSION, "_type", "product_search_result", "query", q,
                "count", page.size(), "start", start, "total", total,
                "selected_refinements", selected, "selected_sorting_option", sort, "sorting_options", sorting,
                "search_phrase_suggestions", obj("_type", "suggestion"),
                "refinements", searchRefinements(q, refine, country));
        if (page.size() > 0) result.add("hits", page);
        if (start + count < total) {
            put(result, "next", base + path + "?start=" + (start + count) + "&count=" + count);
        }
        return result;
    }

    private JsonArray searchRefinements(String q, Map<String, List<String>> refine, String country) {
        JsonArray out = new JsonArray();
        // categories: the children of the chosen category (or of the catalogue root)
        List<String> chosen = refine.getOrDefault("cgid", List.of(ROOT));
        String base = chosen.size() == 1 && categories.containsKey(chosen.get(0)) ? chosen.get(0) : ROOT;
        List<JsonObject> forCats = filter(q, refine, "cgid", country);
        JsonArray catValues = new JsonArray();
        for (String child : children.getOrDefault(base, new ArrayList<>())) {
            int n = 0;
            for (JsonObject p : forCats) if (inCategory(p, child)) n++;
            if (n > 0) {
                JsonObject cat = categories.get(child);
                catValues.add(obj("_type", "product_search_refinement_value", "value", child, "label", str(cat, "name"),
                        "label_ar", str(cat, "name_ar"), "hit_count", n));
            }
        }
        if (catValues.size() > 0) {
            out.add(obj("_type", "product_search_refinement", "attribute_id", "cgid", "label", "Category", "label_ar", "الفئة",
                    "values", catValues));
        }
        List<JsonObject> forBrands = filter(q, refine, "brand", country);
        Map<String, Integer> brandCounts = new LinkedHashMap<>();
        for (JsonObject p : forBrands) {
            if (str(p, "brand") != null) brandCounts.merge(str(p, "brand"), 1, Integer::sum);
        }
        JsonArray brandValues = new JsonArray();
        for (Map.Entry<String, Integer> b : brandCounts.entrySet()) {
            brandValues.add(obj("_type", "product_search_refinement_value", "value", b.getKey(), "presentation_id", b.getKey(),
                    "label", str(brands.get(b.getKey()), "name"), "hit_count", b.getValue()));
        }
        if (brandValues.size() > 0) {
            out.add(obj("_type", "product_search_refinement", "attribute_id", "c_brandRefinement", "label", "Brand",
                    "values", brandValues));
        }
        List<JsonObject> forPrice = filter(q, refine, "price", country);
        JsonArray priceValues = new JsonArray();
        if (!forPrice.isEmpty()) {
            // One value whose range spans the prices of the hits: the app reads it as its price slider's bounds.
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject p : forPrice) {
                double price = price(p, country);
                min = Math.min(min, price);
                max = Math.max(max, price);
            }
            priceValues.add(obj("_type", "product_search_refinement_value", "value", "(" + trim(min) + ".." + trim(max) + ")",
                    "label", currency(country) + " " + trim(Math.floor(min)) + " - " + trim(Math.ceil(max)), "hit_count", forPrice.size()));
        }
        if (priceValues.size() > 0) {
            out.add(obj("_type", "product_search_refinement", "attribute_id", "price", "label", "Price", "label_ar", "السعر",
                    "values", priceValues));
        }
        return out;
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Products of a category available at the location first, for a home section. */
    JsonArray sectionProducts(String categoryId, String country, String locationId, String base, String site, int max) {
        Map<String, List<String>> refine = new LinkedHashMap<>();
        refine.put("cgid", List.of(categoryId));
        List<JsonObject> list = filter(null, refine, "", country);
        final String loc = locationId;
        list.sort(Comparator.comparing((JsonObject p) -> {
            Integer s = stockAt(str(p, "id"), loc, country);
            return s != null && s <= 0 ? 1 : 0;
        }));
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size() && i < max; i++) out.add(hit(list.get(i), country, locationId, base, site));
        return out;
    }

    JsonObject suggestions(String q, String site, String locationId, String base) {
        String country = countryFor(site, locationId);
        String siteId = site != null && siteCountry.containsKey(site) ? site : countrySite.get(country);
        String lq = lower(q).replace("*", "").trim();
        JsonArray productHits = new JsonArray();
        if (!lq.isEmpty()) {
            for (JsonObject p : filter(q, new LinkedHashMap<>(), "", country)) {
                if (productHits.size() >= 10) break;
                productHits.add(hit(p, country, locationId, base, siteId));
            }
        }
        JsonArray cats = new JsonArray();
        JsonArray brandList = new JsonArray();
        if (!lq.isEmpty()) {
            for (Map.Entry<String, JsonObject> c : categories.entrySet()) {
                if (ROOT.equals(c.getKey()) || BRANDS.equals(c.getKey()) || brands.containsKey(c.getKey())) continue;
                JsonObject cat = c.getValue();
                if (lower(str(cat, "name")).contains(lq) || lower(str(cat, "name_ar")).contains(lq)) {
                    cats.add(obj("id", c.getKey(), "name", str(cat, "name"), "name_ar", str(cat, "name_ar"),
                            "additionalRefinementResult", false));
                }
            }
            for (JsonObject b : brands.values()) {
                if (lower(str(b, "name")).contains(lq)) brandList.add(obj("name", str(b, "name"), "image", str(b, "image")));
            }
        }
        return obj("queryString", q, "suggestions", obj(
                "category_suggestions", obj("categories", cats),
                "brand_suggestions", obj("brands", brandList),
                "product_suggestions", obj("products", productHits)));
    }

    JsonObject promotionsOf(String campaignId) {
        JsonArray data = new JsonArray();
        for (JsonObject pr : promotions.values()) {
            if (campaignId != null && campaignId.equals(str(pr, "campaign_id"))) {
                JsonObject o = pr.deepCopy();
                o.remove("campaign_id");
                o.addProperty("_type", "promotion");
                data.add(o);
            }
        }
        return obj("_v", Json.VERSION, "_type", "promotion_result", "count", data.size(), "total", data.size(), "data", data);
    }
}
