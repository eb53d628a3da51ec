/*
 * Builds LibraryViewModel from a datastore repository, a library repository and an application
 * Context. The constructor and create store one provider for each. Every get call resolves the
 * three providers and hands the values to newInstance, which calls the view model constructor.
 * Code that already holds the values can call newInstance directly and skip the providers.
 */
package app.omnivore.omnivore.feature.library;

import android.content.Context;

import app.omnivore.omnivore.core.data.repository.LibraryRepository;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<Context> applicationContextProvider;

  public LibraryViewModel_Factory(Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LibraryViewModel get() {
    // The providers are resolved at each call, not when the factory is built. The arguments follow
    // the constructor's order: datastore repository, library repository, then context. Both
    // repositories have distinct types, so a swap would fail to compile.
    return newInstance(datastoreRepositoryProvider.get(), libraryRepositoryProvider.get(), applicationContextProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    return new LibraryViewModel_Factory(datastoreRepositoryProvider, libraryRepositoryProvider, applicationContextProvider);
  }

  public static LibraryViewModel newInstance(DatastoreRepository datastoreRepository,
      LibraryRepository libraryRepository, Context applicationContext) {
    return new LibraryViewModel(datastoreRepository, libraryRepository, applicationContext);
  }
}
