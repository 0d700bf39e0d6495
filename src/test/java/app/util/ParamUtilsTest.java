/*
 * Checks ParamUtils.buildParams, which turns an Object map into String pairs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The request maps every presenter sends: values as text, nulls left out, no map at all gives none. */
public class ParamUtilsTest {

    @Test
    public void valuesBecomeTextAndNullsAreLeftOut() {
        Map<Object, Object> in = new HashMap<>();
        in.put("page_size", 10);
        in.put("user_id", "U1");
        // A null value is dropped instead of being stored as "null", so only 2 entries remain.
        in.put("token", null);
        HashMap<String, String> out = ParamUtils.buildParams(in);
        assertEquals(2, out.size());
        assertEquals("10", out.get("page_size"));
        assertEquals("U1", out.get("user_id"));
        // A null map gives an empty map, not null.
        assertTrue(ParamUtils.buildParams(null).isEmpty());
    }
}
