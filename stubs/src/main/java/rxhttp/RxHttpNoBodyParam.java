/* Stand-in for RxHttp's generated RxHttpNoBodyParam (package rxhttp), which no registry serves: a
 * request without a body (GET); addAll adds URL query parameters. */
package rxhttp;

import java.util.Map;

import okhttp3.RequestBody;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    RxHttpNoBodyParam(String url, String method) {
        super(url, method);
    }

    @Override
    public RxHttpNoBodyParam addAll(Map<String, ?> map) {
        return addAllQuery(map);
    }

    @Override
    protected RequestBody buildBody() {
        return null;
    }
}
