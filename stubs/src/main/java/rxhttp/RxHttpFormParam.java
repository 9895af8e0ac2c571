/* Stand-in for RxHttp's generated RxHttpFormParam (package rxhttp), which no registry serves: a
 * form request; with files it is sent as multipart/form-data, otherwise URL-encoded. */
package rxhttp;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    /**
     * Both maps keep one value per key, so a repeated key replaces the earlier one, while RxHttp's
     * form param keeps each pair in a list and sends them all.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    RxHttpFormParam(String url, String method) {
        super(url, method);
    }

    @Override
    public RxHttpFormParam addAll(Map<String, ?> map) {
        if (map != null) fields.putAll(map);
        return this;
    }

    public RxHttpFormParam addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : fields.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : fields.entrySet()) multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
        }
        return multipart.build();
    }
}
