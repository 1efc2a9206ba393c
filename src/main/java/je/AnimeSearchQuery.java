package je;

import api.ApiConfig;
import api.ServiceLocator;

import app.episodes.Episode;

import client.ApiClient;

import datasource.ListPageSource;

import ads.AdSource;

import v4.BaseDataSource;

/**
 * The episodes of one anime season (by the season's id) for the episode list: the server answers
 * a season's episodes whole, so they come as one page. Every request sends the api key from the
 * client's current settings.
 */
public final class AnimeSearchQuery extends BaseDataSource.LoadKeyProvider<Integer, Episode> {

    public final String seasonId;
    public final ApiClient client;

    public AnimeSearchQuery(String seasonId, ApiClient client) {
        this.seasonId = seasonId;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Episode> create() {
        ApiConfig api = (ApiConfig) ServiceLocator.get();
        return new ListPageSource<>(page -> api.getEpisodes(Integer.parseInt(seasonId), client.getSettings().apiKey),
                AdSource::getEpisodes, false);
    }
}
