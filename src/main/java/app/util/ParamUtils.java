/*
 * Copies any map into a new HashMap with string keys, leaving arrays as they are and turning every
 * other value into text.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request's parameters into the string map Retrofit sends as form fields or JSON body.
 */
public class ParamUtils {

    /**
     * Copies every non-null value as text (an array stays an array, sent as a JSON list); null in
     * gives an empty map.
     */
    @SuppressWarnings("unchecked")
    public static <V> HashMap<String, V> buildParams(Map<?, ?> in) {
        HashMap<String, V> out = new HashMap<>();
        if (in != null) {
            for (Map.Entry<?, ?> e : in.entrySet()) {
                // Null values are dropped rather than sent as "null"; keys become text, so keys 1
                // and "1" collide and one overwrites the other.
                if (e.getValue() != null) {
                    out.put(String.valueOf(e.getKey()),
                        (V) (e.getValue() instanceof Object[] ? e.getValue() : String.valueOf(e.getValue())));
                }
            }
        }
        return out;
    }
}
