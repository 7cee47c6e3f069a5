package com.milania.config;

import androidx.annotation.NonNull;

import com.milania.config.entry.ConfigEntry;

/**
 * Told when a config entry has loaded. Modules name the callback method differently; each name
 * hands on to the next, so overriding any one of them receives the entry.
 */
public interface ConfigCallback {
    default void onLoaded(@NonNull ConfigEntry entry) { onResult(entry); }

    default void onResult(@NonNull ConfigEntry entry) { onConfigLoaded(entry); }

    default void onConfigLoaded(@NonNull ConfigEntry entry) { onEntryLoaded(entry); }

    default void onEntryLoaded(@NonNull ConfigEntry entry) {
    }
}
