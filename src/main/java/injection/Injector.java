package injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import api.ApiConfig;
import api.ServiceLocator;

import app.dao.AnimesDao;
import app.dao.DownloadDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.ResumeDao;
import app.dao.SeriesDao;
import app.dao.StreamDao;
import app.data.repo.MediaFetcher;
import app.data.repo.MediaFetcherFactory;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaListRepositoryFactory;
import app.data.repo.MediaRepository;
import app.data.repo.MediaRepositoryFactory;
import app.data.repo.MediaSources;
import app.data.repo.MediaSourcesFactory;
import app.managers.SessionManager;

import client.ApiClient;

import com.valsavex.data.local.EasyPlexDatabase;
import com.valsavex.ui.viewmodels.GenresViewModel;
import com.valsavex.ui.viewmodels.GenresViewModel_Factory;
import com.valsavex.ui.viewmodels.HomeViewModel;
import com.valsavex.ui.viewmodels.HomeViewModel_Factory;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.LoginViewModel_Factory;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.valsavex.ui.viewmodels.MoviesListViewModel;
import com.valsavex.ui.viewmodels.MoviesListViewModel_Factory;
import com.valsavex.ui.viewmodels.NetworksViewModel;
import com.valsavex.ui.viewmodels.NetworksViewModel_Factory;
import com.valsavex.ui.viewmodels.PlayerViewModel;
import com.valsavex.ui.viewmodels.PlayerViewModel_Factory;
import com.valsavex.ui.viewmodels.RegisterViewModel;
import com.valsavex.ui.viewmodels.RegisterViewModel_Factory;
import com.valsavex.ui.viewmodels.SearchViewModel;
import com.valsavex.ui.viewmodels.SearchViewModel_Factory;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.valsavex.ui.viewmodels.SettingsViewModel;
import com.valsavex.ui.viewmodels.SettingsViewModel_Factory;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.valsavex.ui.viewmodels.UpcomingViewModel;
import com.valsavex.ui.viewmodels.UpcomingViewModel_Factory;

import config.AppConfig;

import di.Injectable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import stream.StreamSettings;

/**
 * The app's object graph, made once for the application: the API client, the database and its
 * DAOs, the settings and session holders, the repositories (made through their *Factory classes)
 * and the view-model factory. inject fills a screen's fields from it: the fields marked @Inject,
 * or, in a class that marks none, every empty public field of a type the graph holds.
 */
public final class Injector {

    public static Injector instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final ApiConfig api;
    public final EasyPlexDatabase database;
    public final ApiClient apiClient;
    public final MediaRepository mediaRepository;
    public final MediaListRepository mediaListRepository;
    public final MediaSources mediaSources;
    public final Provider<MediaFetcher> mediaFetcherProvider;
    public final ViewModelFactory viewModelFactory;

    /** Settings and session holders by the class their fields name (all share the preferences). */
    public final Map<Class<?>, Object> holders = new HashMap<>();

    public Injector(Context context, ApiConfig api, EasyPlexDatabase database) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.api = api;
        this.database = database;
        this.apiClient = new ApiClient(preferences);
        holders.put(ApiClient.class, apiClient);
        holders.put(SessionManager.class, apiClient);

        MediaDao mediaDao = database.mediaDao();
        DownloadDao downloadDao = database.downloadDao();
        HistoryDao historyDao = database.historyDao();
        StreamDao streamDao = database.streamDao();
        ResumeDao resumeDao = database.resumeDao();
        SeriesDao seriesDao = database.seriesDao();
        AnimesDao animesDao = database.animesDao();
        AppConfig appConfig = holder(AppConfig.class);
        StreamSettings streamSettings = holder(StreamSettings.class);
        String locale = Locale.getDefault().getLanguage();

        this.mediaRepository = (MediaRepository) new MediaRepositoryFactory(() -> mediaDao, () -> downloadDao, () -> api,
                () -> api, () -> historyDao, () -> streamDao, () -> resumeDao, () -> seriesDao, () -> animesDao,
                () -> appConfig, () -> api, () -> api, () -> apiClient, () -> api, () -> appConfig, () -> locale,
                () -> null, () -> api, () -> api, () -> streamSettings, () -> api).get();
        this.mediaListRepository = (MediaListRepository) new MediaListRepositoryFactory(() -> api, () -> apiClient,
                () -> api, () -> api, () -> apiClient).get();
        this.mediaSources = (MediaSources) new MediaSourcesFactory(() -> api, () -> api, () -> apiClient,
                () -> api, () -> api).get();
        MediaFetcherFactory fetcherFactory = new MediaFetcherFactory(() -> api, () -> mediaDao, () -> animesDao,
                () -> api, () -> apiClient, () -> apiClient);
        this.mediaFetcherProvider = () -> (MediaFetcher) fetcherFactory.get();

        Provider<MediaRepository> repository = () -> mediaRepository;
        Provider<MediaListRepository> listRepository = () -> mediaListRepository;
        Provider<ApiClient> client = () -> apiClient;
        Provider<ApiConfig> apiConfig = () -> api;
        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        creators.put(GenresViewModel.class, new GenresViewModel_Factory(repository, apiConfig, client));
        creators.put(HomeViewModel.class, new HomeViewModel_Factory(repository, client));
        creators.put(LoginViewModel.class, new LoginViewModel_Factory(listRepository));
        creators.put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(repository, client));
        creators.put(MoviesListViewModel.class, new MoviesListViewModel_Factory(repository));
        creators.put(NetworksViewModel.class, new NetworksViewModel_Factory(repository));
        creators.put(PlayerViewModel.class, new PlayerViewModel_Factory(repository, mediaFetcherProvider));
        creators.put(RegisterViewModel.class, new RegisterViewModel_Factory(listRepository));
        creators.put(SearchViewModel.class, new SearchViewModel_Factory(repository));
        creators.put(SerieDetailViewModel.class, new SerieDetailViewModel_Factory(repository, client));
        creators.put(SettingsViewModel.class, new SettingsViewModel_Factory(() -> mediaSources, repository, client));
        creators.put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(repository, client));
        creators.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(repository));
        creators.put(UpcomingViewModel.class, new UpcomingViewModel_Factory(repository, client, apiConfig));
        this.viewModelFactory = new ViewModelFactory(creators);
    }

    /**
     * The application's graph: the API client at the configured server address and the app's
     * database.
     */
    public static synchronized Injector get(Context context) {
        if (instance == null) {
            instance = new Injector(context, (ApiConfig) ServiceLocator.get(), EasyPlexDatabase.create(context));
        }
        return instance;
    }

    /**
     * The holder of the given class (ApiClient or one of the names it stands under), made on first
     * use over the app's preferences.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T holder(Class<T> type) {
        Object value = holders.get(type);
        if (value == null) {
            try {
                value = type.getConstructor(SharedPreferences.class).newInstance(preferences);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + type, e);
            }
            holders.put(type, value);
        }
        return (T) value;
    }

    /**
     * The graph's object for a field of the given type, or null when the graph holds none.
     */
    public Object provide(Class<?> type) {
        if (type == MediaRepository.class) {
            return mediaRepository;
        } else if (type == MediaListRepository.class) {
            return mediaListRepository;
        } else if (type == MediaSources.class) {
            return mediaSources;
        } else if (type == MediaFetcher.class) {
            return mediaFetcherProvider.get();
        } else if (type == ApiConfig.class) {
            return api;
        } else if (type == EasyPlexDatabase.class) {
            return database;
        } else if (type == SharedPreferences.class) {
            return preferences;
        } else if (type == ViewModelProvider.Factory.class || type == ViewModelFactory.class) {
            return viewModelFactory;
        } else if (ApiClient.class.isAssignableFrom(type) || type == SessionManager.class) {
            return holder(type);
        }
        return null;
    }

    /**
     * Fills the target's fields from the application's graph.
     */
    public static void inject(Object target) {
        Context context = target instanceof Context ? (Context) target
                : target instanceof Fragment ? ((Fragment) target).requireContext() : null;
        if (context == null) {
            throw new IllegalArgumentException("Cannot inject " + target);
        }
        get(context).injectMembers(target);
    }

    public void injectMembers(Object target) {
        boolean marked = false;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    marked = true;
                }
            }
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                if (marked ? !field.isAnnotationPresent(Inject.class) : !Modifier.isPublic(modifiers)) {
                    continue;
                }
                Object value = provide(field.getType());
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (marked || field.get(target) == null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
    }

    /**
     * Injects each fragment that is Injectable when it is created, in every activity of the app.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                                    if (f instanceof Injectable) {
                                        inject(f);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
