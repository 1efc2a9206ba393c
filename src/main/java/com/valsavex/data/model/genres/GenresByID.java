/*
 * Gson reads the server's genre list and network list together into one object. Getters return the
 * stored lists as they are, without copying them.
 */
package com.valsavex.data.model.genres;

import com.google.gson.annotations.SerializedName;
import com.valsavex.data.model.networks.Network;

import java.util.List;

/**
 * The server's answer for the genre and network lists.
 */
public class GenresByID {

    @SerializedName("genres")
    public List<Genre> genres;

    @SerializedName("networks")
    public List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Returns the same genres list as getGenres.
     */
    public List<Genre> getData() {
        return genres;
    }

    /**
     * Returns the same genres list as getGenres and getData.
     */
    public List<Genre> b() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
