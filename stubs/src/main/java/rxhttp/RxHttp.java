/* Stand-in for RxHttp's RxHttp class (package rxhttp), which an annotation processor normally
 * generates and no registry serves: the static entry points for a request (get, postJson,
 * putJson, deleteJson, postForm) and newCall, which runs RxHttpPlugins' param hook, joins a
 * relative URL to the default domain and makes the OkHttp call. The Kotlin extensions in
 * Await.kt (toParser, tryAwait, awaitString) send it. */
package rxhttp;

import java.util.Map;

import okhttp3.Call;
import rxhttp.wrapper.param.Param;

public abstract class RxHttp<R extends RxHttp<R>> extends Param<R> {

    protected RxHttp(String url, String method) {
        super(url, method);
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url, "GET");
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(url, "POST");
    }

    public static RxHttpJsonParam putJson(String url) {
        return new RxHttpJsonParam(url, "PUT");
    }

    public static RxHttpJsonParam deleteJson(String url) {
        return new RxHttpJsonParam(url, "DELETE");
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url, "POST");
    }

    /** Adds the entries as query parameters (no-body requests), JSON fields or form fields. */
    public abstract R addAll(Map<String, ?> map);

    public final Call newCall() {
        Param<?> param = RxHttpPlugins.onParamAssembly(this);
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest(RxHttpPlugins.getDefaultDomain()));
    }
}
