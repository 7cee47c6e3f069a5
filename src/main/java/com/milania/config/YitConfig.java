/*
 * Keeps a process-wide cache of ConfigEntry objects, each backed by a file in the app cache
 * directory and stored under a resolved key. Callers read entries directly through getCached,
 * getFresh and getEntryAndRefresh, or asynchronously through callbacks. Every path starts in
 * getOrCreateEntry and then updates the entry, and only entries that pass isValid are stored in
 * the shared map. Keys first pass through ConfigKeyMapping in resolveKey. The static initializer
 * loads a mapping file when the class loads and feeds its text into that mapping.
 */
package com.milania.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorsavex.mobile.app.client.util.EntranceLiveInfoStatEventCallback;
import com.milania.config.app.AppHolder;
import com.milania.config.entry.ConfigEntry;
import com.milania.utils.ThreadUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YitConfig {
    public enum Type {
        FILE,
        TEXT,
        ABTEST,
        HTML,
    }

    /**
     * This map is shared between callers' threads and background runnables and holds only entries
     * that passed isValid. Entries are keyed by the resolved key, not the caller's key.
     */
    private static final Map<String, ConfigEntry> entries = new ConcurrentHashMap<>();

    static {
        // 加载转化映射文件
        YitConfig.loadAsync(Type.TEXT, "yit_config_convert_mapping.json", new ConfigCallback() {
            @Override
            public void onLoaded(@NonNull ConfigEntry entry) {
                // remove loads this text into ConfigKeyMapping. Because loading is asynchronous,
                // keys resolved before this callback runs see whatever mapping existed earlier.
                YitConfig.remove(entry.getContent());
            }
        });
    }

    /**
     * 异步加载并刷新
     *
     * @param key 文件名
     * @param callback 回调（可以为null）
     */
    public static void refreshAsync(Type type, final String key, final ConfigCallback callback) {
        loadInBackground(type, key, true, callback);
    }

    /** Reports a monitor (e.g. an ad's exposure) url: fetches it afresh, as refreshAsync does. */
    public static void reportMonitor(Type type, String url, ConfigCallback callback) {
        refreshAsync(type, url, callback);
    }

    /** The callback as a lambda: told the loaded entry. */
    public interface EntryListener {
        void onEntry(@NonNull ConfigEntry entry);
    }

    /**
     * The listener must be non-null, because it is called without a check whenever a valid entry
     * is delivered.
     */
    private static ConfigCallback toCallback(final EntryListener listener) {
        return new ConfigCallback() {
            @Override
            public void onLoaded(@NonNull ConfigEntry entry) {
                listener.onEntry(entry);
            }
        };
    }

    public static void refreshAsync(Type type, String key, EntryListener listener) {
        refreshAsync(type, key, toCallback(listener));
    }

    public static void loadAsync(Type type, String key, EntryListener listener) {
        loadAsync(type, key, toCallback(listener));
    }

    /**
     * This behaves exactly like loadAsync with a listener, with refresh set to false.
     */
    public static void getConfig(Type type, String key, EntryListener listener) {
        loadAsync(type, key, toCallback(listener));
    }

    /**
     * 从map中获取ConfigEntry，如果map中不存在，那么以缓存目录下的文件新建实体
     *
     * @param type 缓存类型
     * @param key 文件名
     * @return ConfigEntry
     */
    private static ConfigEntry getOrCreateEntry(Type type, String key) {
        String realKey = resolveKey(type, key);
        ConfigEntry entry = entries.get(realKey);
        if (entry == null) {
            // An entry that fails isValid is still returned but is not stored, so the next call
            // builds a new one from the same file.
            entry = new ConfigEntry(new File(AppHolder.getCacheDir(), realKey));
            entry.init(type);
            if (entry.isValid(type)) {
                entries.put(realKey, entry);
            }
        }
        return entry;
    }

    @NonNull
    public static ConfigEntry getFresh(Type type, String key) {
        return fetchEntry(type, key, true);
    }

    @NonNull
    public static ConfigEntry getCached(Type type, String key) {
        return fetchEntry(type, key, false);
    }

    private static ConfigEntry fetchEntry(Type type, String key, boolean refresh) {
        ConfigEntry entry = getOrCreateEntry(type, key);
        // refresh is true for getFresh and refreshAsync, and false for getCached, loadAsync and
        // the background update in getEntryAndRefresh.
        entry.update(type, refresh);
        if (entry.isValid(type)) {
            entries.put(resolveKey(type, key), entry);
        }
        return entry;
    }

    public static void remove(String key) {
        ConfigKeyMapping.load(key);
    }

    public static void loadTexts(String... keys) {
        if (keys == null) {
            return;
        }

        for (String key : keys) {
            // Each key starts a background update. The returned entries are discarded, so this
            // only fills the map.
            getEntryAndRefresh(Type.TEXT, key);
        }
    }

    /**
     * 从map中获取ConfigEntry，如果map中不存在，那么以缓存目录下的文件新建实体，然后在后台刷新实体
     *
     * @param type 缓存类型
     * @param key 文件名
     * @return ConfigEntry
     */
    @NonNull
    public static ConfigEntry getEntryAndRefresh(final Type type, final String key) {
        final ConfigEntry entry = getOrCreateEntry(type, key);
        // The entry is returned before this runnable runs, so a caller can hold it while it is
        // still unloaded and see it change later.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                entry.update(type, false);
                if (entry.isValid(type)) {
                    entries.put(resolveKey(type, key), entry);
                }
            }
        });
        return entry;
    }

    private static String resolveKey(Type type, String key) {
        String realKey = ConfigKeyMapping.get(key);
        // Only HTML keys without a mapping get a derived key. It comes from toCacheKey and is
        // remembered in ConfigKeyMapping so later lookups reuse it. Other types fall back to the
        // caller's key.
        if (Type.HTML.equals(type) && TextUtils.isEmpty(realKey)) {
            realKey = EntranceLiveInfoStatEventCallback.toCacheKey(key);
            ConfigKeyMapping.put(key, realKey);
        }

        return !TextUtils.isEmpty(realKey) ? realKey : key;
    }

    /**
     * 异步加载
     *
     * @param key 文件名
     * @param callback 回调（可以为null）
     */
    public static void loadAsync(Type type, final String key, final ConfigCallback callback) {
        loadInBackground(type, key, false, callback);
    }

    private static void loadInBackground(final Type type, final String key, final boolean refresh, final ConfigCallback callback) {
        // Null or empty keys are dropped, and the callback never runs.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                final ConfigEntry entry = fetchEntry(type, key, refresh);
                // Invalid entries produce no callback at all. A valid entry is handed to the
                // callback on the main thread.
                if (callback != null && entry.isValid(type)) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(entry);
                        }
                    });
                }
            }
        });
    }
}
