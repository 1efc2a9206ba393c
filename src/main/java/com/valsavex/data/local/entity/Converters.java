/*
 * Turns entity lists into JSON text and back with one shared Gson, and reads a Media back from a
 * parcel. Each list type has a pair of methods. The from method gives Room a string column. The to
 * method rebuilds the typed list through a TypeToken, because a plain List class would lose its
 * element type.
 */
package com.valsavex.data.local.entity;

import android.os.Parcel;

import androidx.room.TypeConverter;

import app.episodes.Episode;
import app.seasons.SeasonGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valsavex.data.model.genres.Genre;

import java.util.List;

import model.NamedItem;

import streams.StreamSource;

/**
 * Room keeps the lists of an entity as JSON text; parcels carry entities the same way.
 */
public class Converters {

    /**
     * One Gson serves every conversion here and Media.writeToParcel too, so both sides of a parcel
     * use the same field names.
     */
    public static final Gson GSON = new Gson();

    /**
     * Reads what Media.writeToParcel wrote: the class name, then the JSON.
     */
    public static <T> T fromParcel(Parcel source, Class<T> base) {
        String className = source.readString();
        String json = source.readString();
        // If the written name is missing, unknown or not a subclass of base, base itself is used.
        // For example, a History parcel names History, which is a Media, so it comes back as a
        // History.
        Class<? extends T> type = base;
        try {
            type = Class.forName(className).asSubclass(base);
        } catch (ClassNotFoundException | ClassCastException | NullPointerException e) {
            // the base class reads it
        }
        return GSON.fromJson(json, type);
    }

    @TypeConverter
    public static String fromGenres(List<Genre> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        // A null column comes back as a null list, since Gson returns null for null text.
        return GSON.fromJson(json, new TypeToken<List<Genre>>() {}.getType());
    }

    @TypeConverter
    public static String fromSeasons(List<SeasonGroup> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<SeasonGroup> toSeasons(String json) {
        return GSON.fromJson(json, new TypeToken<List<SeasonGroup>>() {}.getType());
    }

    @TypeConverter
    public static String fromSources(List<StreamSource> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<StreamSource> toSources(String json) {
        return GSON.fromJson(json, new TypeToken<List<StreamSource>>() {}.getType());
    }

    @TypeConverter
    public static String fromEpisodes(List<Episode> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<Episode> toEpisodes(String json) {
        return GSON.fromJson(json, new TypeToken<List<Episode>>() {}.getType());
    }

    @TypeConverter
    public static String fromSubtitles(List<NamedItem> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static List<NamedItem> toSubtitles(String json) {
        return GSON.fromJson(json, new TypeToken<List<NamedItem>>() {}.getType());
    }
}
