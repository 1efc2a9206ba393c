/*
 * Builds one application-wide graph on the first get call and keeps it in the static instance. The
 * constructor makes the ApiClient, the settings holders and the DAOs, passes them as lambda
 * providers to the repository factories, then registers a view-model factory for each name it can
 * load. Those view-model providers resolve their dependencies lazily through provide, which
 * injectMembers also uses when it fills a screen's fields by reflection. init must be called with
 * the application so that Injectable fragments are filled as they are created.
 */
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
import androidx.lifecycle.g1_2;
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

import config.AppConfig;

import di.Injectable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import stream.StreamSettings;

/**
 * The app's object graph, made once for the application: the API client, the database and its
 * DAOs, the settings and session holders, the repositories and the view-model factory, each made
 * through its *Factory class as Dagger would. inject fills a screen's fields from it: the fields marked @Inject,
 * or, in a class that marks none, every empty public field of a type the graph holds.
 */
public final class Injector {

    /**
     * Null until the first get call, which sets it under the class lock; every later get returns
     * the same graph.
     */
    public static Injector instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final ApiConfig api;
    public final EasyPlexDatabase database;
    public final ApiClient apiClient;
    public final MediaRepository mediaRepository;
    public final MediaListRepository mediaListRepository;
    public final MediaSources mediaSources;
    /**
     * Each call runs fetcherFactory.get(), unlike the three repositories, which are fetched once
     * in the constructor.
     */
    public final Provider<MediaFetcher> mediaFetcherProvider;
    public final ViewModelFactory viewModelFactory;

    /** The view models the factory makes, each through its com.valsavex.ui.viewmodels.*_Factory. */
    public static final String VIEW_MODEL_PACKAGE = "com.valsavex.ui.viewmodels.";

    /**
     * Each name is joined to VIEW_MODEL_PACKAGE, once bare and once with _Factory; a name whose
     * classes cannot be loaded is skipped, and ViewModelFactory then rejects that class.
     */
    public static final String[] VIEW_MODELS = {"GenresViewModel", "HomeViewModel", "LoginViewModel",
            "MovieDetailViewModel", "MoviesListViewModel", "NetworksViewModel", "PlayerViewModel", "RegisterViewModel",
            "SearchViewModel", "SerieDetailViewModel", "SettingsViewModel", "StreamingDetailViewModel",
            "StreamingGenresViewModel", "UpcomingViewModel", "AnimeViewModel", "CastersViewModel"};

    /** Settings and session holders by the class their fields name (all share the preferences). */
    public final Map<Class<?>, Object> holders = new HashMap<>();

    public Injector(Context context, ApiConfig api, EasyPlexDatabase database) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.api = api;
        this.database = database;
        this.apiClient = new ApiClient(preferences);
        // ApiClient is stored before any holder call, so holder(ApiClient.class) and
        // holder(SessionManager.class) return this one client instead of building a new one from
        // the preferences.
        holders.put(ApiClient.class, apiClient);
        holders.put(SessionManager.class, apiClient);

        // Each DAO is fetched once and captured by the lambdas below, so every provider hands out
        // the same DAO object.
        MediaDao mediaDao = database.mediaDao();
        DownloadDao downloadDao = database.downloadDao();
        HistoryDao historyDao = database.historyDao();
        StreamDao streamDao = database.streamDao();
        ResumeDao resumeDao = database.resumeDao();
        SeriesDao seriesDao = database.seriesDao();
        AnimesDao animesDao = database.animesDao();
        // Built on first use by holder from the preferences and cached, so provide and later
        // holder calls see this same object.
        AppConfig appConfig = holder(AppConfig.class);
        StreamSettings streamSettings = holder(StreamSettings.class);
        // Read once here; the locale lambda keeps returning this language code even if the device
        // locale changes later.
        String locale = Locale.getDefault().getLanguage();

        // The lambdas are matched by position to the factory constructor's parameters, so their
        // order must follow that constructor; get() runs once, so the repository is built here and
        // shared.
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
        // Only the factory is kept, so a fetcher is built when provide or a view-model provider
        // asks for one.
        this.mediaFetcherProvider = () -> (MediaFetcher) fetcherFactory.get();

        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        for (String name : VIEW_MODELS) {
            addViewModel(creators, name);
        }
        // View models are registered last, but their providers call provide only when a view model
        // is made, by which time every field above is set.
        this.viewModelFactory = new ViewModelFactory(creators);
    }

    /**
     * Makes the view model's *_Factory with a provider from this graph for each of its
     * constructor's Provider parameters. A view model whose classes are not in the build is left
     * out.
     */
    @SuppressWarnings("unchecked")
    public void addViewModel(Map<Class<? extends ViewModel>, Provider<?>> creators, String name) {
        Class<? extends ViewModel> model;
        Class<?> factory;
        try {
            // Both lookups are inside the try, so a missing view model or a missing _Factory class
            // drops the entry without an error.
            model = (Class<? extends ViewModel>) Class.forName(VIEW_MODEL_PACKAGE + name);
            factory = Class.forName(VIEW_MODEL_PACKAGE + name + "_Factory");
        } catch (ClassNotFoundException e) {
            return;
        }
        // Takes the first public constructor; each of its parameters must be a parameterized type
        // whose first argument is a class, or the casts below throw.
        Constructor<?> constructor = factory.getConstructors()[0];
        Type[] types = constructor.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Type provided = ((ParameterizedType) types[i]).getActualTypeArguments()[0];
            // For Provider<MediaRepository> the type is MediaRepository; for Provider<Foo<Bar>> it
            // is the raw Foo, so provide sees only the outer class.
            Class<?> type = (Class<?>) (provided instanceof ParameterizedType ? ((ParameterizedType) provided).getRawType() : provided);
            // The lookup is deferred: provide runs at each get of this provider and returns null
            // for a type the graph does not hold.
            args[i] = (Provider<Object>) () -> provide(type);
        }
        try {
            // The _Factory instance is stored as the view model's creator, so it must implement
            // Provider; ViewModelFactory calls its get for each new view model.
            creators.put(model, (Provider<?>) constructor.newInstance(args));
        } catch (ReflectiveOperationException e) {
            // Thrown from inside the constructor, so one unusable _Factory stops the whole graph
            // from being built.
            throw new IllegalStateException("Cannot make " + factory, e);
        }
    }

    /**
     * The application's graph: the API client at the configured server address and the app's
     * database.
     */
    public static synchronized Injector get(Context context) {
        // Only the first caller's context is used; contexts passed later are ignored.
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
                // Only a public constructor taking SharedPreferences qualifies. Example: the first
                // holder(StreamSettings.class) builds new StreamSettings(preferences) and stores
                // it; the second returns that stored object.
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
        // Types are compared with ==, so a field must declare exactly one of these classes; a
        // subtype or supertype gets null, apart from the ApiClient branch.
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
        } else if (type == ViewModelProvider.Factory.class || type == g1_2.b_2.class || type == ViewModelFactory.class) {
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
        // Only a Context or a Fragment can be injected; requireContext throws for a fragment not
        // attached to a context.
        Context context = target instanceof Context ? (Context) target
                : target instanceof Fragment ? ((Fragment) target).requireContext() : null;
        if (context == null) {
            throw new IllegalArgumentException("Cannot inject " + target);
        }
        get(context).injectMembers(target);
    }

    public void injectMembers(Object target) {
        // The first pass only decides the mode: one @Inject field anywhere in the class chain
        // switches the whole target to annotated-only injection.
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
                // With marked set, only @Inject fields are filled; otherwise every public field is
                // a candidate. Example: a class with a public ApiConfig field and no @Inject gets
                // api, but once any field has @Inject that public field is skipped.
                if (marked ? !field.isAnnotationPresent(Inject.class) : !Modifier.isPublic(modifiers)) {
                    continue;
                }
                Object value = provide(field.getType());
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Marked fields are always overwritten; in public-field mode a field that
                    // already holds a value keeps it.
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
        // Covers only activities created after this call, and each call adds another set of
        // callbacks, so it belongs in one place at startup.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                                    // Only fragments implementing Injectable are filled; the
                                    // callbacks are registered with true, so nested child
                                    // fragments are reported as well.
                                    if (f instanceof Injectable) {
                                        // Fields are set inside this callback, so fragment code
                                        // that runs before it finds them unset.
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
