/* Stand-in for RxHttp's Param (rxhttp.wrapper.param), which no registry serves: the parts of a
 * request (method, URL, headers, query parameters) that every kind of request shares, built into an
 * OkHttp Request when the request goes out. Subclasses supply the body. */
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {
    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, Object> query = new LinkedHashMap<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    /** Adds every entry of the map to the URL's query string. */
    public P addAllQuery(Map<String, ?> map) {
        if (map != null) query.putAll(map);
        return self();
    }

    /** The request body, or null for a request without one. */
    protected abstract RequestBody buildBody();

    /**
     * Builds the OkHttp request. A URL starting with http:// or https:// is used as it is; any
     * other URL is a path joined to the given domain.
     */
    public Request buildRequest(String domain) {
        HttpUrl.Builder httpUrl = HttpUrl.get(resolve(domain)).newBuilder();
        for (Map.Entry<String, Object> e : query.entrySet()) {
            httpUrl.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        return new Request.Builder()
                .url(httpUrl.build())
                .headers(headers.build())
                .method(method, buildBody())
                .build();
    }

    private String resolve(String domain) {
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) return url;
        if (domain == null) {
            throw new IllegalStateException("No default domain set for the relative URL " + url);
        }
        boolean slashEnd = domain.endsWith("/"), slashStart = url.startsWith("/");
        if (slashEnd && slashStart) return domain + url.substring(1);
        return slashEnd || slashStart ? domain + url : domain + "/" + url;
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }
}
