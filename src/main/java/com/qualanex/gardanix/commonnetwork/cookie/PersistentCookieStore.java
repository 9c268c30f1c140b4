/*
 * Keeps cookies across restarts by pairing an in-memory JDK cookie store with a JSON array saved
 * in SharedPreferences. The constructor reloads the unexpired saved cookies into memory. add and
 * the removals update both, and each change rewrites the whole array. Lookups come from memory,
 * and get adds the interceptor's cookie. Every public method synchronizes on the store.
 */
package com.qualanex.gardanix.commonnetwork.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import unnamed.CookieInterceptor;

/**
 * A cookie store kept in SharedPreferences, so cookies outlive the process. Matching by URI is
 * the JDK's in-memory store's; every change is written back whole. get adds the cookie
 * interceptor's encrypt cookie for the URI, when it gives one.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS_NAME = "persistent_cookies";
    private static final String KEY_COOKIES = "cookies";

    /**
     * A fresh CookieManager's store does the URI matching for lookups.
     */
    private final CookieStore memory = new CookieManager().getCookieStore();
    /**
     * One JSON object per persisted cookie. expiry holds absolute milliseconds, or -1 for a
     * session cookie.
     */
    private final JSONArray saved;
    private final SharedPreferences prefs;
    private final CookieInterceptor cookieInterceptor;

    public PersistentCookieStore(Context context, CookieInterceptor cookieInterceptor) {
        this.cookieInterceptor = cookieInterceptor;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing saved yet, the default "[]" gives an empty list.
        JSONArray stored = JSONArray.parseArray(prefs.getString(KEY_COOKIES, "[]"));
        saved = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < stored.size(); i++) {
            JSONObject item = stored.getJSONObject(i);
            long expiry = item.getLongValue("expiry");
            // Expired rows are skipped and not copied into saved, so the next save drops them from
            // storage. Session rows (-1) are always kept.
            if (expiry >= 0 && expiry <= now) {
                continue;
            }
            HttpCookie cookie = new HttpCookie(item.getString("name"), item.getString("value"));
            cookie.setDomain(item.getString("domain"));
            cookie.setPath(item.getString("path"));
            cookie.setSecure(item.getBooleanValue("secure"));
            cookie.setHttpOnly(item.getBooleanValue("httpOnly"));
            // Cookies reach the store as OkHttp's Set-Cookie headers, which parse as version 0;
            // a new HttpCookie is version 1, so the version is set back.
            cookie.setVersion(0);
            // Remaining life in whole seconds, truncated. Example: 90,500 ms left gives 90; under
            // one second left gives 0.
            cookie.setMaxAge(expiry < 0 ? -1 : (expiry - now) / 1000);
            String uri = item.getString("uri");
            memory.add(uri == null ? null : URI.create(uri), cookie);
            saved.add(item);
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // Memory is updated first. Then any saved row with the same name, domain and path is
        // dropped, so the new cookie replaces it instead of adding a duplicate.
        memory.add(uri, cookie);
        removeSaved(cookie);
        // A max age of 0 deletes: the old row is already gone and nothing is written back.
        if (cookie.getMaxAge() != 0) {
            JSONObject item = new JSONObject();
            item.put("uri", uri == null ? null : uri.toString());
            item.put("name", cookie.getName());
            item.put("value", cookie.getValue());
            item.put("domain", cookie.getDomain());
            item.put("path", cookie.getPath());
            item.put("secure", cookie.getSecure());
            item.put("httpOnly", cookie.isHttpOnly());
            // A session cookie (max age -1) is kept until it is removed.
            item.put("expiry", cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
            saved.add(item);
        }
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // The list is copied so the added cookie does not go into the memory store. The
        // interceptor is asked again on every get, and its cookie is never persisted.
        List<HttpCookie> cookies = new ArrayList<>(memory.get(uri));
        HttpCookie encryptCookie = cookieInterceptor == null ? null : cookieInterceptor.appendEncryptCookie(uri);
        if (encryptCookie != null) {
            cookies.add(encryptCookie);
        }
        return cookies;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return new ArrayList<>(memory.getCookies());
    }

    @Override
    public synchronized List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        // Storage is updated whether or not memory held the cookie. The result reflects memory
        // only.
        removeSaved(cookie);
        save();
        return memory.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        saved.clear();
        save();
        return memory.removeAll();
    }

    private void removeSaved(HttpCookie cookie) {
        // Walking backwards keeps the indices of unvisited rows valid after remove(i).
        for (int i = saved.size() - 1; i >= 0; i--) {
            JSONObject item = saved.getJSONObject(i);
            // Name and domain match ignoring case and the path must match exactly. A null domain
            // or path matches only null.
            if (cookie.getName().equalsIgnoreCase(item.getString("name"))
                    && equalsIgnoreCase(cookie.getDomain(), item.getString("domain"))
                    && (cookie.getPath() == null ? item.getString("path") == null : cookie.getPath().equals(item.getString("path")))) {
                saved.remove(i);
            }
        }
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private void save() {
        // apply saves the whole array in the background without blocking the caller.
        prefs.edit().putString(KEY_COOKIES, saved.toJSONString()).apply();
    }
}
