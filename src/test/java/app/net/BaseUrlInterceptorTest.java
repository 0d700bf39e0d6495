/*
 * Runs requests through an OkHttpClient whose first interceptor is BaseUrlInterceptor. A second
 * interceptor records the rewritten request and answers a canned 200, so nothing reaches the
 * network. The test sets the AppConfig base URLs and sends each url_name header value. It then
 * checks the host, port and path that come out.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** url_name re-targets a request to the named base host, keeping its path, and is not sent on. */
public class BaseUrlInterceptorTest {

    /**
     * Holds requests as they leave BaseUrlInterceptor, which is what the assertions inspect. The
     * client field's initializer captures it, so it must be declared first.
     */
    private final List<Request> sent = new ArrayList<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new BaseUrlInterceptor())
            .addInterceptor(chain -> {
                sent.add(chain.request());
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                        .message("OK").body(ResponseBody.create(null, "{}")).build();
            }).build();

    private Request send(String urlName) throws IOException {
        Request.Builder request = new Request.Builder().url("https://api.prod.example/api/order/orderlist?x=1");
        if (urlName != null) {
            request.header("url_name", urlName);
        }
        client.newCall(request.build()).execute().close();
        // The request just recorded is the last one in the list.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void urlNamePicksTheHostAndKeepsThePath() throws IOException {
        // The interceptor reads these static AppConfig fields, so they must be set before any
        // send.
        AppConfig.apiBaseUrl = "https://api.prod.example/";
        AppConfig.apiBackupUrl = "http://127.0.0.1:8089/";
        AppConfig.imageBaseUrl = "https://img.prod.example/";
        AppConfig.mobileBaseUrl = "https://m.prod.example:8443/";

        Request backup = send("b2papi");
        assertEquals("http://127.0.0.1:8089/api/order/orderlist?x=1", backup.url().toString());
        // The url_name header is used only for routing and is removed before the request goes on.
        assertNull(backup.header("url_name"));
        assertEquals("img.prod.example", send("imgapi").url().host());
        assertEquals(8443, send("webapp").url().port());
        assertEquals("api.prod.example", send("webapi").url().host());
        // An unrecognised name, like a missing header, leaves the URL exactly as it was built.
        assertEquals("https://api.prod.example/api/order/orderlist?x=1", send("other").url().toString());
        assertEquals("https://api.prod.example/api/order/orderlist?x=1", send(null).url().toString());
    }
}
