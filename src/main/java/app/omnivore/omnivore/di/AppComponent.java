/*
 * Builds and holds the app's dependency graph from Dagger factories. initialize creates every
 * provider once, in dependency order, so each provider exists before it is handed to the next
 * factory. The view model factory serves both activities and any ViewModelProvider: it checks a
 * class against getViewModelKeys, then builds the object from the factory map, which is made on
 * first use. The worker factory does the same job for WorkManager, and the accessors give code
 * outside injection the graph's single instances.
 */
package app.omnivore.omnivore.di;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import app.omnivore.omnivore.core.analytics.EventTracker;
import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.data.repository.LibraryRepository;
import app.omnivore.omnivore.core.data.repository.impl.LibraryRepositoryImpl_Factory;
import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao;
import app.omnivore.omnivore.core.database.dao.HighlightDao;
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao;
import app.omnivore.omnivore.core.database.dao.SavedItemDao;
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao;
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.core.network.Networker;
import app.omnivore.omnivore.feature.components.LabelsViewModel;
import app.omnivore.omnivore.feature.components.LabelsViewModel_Factory;
import app.omnivore.omnivore.feature.components.LabelsViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.editinfo.EditInfoViewModel;
import app.omnivore.omnivore.feature.editinfo.EditInfoViewModel_Factory;
import app.omnivore.omnivore.feature.editinfo.EditInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.following.FollowingViewModel;
import app.omnivore.omnivore.feature.following.FollowingViewModel_Factory;
import app.omnivore.omnivore.feature.following.FollowingViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.library.LibrarySyncWorker_AssistedFactory_Impl;
import app.omnivore.omnivore.feature.library.LibrarySyncWorker_Factory;
import app.omnivore.omnivore.feature.library.LibraryViewModel;
import app.omnivore.omnivore.feature.library.LibraryViewModel_Factory;
import app.omnivore.omnivore.feature.library.LibraryViewModel_HiltModules;
import app.omnivore.omnivore.feature.library.SearchViewModel;
import app.omnivore.omnivore.feature.library.SearchViewModel_Factory;
import app.omnivore.omnivore.feature.library.SearchViewModel_HiltModules;
import app.omnivore.omnivore.feature.notebook.NotebookViewModel;
import app.omnivore.omnivore.feature.notebook.NotebookViewModel_Factory;
import app.omnivore.omnivore.feature.notebook.NotebookViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.onboarding.OnboardingViewModel;
import app.omnivore.omnivore.feature.onboarding.OnboardingViewModel_Factory;
import app.omnivore.omnivore.feature.onboarding.OnboardingViewModel_HiltModules;
import app.omnivore.omnivore.feature.profile.ProfileViewModel;
import app.omnivore.omnivore.feature.profile.ProfileViewModel_Factory;
import app.omnivore.omnivore.feature.profile.ProfileViewModel_HiltModules;
import app.omnivore.omnivore.feature.profile.filters.FiltersViewModel;
import app.omnivore.omnivore.feature.profile.filters.FiltersViewModel_Factory;
import app.omnivore.omnivore.feature.profile.filters.FiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.reader.PDFReaderActivity;
import app.omnivore.omnivore.feature.reader.PDFReaderActivity_GeneratedInjector;
import app.omnivore.omnivore.feature.reader.PDFReaderViewModel;
import app.omnivore.omnivore.feature.reader.PDFReaderViewModel_Factory;
import app.omnivore.omnivore.feature.reader.PDFReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.feature.reader.WebReaderLoadingContainerActivity;
import app.omnivore.omnivore.feature.reader.WebReaderLoadingContainerActivity_GeneratedInjector;
import app.omnivore.omnivore.feature.reader.WebReaderViewModel;
import app.omnivore.omnivore.feature.reader.WebReaderViewModel_Factory;
import app.omnivore.omnivore.feature.reader.WebReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import app.omnivore.omnivore.utils.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

/**
 * The application's object graph, written in the place of the singleton component Hilt would
 * generate. It joins the generated factories: scoped bindings are held once through DoubleCheck,
 * every other request builds anew. Create one per process, from the Application.
 */
public final class AppComponent implements PDFReaderActivity_GeneratedInjector, WebReaderLoadingContainerActivity_GeneratedInjector {
  /**
   * Wraps the context given to create; every get returns that same object.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * One database for the life of the component: DoubleCheck keeps the first instance built, and
   * every DAO provider draws from it.
   */
  private Provider<OmnivoreDatabase> providesOmnivoreDatabaseProvider;

  /**
   * One DatastoreRepository for the whole graph; Networker, the sync worker and most view models
   * read settings through it.
   */
  private Provider<DatastoreRepository> provideDataStoreRepositoryProvider;

  /**
   * One Networker, which still builds a new Apollo client on each authenticatedApolloClient call.
   */
  private Provider<Networker> provideNetworkerProvider;

  /**
   * One DataService, built from the Networker and the database.
   */
  private Provider<DataService> provideDataServiceProvider;

  /**
   * One EventTracker, built from the application context and used by the onboarding and web reader
   * view models.
   */
  private Provider<EventTracker> provideAnalyticsProvider;

  /**
   * Not scoped: each get makes a new ResourceProvider over the application context.
   */
  private Provider<ResourceProvider> resourceProvider;

  /**
   * The DAO providers are not scoped, so each get asks the database module's factory again, always
   * over the one shared database.
   */
  private Provider<SavedItemDao> providesSavedItemDaoProvider;

  private Provider<SavedItemLabelDao> providesSavedItemLabelDaoProvider;

  private Provider<SavedItemWithLabelsAndHighlightsDao> providesSavedItemWithLabelsAndHighlightsDaoProvider;

  private Provider<SavedItemAndSavedItemLabelCrossRefDao> providesSavedItemAndSavedItemLabelCrossRefDaoProvider;

  private Provider<HighlightDao> providesHighlightDaoProvider;

  private Provider<HighlightChangesDao> providesHighlightChangesDaoProvider;

  /**
   * One LibraryRepository over the six DAOs, the Networker and DataService. It is shared by the
   * following, library and search view models and by the sync worker.
   */
  private Provider<LibraryRepository> bindLibraryRepositoryProvider;

  /**
   * Maps a view model class to a provider that builds a new instance on each get.
   */
  private Provider<Map<Class<?>, javax.inject.Provider<? extends ViewModel>>> viewModelMapProvider;

  /**
   * One HiltWorkerFactory, whose worker map holds the single LibrarySyncWorker entry.
   */
  private Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  /**
   * Given to both activities and returned by getViewModelFactory, so every view model comes from
   * this one object. ViewModelProvider calls create only when its store holds no instance yet.
   */
  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    /**
     * Builds a new view model of a class the key map holds; any other class is refused.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // get returns null for a class that isn't a key, and Boolean.TRUE.equals(null) is false, so
      // that null never reaches the cast below.
      if (!Boolean.TRUE.equals(getViewModelKeys().get(modelClass))) {
        throw new IllegalArgumentException("No view model is bound for " + modelClass.getName());
      }
      // The keys map and the factory map list the same eleven classes, so a class that passes the
      // check always finds a provider. A new view model must be added to both maps: if only the
      // keys have it, the lookup here returns null and the call throws NullPointerException.
      return modelClass.cast(viewModelMapProvider.get().get(modelClass).get());
    }
  };

  /**
   * Private, so create is the one way in, and all wiring is done before the constructor returns.
   */
  private AppComponent(Context applicationContext) {
    initialize(applicationContext);
  }

  /**
   * Each call makes a separate graph with its own database, settings and repository instances.
   */
  public static AppComponent create(Context applicationContext) {
    return new AppComponent(applicationContext);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Context applicationContext) {
    // Order matters: each factory keeps the provider object it receives, so every field must be
    // assigned before any line that passes it on.
    this.applicationContextProvider = InstanceFactory.create(applicationContext);
    // Only the provider is made here; the database itself is built on the first get.
    this.providesOmnivoreDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesOmnivoreDatabaseFactory.create(applicationContextProvider));
    this.provideDataStoreRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataStoreRepositoryFactory.create(applicationContextProvider));
    this.provideNetworkerProvider = DoubleCheck.provider(AppModule_ProvideNetworkerFactory.create(provideDataStoreRepositoryProvider));
    this.provideDataServiceProvider = DoubleCheck.provider(AppModule_ProvideDataServiceFactory.create(provideNetworkerProvider, providesOmnivoreDatabaseProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(applicationContextProvider));
    this.resourceProvider = () -> new ResourceProvider(applicationContextProvider.get());
    this.providesSavedItemDaoProvider = DaosModule_ProvidesSavedItemDaoFactory.create(providesOmnivoreDatabaseProvider);
    this.providesSavedItemLabelDaoProvider = DaosModule_ProvidesSavedItemLabelDaoFactory.create(providesOmnivoreDatabaseProvider);
    this.providesSavedItemWithLabelsAndHighlightsDaoProvider = DaosModule_ProvidesSavedItemWithLabelsAndHighlightsDaoFactory.create(providesOmnivoreDatabaseProvider);
    this.providesSavedItemAndSavedItemLabelCrossRefDaoProvider = DaosModule_ProvidesSavedItemAndSavedItemLabelCrossRefDaoFactory.create(providesOmnivoreDatabaseProvider);
    this.providesHighlightDaoProvider = DaosModule_ProvidesHighlightDaoFactory.create(providesOmnivoreDatabaseProvider);
    this.providesHighlightChangesDaoProvider = DaosModule_ProvidesHighlightChangesDaoFactory.create(providesOmnivoreDatabaseProvider);
    // The raw cast only adapts the factory's type to Provider<LibraryRepository>. DoubleCheck then
    // keeps the first LibraryRepository built.
    this.bindLibraryRepositoryProvider = DoubleCheck.provider((Provider) LibraryRepositoryImpl_Factory.create(providesSavedItemDaoProvider, providesSavedItemLabelDaoProvider, providesSavedItemWithLabelsAndHighlightsDaoProvider, providesSavedItemAndSavedItemLabelCrossRefDaoProvider, providesHighlightDaoProvider, providesHighlightChangesDaoProvider, provideNetworkerProvider, provideDataServiceProvider));
    // One map of view model factories, keyed by the class each builds; the map is made on first use.
    this.viewModelMapProvider = DoubleCheck.provider(() -> MapBuilder.<Class<?>, javax.inject.Provider<? extends ViewModel>>newMapBuilder(11)
        .put(EditInfoViewModel.class, EditInfoViewModel_Factory.create(provideDataServiceProvider, provideDataStoreRepositoryProvider, resourceProvider))
        .put(FiltersViewModel.class, FiltersViewModel_Factory.create(provideDataStoreRepositoryProvider))
        .put(FollowingViewModel.class, FollowingViewModel_Factory.create(provideDataStoreRepositoryProvider, bindLibraryRepositoryProvider, applicationContextProvider))
        .put(LabelsViewModel.class, LabelsViewModel_Factory.create())
        .put(LibraryViewModel.class, LibraryViewModel_Factory.create(provideDataStoreRepositoryProvider, bindLibraryRepositoryProvider, applicationContextProvider))
        .put(NotebookViewModel.class, NotebookViewModel_Factory.create(provideNetworkerProvider, provideDataServiceProvider))
        .put(OnboardingViewModel.class, OnboardingViewModel_Factory.create(provideDataStoreRepositoryProvider, provideAnalyticsProvider, provideNetworkerProvider, provideDataServiceProvider, resourceProvider))
        .put(PDFReaderViewModel.class, PDFReaderViewModel_Factory.create(provideDataServiceProvider, provideNetworkerProvider, applicationContextProvider))
        .put(ProfileViewModel.class, ProfileViewModel_Factory.create(provideNetworkerProvider, provideDataServiceProvider, provideDataStoreRepositoryProvider))
        .put(SearchViewModel.class, SearchViewModel_Factory.create(provideDataServiceProvider, provideDataStoreRepositoryProvider, bindLibraryRepositoryProvider, applicationContextProvider))
        .put(WebReaderViewModel.class, WebReaderViewModel_Factory.create(provideDataStoreRepositoryProvider, provideDataServiceProvider, provideNetworkerProvider, provideAnalyticsProvider, providesSavedItemDaoProvider, applicationContextProvider))
        .build());
    // WorkManager looks workers up by class name, the key LibrarySyncWorker_HiltModule binds.
    this.hiltWorkerFactoryProvider = DoubleCheck.provider(() -> WorkerFactoryModule_ProvideFactoryFactory.provideFactory(MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(1)
        .put("app.omnivore.omnivore.feature.library.LibrarySyncWorker", (javax.inject.Provider) LibrarySyncWorker_AssistedFactory_Impl.create(LibrarySyncWorker_Factory.create(bindLibraryRepositoryProvider, provideDataStoreRepositoryProvider)))
        .build()));
  }

  /**
   * The presence markers of the view model map: true for every class the factory builds.
   */
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // A new map is built on every call, and create calls this once for each view model it builds.
    return MapBuilder.<Class<?>, Boolean>newMapBuilder(11)
        .put(EditInfoViewModel.class, EditInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(FiltersViewModel.class, FiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(FollowingViewModel.class, FollowingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(LabelsViewModel.class, LabelsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(LibraryViewModel.class, LibraryViewModel_HiltModules.KeyModule.provide())
        .put(NotebookViewModel.class, NotebookViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(OnboardingViewModel.class, OnboardingViewModel_HiltModules.KeyModule.provide())
        .put(PDFReaderViewModel.class, PDFReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .put(ProfileViewModel.class, ProfileViewModel_HiltModules.KeyModule.provide())
        .put(SearchViewModel.class, SearchViewModel_HiltModules.KeyModule.provide())
        .put(WebReaderViewModel.class, WebReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .build();
  }

  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  /**
   * The first call builds the HiltWorkerFactory, and later calls return that same one.
   */
  public HiltWorkerFactory getWorkerFactory() {
    return hiltWorkerFactoryProvider.get();
  }

  /**
   * Each accessor here returns the graph's single instance of its type, the same object on every
   * call.
   */
  public OmnivoreDatabase omnivoreDatabase() {
    return providesOmnivoreDatabaseProvider.get();
  }

  public DatastoreRepository datastoreRepository() {
    return provideDataStoreRepositoryProvider.get();
  }

  public Networker networker() {
    return provideNetworkerProvider.get();
  }

  public DataService dataService() {
    return provideDataServiceProvider.get();
  }

  public EventTracker eventTracker() {
    return provideAnalyticsProvider.get();
  }

  public LibraryRepository libraryRepository() {
    return bindLibraryRepositoryProvider.get();
  }

  @Override
  public void injectPDFReaderActivity(PDFReaderActivity pDFReaderActivity) {
    // Sets only viewModelFactory, to the shared factory, so this must run before the activity asks
    // for a view model.
    pDFReaderActivity.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectWebReaderLoadingContainerActivity(
      WebReaderLoadingContainerActivity webReaderLoadingContainerActivity) {
    // As for the PDF reader, only viewModelFactory is set.
    webReaderLoadingContainerActivity.viewModelFactory = viewModelFactory;
  }
}
