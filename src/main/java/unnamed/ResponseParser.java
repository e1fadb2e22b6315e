package unnamed;

import com.google.gson.Gson;

/**
 * Turns a JSON response into an object of the given class. Malformed JSON throws, and an empty
 * response gives null.
 */
public class ResponseParser {

    public <T> T parse(String response, Class<T> type) {
        return new Gson().fromJson(response, type);
    }
}
