/*
 * OkHttp interceptor that reads the first url_name header of a request, strips that header, and
 * replaces the scheme, host and port with those of the matching AppConfig base URL. Path and query
 * are kept. Requests without the header pass through unchanged.
 */
package app.net;

import java.io.IOException;
import java.util.List;

import app.config.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * 该类接收到请求后，通过header中添加“url_name”的key和url_val的value进行动态改变baseURL的功能
 * 其中url_val取值为“webapi”，“b2papi”，“imgapi”，“webapp”
 *
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // OkHttp returns an empty list when the header is absent, which leads to the pass-through
        // branch.
        List<String> headers = request.headers("url_name");
        HttpUrl newHttpUrl = null;

        if (headers!= null && headers.size() > 0) {

            // Removes every url_name value, so none of them reach the server.
            builder.removeHeader("url_name");  //移除原有的
            // Only the first value is used if the header is repeated.
            String domainName = headers.get(0);
            String url_val = domainName;

            if ("webapi".equals(url_val)) {
                newHttpUrl = HttpUrl.parse(AppConfig.apiBaseUrl);
            } else if ("b2papi".equals(url_val)) {
                newHttpUrl = HttpUrl.parse(AppConfig.apiBackupUrl);
            }else if ("imgapi".equals(url_val)){
                newHttpUrl = HttpUrl.parse(AppConfig.imageBaseUrl);
            }else if ("webapp".equals(url_val)){
                newHttpUrl = HttpUrl.parse(AppConfig.mobileBaseUrl);
            }else {
                // For an unrecognised value the target is the old URL, so only the header removal
                // changes the request.
                newHttpUrl = oldUrl ;
            }

            HttpUrl newURL = oldUrl.newBuilder()
                    .scheme(newHttpUrl != null ? newHttpUrl.scheme() : null)
                    .host(newHttpUrl.host())
                    .port(newHttpUrl.port())
                    .build();

            Request newRequest = builder.url(newURL).build();
            return chain.proceed(newRequest);

        }else{
            return chain.proceed(request);

        }

    }
}
