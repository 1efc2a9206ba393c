package com.appnext.ads.fullscreen;

import app.episodes.Episode;

/**
 * The app's small helper kept under this name: b hands an episode's id, boxed, as the player's
 * links take it (the episode id of the link a row plays).
 */
public final class k_2 {

    private k_2() {
    }

    public static Integer b(Episode episode) {
        return episode.getId();
    }
}
