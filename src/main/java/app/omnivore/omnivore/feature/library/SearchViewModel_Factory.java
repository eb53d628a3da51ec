/*
 * Builds SearchViewModel from four dependencies: a data service, a datastore repository, a library
 * repository and an application Context. The constructor and create keep a provider for each. Each
 * get call resolves all four and passes them to newInstance, which forwards them to the view model
 * constructor. Calling newInstance directly with existing values skips the providers. This class
 * is one of the few here that combines DataService with LibraryRepository.
 */
package app.omnivore.omnivore.feature.library;

import android.content.Context;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.data.repository.LibraryRepository;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<DatastoreRepository> datastoreRepoProvider;

  private final Provider<LibraryRepository> repositoryProvider;

  private final Provider<Context> applicationContextProvider;

  public SearchViewModel_Factory(Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<Context> applicationContextProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.datastoreRepoProvider = datastoreRepoProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SearchViewModel get() {
    // All four providers are read at every call. The values go to the constructor in the order
    // data service, datastore repository, library repository, context. Adding a dependency means
    // updating the fields, both constructors, create and this call together.
    return newInstance(dataServiceProvider.get(), datastoreRepoProvider.get(), repositoryProvider.get(), applicationContextProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<Context> applicationContextProvider) {
    return new SearchViewModel_Factory(dataServiceProvider, datastoreRepoProvider, repositoryProvider, applicationContextProvider);
  }

  public static SearchViewModel newInstance(DataService dataService,
      DatastoreRepository datastoreRepo, LibraryRepository repository, Context applicationContext) {
    return new SearchViewModel(dataService, datastoreRepo, repository, applicationContext);
  }
}
