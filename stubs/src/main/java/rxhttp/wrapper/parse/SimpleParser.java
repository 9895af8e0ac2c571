/* Stand-in for RxHttp's SimpleParser (rxhttp.wrapper.parse), which no registry serves. Used as an
 * anonymous subclass (`object : SimpleParser<T>() {}`), whose type argument is read from the
 * generic superclass. A non-2xx status is an IOException; otherwise the body, after
 * RxHttpPlugins' result decoder, is returned as it is when String was asked for and parsed with
 * fastjson into the asked type otherwise. */
package rxhttp.wrapper.parse;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;

public abstract class SimpleParser<T> implements Parser<T> {
    protected final Type mType;

    protected SimpleParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("SimpleParser needs a type argument, e.g. object : SimpleParser<String>() {}");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", response.request().method() + " " + response.request().url() + " -> " + response.code() + "\n" + text);
        }
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + response.request().url());
        }
        text = RxHttpPlugins.decode(text);
        if (mType == String.class) return (T) text;
        return JSON.parseObject(text, mType);
    }
}
