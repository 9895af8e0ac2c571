/* Stand-in for RxHttp's generated RxHttpJsonParam (package rxhttp), which no registry serves: a
 * request whose body is a JSON object (written with fastjson) holding the fields given to addAll. */
package rxhttp;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttpJsonParam(String url, String method) {
        super(url, method);
    }

    @Override
    public RxHttpJsonParam addAll(Map<String, ?> map) {
        if (map != null) fields.putAll(map);
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        return RequestBody.create(JSON.toJSONString(fields), JSON_TYPE);
    }
}
