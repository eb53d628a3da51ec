/*
 * Builds ProfileViewModel instances for Dagger from three providers: networker, data service and
 * datastore repository. get() fetches one value from each, in that order, and newInstance passes
 * them straight to the view model constructor.
 */
package app.omnivore.omnivore.feature.profile;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Networker> networkerProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Third argument in the constructor, create(), newInstance and the view model constructor alike;
   * changing its position means changing all four together.
   */
  private final Provider<DatastoreRepository> datastoreRepoProvider;

  public ProfileViewModel_Factory(Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider) {
    this.networkerProvider = networkerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.datastoreRepoProvider = datastoreRepoProvider;
  }

  /**
   * Returns a new view model per call; the providers decide whether Networker, DataService and
   * DatastoreRepository are shared between calls.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(networkerProvider.get(), dataServiceProvider.get(), datastoreRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider) {
    return new ProfileViewModel_Factory(networkerProvider, dataServiceProvider, datastoreRepoProvider);
  }

  /**
   * Plain construction from ready values, usable without any provider.
   */
  public static ProfileViewModel newInstance(Networker networker, DataService dataService,
      DatastoreRepository datastoreRepo) {
    return new ProfileViewModel(networker, dataService, datastoreRepo);
  }
}
