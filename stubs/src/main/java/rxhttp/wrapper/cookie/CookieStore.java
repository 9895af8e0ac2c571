/* Stand-in for RxHttp's CookieStore (rxhttp.wrapper.cookie), which no registry serves: an OkHttp
 * CookieJar that keeps the cookies in memory and in one file ("cookies") in the given directory,
 * one line per cookie, so they survive a restart. Expired cookies are dropped. */
package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies live in one plain text file that is rewritten in full on every save and has no size
 * limit, while RxHttp's CookieStore keeps them in a size-bounded disk cache.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();
    private boolean loaded;

    public CookieStore(File directory) {
        this.file = new File(directory, "cookies");
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        load();
        for (Cookie cookie : list) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
        }
        write();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() <= now) it.remove();
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    /** Each line is the cookie's domain, a tab, then the cookie in Set-Cookie form. */
    private void load() {
        if (loaded) return;
        loaded = true;
        if (!file.exists()) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab <= 0) continue;
                HttpUrl url = new HttpUrl.Builder().scheme("https").host(line.substring(0, tab)).build();
                Cookie cookie = Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) cookies.add(cookie);
            }
        } catch (IOException | IllegalArgumentException e) {
            android.util.Log.w("CookieStore", "Could not read " + file, e);
        }
    }

    private void write() {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (Writer writer = new FileWriter(file)) {
            for (Cookie cookie : cookies) writer.write(cookie.domain() + "\t" + cookie + "\n");
        } catch (IOException e) {
            android.util.Log.w("CookieStore", "Could not write " + file, e);
        }
    }
}
