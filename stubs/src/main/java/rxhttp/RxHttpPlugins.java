/* Stand-in for RxHttp's RxHttpPlugins (package rxhttp), which no registry serves: the global
 * settings every request reads when it goes out: the OkHttpClient (a default one if init was never
 * called), the debug log switch, the decoder applied to every response body, the hook applied to
 * every request's Param, and the default domain that relative URLs are joined to. In the library
 * that domain is compiled into the generated RxHttp class; here the app hands over a supplier,
 * read at request time (setDefaultDomain). */
package rxhttp;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private volatile OkHttpClient okClient;
    private volatile boolean debug;
    private volatile Function<String, String> resultDecoder;
    private volatile Function<Param<?>, Param<?>> onParamAssembly;
    private volatile Callable<String> defaultDomain;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setResultDecoder(Function<String, String> decoder) {
        this.resultDecoder = decoder;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Function<Param<?>, Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /** Supplies the domain (base URL) that relative request URLs are joined to. */
    public RxHttpPlugins setDefaultDomain(Callable<String> defaultDomain) {
        this.defaultDomain = defaultDomain;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            synchronized (plugins) {
                if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
            }
        }
        return plugins.okClient;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    public static String decode(String body) {
        Function<String, String> decoder = plugins.resultDecoder;
        return decoder == null ? body : decoder.apply(body);
    }

    public static Param<?> onParamAssembly(Param<?> param) {
        Function<Param<?>, Param<?>> assembly = plugins.onParamAssembly;
        if (assembly == null) return param;
        Param<?> result = assembly.apply(param);
        return result == null ? param : result;
    }

    public static String getDefaultDomain() {
        Callable<String> domain = plugins.defaultDomain;
        if (domain == null) return null;
        try {
            return domain.call();
        } catch (Exception e) {
            throw new IllegalStateException("The default domain supplier failed", e);
        }
    }
}
