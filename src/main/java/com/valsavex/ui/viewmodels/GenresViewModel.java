/*
 * Holds the state behind a catalog and genre browsing screen. It keeps one paged loader per
 * catalog or genre row, a genre list fetched from the repository, and a query string that drives a
 * switchable paged list. The constructor builds every row the same way: a source bound to the API
 * config and client, wrapped in a LoadRequestSource and then a CachedDataSource that share one
 * fetch adapter on the IO executor, then a DataSourceLoader that notifies through an adapter on
 * the main-thread executor. The five sort-order sources are the same objects the popular,
 * top-rated, trending, upcoming and western loaders wrap, so setType changes what those loaders
 * fetch. Subscriptions started by loadGenres live in one CompositeDisposable that onCleared
 * clears.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import client.ApiClient;

import catalog.PopularSource;
import catalog.TopRatedSource;
import catalog.TrendingSource;
import catalog.UpcomingSource;
import catalog.WesternSource;

import categories.AnimationSource;
import categories.DocumentarySource;
import categories.FamilySource;
import categories.RomanceSource;
import categories.SciFiSource;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;

import api.ApiConfig;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import executors.Executors;

import genres.ActionSource;
import genres.ComedySource;
import genres.DramaSource;
import genres.HorrorSource;
import genres.ThrillerSource;

import java.util.concurrent.Executor;

import mappers.QueryPagerMapper;

import media.paging.CategorySource;

import app.data.repo.MediaRepository;

import cast.CastSessionManager;

import schedulers.IoScheduler;

import observers.ValueSetter;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

public class GenresViewModel
  extends ViewModel
{
  /**
   * Owns the subscriptions made by loadGenres; clearing it in onCleared stops their results from
   * reaching genres once the ViewModel is gone.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  
  /**
   * Repository whose fetchGenres call supplies the genre list.
   */
  public final MediaRepository repository;
  
  /**
   * Set from the genre list that loadGenres receives; it holds no value until the first fetch
   * delivers one.
   */
  public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
  
  /**
   * Search or filter text; each new value makes the LiveData from getPagedMedia switch to a fresh
   * paged list built by QueryPagerMapper.
   */
  public final MutableLiveData<String> query = new MutableLiveData<>();

  public final ItemList.LoadConfig primaryConfig;

  public final ItemList.LoadConfig secondaryConfig;

  /**
   * Each loader field is one row's pager. Popular and the genre rows get secondConfig, while
   * top-rated, upcoming, trending and western get firstConfig, though both configs are built with
   * the same four values.
   */
  public final DataSourceLoader popularPager;

  public final DataSourceLoader topRatedPager;

  public final DataSourceLoader upcomingPager;

  public final DataSourceLoader trendingPager;

  public final DataSourceLoader westernPager;

  /**
   * Genre and category rows from drama through family each wrap their own source object, built
   * once in the constructor and used by no other loader.
   */
  public final DataSourceLoader dramaPager;

  public final DataSourceLoader actionPager;

  public final DataSourceLoader comedyPager;

  public final DataSourceLoader thrillerPager;

  public final DataSourceLoader horrorPager;

  public final DataSourceLoader romancePager;

  public final DataSourceLoader sciFiPager;

  public final DataSourceLoader animationPager;

  public final DataSourceLoader documentaryPager;

  public final DataSourceLoader familyPager;

  /** The sources of the rows the sort orders show (SortOptionListener), limited by setType. */
  public final CategorySource[] sortSources;

  /**
   * Builds fifteen sources, each from the same apiConfig and apiClient, and wires one loader per
   * row into the final fields. Every row follows a fixed order: the request source needs the fetch
   * adapter, the cache needs both, and the loader needs the cache.
   */
  public GenresViewModel(MediaRepository mediaRepository, ApiConfig apiConfig, ApiClient apiClient)
  {
    new MutableLiveData<>();
    this.primaryConfig = new ItemList.LoadConfig(12, 12, false, 12);
    this.secondaryConfig = new ItemList.LoadConfig(12, 12, false, 12);

    this.repository = mediaRepository;

    TrendingSource trendingSource = new TrendingSource(apiConfig, apiClient);
    UpcomingSource upcomingSource = new UpcomingSource(apiConfig, apiClient);
    TopRatedSource topRatedSource = new TopRatedSource(apiConfig, apiClient);
    WesternSource westernSource = new WesternSource(apiConfig, apiClient);
    PopularSource popularSource = new PopularSource(apiConfig, apiClient);
    ComedySource comedySource = new ComedySource(apiConfig, apiClient);
    DramaSource dramaSource = new DramaSource(apiConfig, apiClient);
    ActionSource actionSource = new ActionSource(apiConfig, apiClient);
    ThrillerSource thrillerSource = new ThrillerSource(apiConfig, apiClient);
    HorrorSource horrorSource = new HorrorSource(apiConfig, apiClient);
    RomanceSource romanceSource = new RomanceSource(apiConfig, apiClient);
    SciFiSource sciFiSource = new SciFiSource(apiConfig, apiClient);
    AnimationSource animationSource = new AnimationSource(apiConfig, apiClient);
    DocumentarySource documentarySource = new DocumentarySource(apiConfig, apiClient);
    FamilySource familySource = new FamilySource(apiConfig, apiClient);
    // Only the five catalog sources go in here, so setType never touches the genre or category
    // sources. The array holds the same instances passed to the loaders below.
    this.sortSources = new CategorySource[] {westernSource, popularSource, topRatedSource, trendingSource, upcomingSource};
    // Two config objects with identical values; each is shared by several loaders rather than
    // built once per loader.
    ItemList.LoadConfig firstConfig = new ItemList.LoadConfig(12, 12, false, 12);
    ItemList.LoadConfig secondConfig = new ItemList.LoadConfig(12, 12, false, 12);
    // One shared dispatcher instance handed to every loader.
    DispatcherProvider dispatcher = DispatcherProvider.INSTANCE;

    // Each loader shares one fetch adapter between its data source and its own fetch side.
    Executor fetchExecutor = Executors.ioThreadExecutor;
    // Each row creates a fresh adapter over the IO thread executor, so no two rows hold the same
    // adapter object.
    ExecutorAdapter initialFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource initialRequest = new LoadRequestSource(initialFetch, popularSource);
    CachedDataSource initialCache = new CachedDataSource<>(initialFetch, initialRequest);
    // Notifications go to the main-thread executor; each loader gets its own adapter wrapping it.
    Executor notifyExecutor = Executors.mainThreadExecutor;
    new DataSourceLoader<>(dispatcher, firstConfig, initialCache, new ExecutorAdapter(notifyExecutor), initialFetch);

    // The drama row sets the pattern the genre rows repeat with secondConfig: fetch adapter,
    // request source over the row's source, cache, then loader.
    ExecutorAdapter dramaFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource dramaRequest = new LoadRequestSource(dramaFetch, dramaSource);
    CachedDataSource dramaCache = new CachedDataSource<>(dramaFetch, dramaRequest);
    this.dramaPager = new DataSourceLoader<>(dispatcher, secondConfig, dramaCache, new ExecutorAdapter(notifyExecutor), dramaFetch);

    ExecutorAdapter actionFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource actionRequest = new LoadRequestSource(actionFetch, actionSource);
    CachedDataSource actionCache = new CachedDataSource<>(actionFetch, actionRequest);
    this.actionPager = new DataSourceLoader<>(dispatcher, secondConfig, actionCache, new ExecutorAdapter(notifyExecutor), actionFetch);

    ExecutorAdapter comedyFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource comedyRequest = new LoadRequestSource(comedyFetch, comedySource);
    CachedDataSource comedyCache = new CachedDataSource<>(comedyFetch, comedyRequest);
    this.comedyPager = new DataSourceLoader<>(dispatcher, secondConfig, comedyCache, new ExecutorAdapter(notifyExecutor), comedyFetch);

    ExecutorAdapter thrillerFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource thrillerRequest = new LoadRequestSource(thrillerFetch, thrillerSource);
    CachedDataSource thrillerCache = new CachedDataSource<>(thrillerFetch, thrillerRequest);
    this.thrillerPager = new DataSourceLoader<>(dispatcher, secondConfig, thrillerCache, new ExecutorAdapter(notifyExecutor), thrillerFetch);

    ExecutorAdapter horrorFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource horrorRequest = new LoadRequestSource(horrorFetch, horrorSource);
    CachedDataSource horrorCache = new CachedDataSource<>(horrorFetch, horrorRequest);
    this.horrorPager = new DataSourceLoader<>(dispatcher, secondConfig, horrorCache, new ExecutorAdapter(notifyExecutor), horrorFetch);

    ExecutorAdapter romanceFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource romanceRequest = new LoadRequestSource(romanceFetch, romanceSource);
    CachedDataSource romanceCache = new CachedDataSource<>(romanceFetch, romanceRequest);
    this.romancePager = new DataSourceLoader<>(dispatcher, secondConfig, romanceCache, new ExecutorAdapter(notifyExecutor), romanceFetch);

    ExecutorAdapter sciFiFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource sciFiRequest = new LoadRequestSource(sciFiFetch, sciFiSource);
    CachedDataSource sciFiCache = new CachedDataSource<>(sciFiFetch, sciFiRequest);
    this.sciFiPager = new DataSourceLoader<>(dispatcher, secondConfig, sciFiCache, new ExecutorAdapter(notifyExecutor), sciFiFetch);

    ExecutorAdapter animationFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource animationRequest = new LoadRequestSource(animationFetch, animationSource);
    CachedDataSource animationCache = new CachedDataSource<>(animationFetch, animationRequest);
    this.animationPager = new DataSourceLoader<>(dispatcher, secondConfig, animationCache, new ExecutorAdapter(notifyExecutor), animationFetch);

    ExecutorAdapter documentaryFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource documentaryRequest = new LoadRequestSource(documentaryFetch, documentarySource);
    CachedDataSource documentaryCache = new CachedDataSource<>(documentaryFetch, documentaryRequest);
    this.documentaryPager = new DataSourceLoader<>(dispatcher, secondConfig, documentaryCache, new ExecutorAdapter(notifyExecutor), documentaryFetch);

    ExecutorAdapter familyFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource familyRequest = new LoadRequestSource(familyFetch, familySource);
    CachedDataSource familyCache = new CachedDataSource<>(familyFetch, familyRequest);
    this.familyPager = new DataSourceLoader<>(dispatcher, secondConfig, familyCache, new ExecutorAdapter(notifyExecutor), familyFetch);

    // The popular row wraps the same popularSource object that sits in sortSources, so a type set
    // through setType applies to it.
    ExecutorAdapter popularFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource popularRequest = new LoadRequestSource(popularFetch, popularSource);
    CachedDataSource popularCache = new CachedDataSource<>(popularFetch, popularRequest);
    this.popularPager = new DataSourceLoader<>(dispatcher, secondConfig, popularCache, new ExecutorAdapter(notifyExecutor), popularFetch);

    // From here the catalog rows (top-rated, upcoming, trending, western) use firstConfig instead
    // of secondConfig.
    ExecutorAdapter topRatedFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource topRatedRequest = new LoadRequestSource(topRatedFetch, topRatedSource);
    CachedDataSource topRatedCache = new CachedDataSource<>(topRatedFetch, topRatedRequest);
    this.topRatedPager = new DataSourceLoader<>(dispatcher, firstConfig, topRatedCache, new ExecutorAdapter(notifyExecutor), topRatedFetch);

    ExecutorAdapter upcomingFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource upcomingRequest = new LoadRequestSource(upcomingFetch, upcomingSource);
    CachedDataSource upcomingCache = new CachedDataSource<>(upcomingFetch, upcomingRequest);
    this.upcomingPager = new DataSourceLoader<>(dispatcher, firstConfig, upcomingCache, new ExecutorAdapter(notifyExecutor), upcomingFetch);

    ExecutorAdapter trendingFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource trendingRequest = new LoadRequestSource(trendingFetch, trendingSource);
    CachedDataSource trendingCache = new CachedDataSource<>(trendingFetch, trendingRequest);
    this.trendingPager = new DataSourceLoader<>(dispatcher, firstConfig, trendingCache, new ExecutorAdapter(notifyExecutor), trendingFetch);

    ExecutorAdapter westernFetch = new ExecutorAdapter(fetchExecutor);
    LoadRequestSource westernRequest = new LoadRequestSource(westernFetch, westernSource);
    CachedDataSource westernCache = new CachedDataSource<>(westernFetch, westernRequest);
    this.westernPager = new DataSourceLoader<>(dispatcher, firstConfig, westernCache, new ExecutorAdapter(notifyExecutor), westernFetch);
  }
  
  /**
   * Fetches the genre list on the IO scheduler and passes the chain through
   * CastSessionManager.applySchedulers. On success the ValueSetter receives the result for genres,
   * and a failure goes to the second handler. Each call adds a new subscription without cancelling
   * earlier ones, and all of them are disposed only in onCleared.
   */
  public final void loadGenres()
  {
    disposables.add(CastSessionManager.applySchedulers(repository.fetchGenres()
      .subscribeOn(IoScheduler.IO))
      .subscribe(new ValueSetter(genres, 13), new com.stripe.android.googlepaylauncher.d_2(this, 17)));
  }

  /**
   * Limits the sort orders' rows to one type of title (the tab's); set before they are observed.
   */
  public final void setType(String type) {
    // Writes the field on each of the five shared source objects, so the change also reaches the
    // five loaders that wrap them. The value is stored as given, including null.
    for (CategorySource source : sortSources) {
      source.type = type;
    }
  }

  /**
   * Builds a new switchMap LiveData on each call, so two calls give two independent results.
   * Nothing is emitted until query holds a value, and each later value replaces the inner list
   * through the mapper.
   */
  public final LiveData<ItemList<Media>> getPagedMedia() {
    return Transformations.switchMap(query, new QueryPagerMapper(this, 16));
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    // Disposes any genre fetch still pending; the row loaders are not handled here.
    disposables.clear();
  }
}
