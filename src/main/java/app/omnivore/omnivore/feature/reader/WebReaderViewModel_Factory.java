/*
 * Builds WebReaderViewModel instances for Dagger from six providers: datastore repository, data
 * service, networker, event tracker, SavedItemDao and application Context. get() pulls one value
 * from each in that order, and newInstance hands them to the view model constructor. The
 * constructor, create(), newInstance and get() all list the six in the same sequence. Because all
 * six types differ, a mismatched order fails to compile rather than wiring the wrong value.
 */
package app.omnivore.omnivore.feature.reader;

import android.content.Context;

import app.omnivore.omnivore.core.analytics.EventTracker;
import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.database.dao.SavedItemDao;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebReaderViewModel_Factory implements Factory<WebReaderViewModel> {
  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Networker> networkerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Gives the view model a DAO directly, alongside DataService.
   */
  private final Provider<SavedItemDao> savedItemDaoProvider;

  private final Provider<Context> applicationContextProvider;

  public WebReaderViewModel_Factory(Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<DataService> dataServiceProvider, Provider<Networker> networkerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<SavedItemDao> savedItemDaoProvider,
      Provider<Context> applicationContextProvider) {
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.networkerProvider = networkerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedItemDaoProvider = savedItemDaoProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Each call builds a new view model; the six provider get() calls run left to right before the
   * constructor, so any one that throws stops construction.
   */
  @Override
  public WebReaderViewModel get() {
    return newInstance(datastoreRepositoryProvider.get(), dataServiceProvider.get(), networkerProvider.get(), eventTrackerProvider.get(), savedItemDaoProvider.get(), applicationContextProvider.get());
  }

  public static WebReaderViewModel_Factory create(
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<DataService> dataServiceProvider, Provider<Networker> networkerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<SavedItemDao> savedItemDaoProvider,
      Provider<Context> applicationContextProvider) {
    return new WebReaderViewModel_Factory(datastoreRepositoryProvider, dataServiceProvider, networkerProvider, eventTrackerProvider, savedItemDaoProvider, applicationContextProvider);
  }

  /**
   * Takes ready values, letting other code build the view model without providers.
   */
  public static WebReaderViewModel newInstance(DatastoreRepository datastoreRepository,
      DataService dataService, Networker networker, EventTracker eventTracker,
      SavedItemDao savedItemDao, Context applicationContext) {
    return new WebReaderViewModel(datastoreRepository, dataService, networker, eventTracker, savedItemDao, applicationContext);
  }
}
