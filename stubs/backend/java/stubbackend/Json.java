// Stand-in for the shop's backend, which can't be had here: small JSON helpers over Gson's tree
// model, and the API fault that the app's error handling reads ({"_v", "fault": {type, message,
// arguments}}).
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts between plain Java values and Gson trees for the backend's answers and request bodies.
 * The writers drop null values from objects and from arr, but keep them as JSON null inside an
 * Iterable. Doubles and floats are rounded half-up to six decimals, and money rounds to three. The
 * readers give null (bool gives false, arrOf an empty array) for a null object or an absent or
 * JSON-null key, and str renders a nested object or array as JSON text. ApiError's body builds the
 * versioned fault object unless rawBody has been set.
 */
final class Json {
    static final String VERSION = "23.1";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        JsonElement e = el(value);
        if (e != null && !e.isJsonNull()) {
            o.add(key, e);
        } else {
            o.remove(key);
        }
        return o;
    }

    static JsonElement el(Object value) {
        if (value == null) return null;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Double || value instanceof Float) {
            return new JsonPrimitive(new BigDecimal(((Number) value).doubleValue()).setScale(6, RoundingMode.HALF_UP)
                    .doubleValue());
        }
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                JsonElement x = el(item);
                a.add(x == null ? JsonNull.INSTANCE : x);
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            JsonElement x = el(item);
            if (x != null) a.add(x);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static Double num(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Integer integer(JsonObject o, String key) {
        Double d = num(o, key);
        return d == null ? null : (int) Math.round(d);
    }

    static boolean bool(JsonObject o, String key) {
        Boolean b = boolOrNull(o, key);
        return b != null && b;
    }

    static Boolean boolOrNull(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        return Boolean.parseBoolean(p.getAsString());
    }

    static JsonObject objOf(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arrOf(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return JsonNull.INSTANCE;
        return JsonParser.parseString(text);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /**
     * Returns a copy in which every key that has an "_ar" twin takes the twin's value when the
     * locale is Arabic; the "_ar" keys themselves are dropped in either case.
     */
    static JsonElement localize(JsonElement e, boolean arabic) {
        if (e == null) return null;
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(localize(x, arabic));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject in = e.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : in.entrySet()) {
            String k = en.getKey();
            if (k.endsWith("_ar")) continue;
            JsonElement v = en.getValue();
            if (arabic && in.has(k + "_ar")) v = in.get(k + "_ar");
            out.add(k, localize(v, arabic));
        }
        return out;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static double money(double v) {
        return new BigDecimal(v).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /** An error answered in the shop API's fault shape. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;
        final JsonObject arguments;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** A body that replaces the fault shape (the storefront controllers answer {code, message}). */
        JsonObject rawBody;

        ApiError(int status, String type, String message) {
            this(status, type, message, null);
        }

        ApiError(int status, String type, String message, JsonObject arguments) {
            super(message);
            this.status = status;
            this.type = type;
            this.arguments = arguments;
        }

        static ApiError withStatusDetails(int status, String type, String message, JsonObject statusDetails) {
            return new ApiError(status, type, message, obj("statusDetails", statusDetails));
        }

        JsonObject body() {
            if (rawBody != null) return rawBody;
            JsonObject fault = obj("type", type, "message", getMessage(), "arguments", arguments);
            return obj("_v", VERSION, "fault", fault);
        }
    }
}
