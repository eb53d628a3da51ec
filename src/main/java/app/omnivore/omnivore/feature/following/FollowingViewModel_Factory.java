/*
 * Builds FollowingViewModel from a datastore repository, a library repository and an application
 * Context. The constructor and create keep one provider for each. Each get call resolves all three
 * and passes them to newInstance, which forwards them to the view model constructor. The static
 * newInstance can also be called directly with ready-made values, skipping the providers.
 */
package app.omnivore.omnivore.feature.following;

import android.content.Context;

import app.omnivore.omnivore.core.data.repository.LibraryRepository;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<DatastoreRepository> datastoreRepoProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<Context> applicationContextProvider;

  public FollowingViewModel_Factory(Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    this.datastoreRepoProvider = datastoreRepoProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FollowingViewModel get() {
    // The argument order matches the constructor (datastore repository, library repository,
    // context). Reordering the providers would not compile only where the types differ, so keep
    // the names and positions in step.
    return newInstance(datastoreRepoProvider.get(), libraryRepositoryProvider.get(), applicationContextProvider.get());
  }

  public static FollowingViewModel_Factory create(
      Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    return new FollowingViewModel_Factory(datastoreRepoProvider, libraryRepositoryProvider, applicationContextProvider);
  }

  public static FollowingViewModel newInstance(DatastoreRepository datastoreRepo,
      LibraryRepository libraryRepository, Context applicationContext) {
    return new FollowingViewModel(datastoreRepo, libraryRepository, applicationContext);
  }
}
