/* Stand-in for RxHttp's (package rxhttp) callback Function, which no registry serves: the one-method
 * interface RxHttpPlugins takes for its result decoder and its param-assembly hook. */
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}
