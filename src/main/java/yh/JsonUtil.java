package yh;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Written from ReplyActivity, its only caller: keeps an object as JSON text that names its class, so
 * that fromJson gives the same kind of object back without being told its type.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("class", value.getClass().getName());
        json.add("value", GSON.toJsonTree(value));
        return json.toString();
    }

    /** Null for empty text, or text that is not what toJson wrote. */
    public static Object fromJson(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            return GSON.fromJson(json.get("value"), Class.forName(json.get("class").getAsString()));
        } catch (RuntimeException | ClassNotFoundException e) {
            return null;
        }
    }
}
