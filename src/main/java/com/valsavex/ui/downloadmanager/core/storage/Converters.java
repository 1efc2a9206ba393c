/*
 * Room type converters that turn UUID and Uri fields into text columns and back. Each of them
 * passes null through as null.
 */
package com.valsavex.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/** The download manager's columns: ids and folders as text. */
public class Converters {

    @TypeConverter
    public static String fromUuid(UUID id) {
        return id == null ? null : id.toString();
    }

    @TypeConverter
    public static UUID toUuid(String id) {
        // UUID.fromString throws IllegalArgumentException on text that isn't in UUID form.
        return id == null ? null : UUID.fromString(id);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
