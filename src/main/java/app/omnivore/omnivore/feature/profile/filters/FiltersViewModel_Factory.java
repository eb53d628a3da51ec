/*
 * Builds FiltersViewModel instances for Dagger from a single DatastoreRepository provider: get()
 * fetches the repository and newInstance passes it to the view model constructor, giving a new
 * view model on each call.
 */
package app.omnivore.omnivore.feature.profile.filters;

import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public FiltersViewModel_Factory(Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    return newInstance(datastoreRepositoryProvider.get());
  }

  public static FiltersViewModel_Factory create(
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new FiltersViewModel_Factory(datastoreRepositoryProvider);
  }

  /**
   * Works from a ready repository, so it can build the view model outside Dagger.
   */
  public static FiltersViewModel newInstance(DatastoreRepository datastoreRepository) {
    return new FiltersViewModel(datastoreRepository);
  }
}
