/*
 * Builds EditInfoViewModel from three dependencies. The constructor and create both keep providers
 * for the data service, the datastore repository and the resource provider. Each get call reads
 * all three providers and passes the values in that order to newInstance, which calls the view
 * model constructor. Whether two view models share a dependency depends on how that provider is
 * bound.
 */
package app.omnivore.omnivore.feature.editinfo;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoViewModel_Factory implements Factory<EditInfoViewModel> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<DatastoreRepository> datastoreRepoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EditInfoViewModel_Factory(Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.datastoreRepoProvider = datastoreRepoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditInfoViewModel get() {
    // The providers are read on every call, not when the factory is built, so each view model gets
    // whatever its bindings return at that moment.
    return newInstance(dataServiceProvider.get(), datastoreRepoProvider.get(), resourceProvider.get());
  }

  public static EditInfoViewModel_Factory create(Provider<DataService> dataServiceProvider,
      Provider<DatastoreRepository> datastoreRepoProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EditInfoViewModel_Factory(dataServiceProvider, datastoreRepoProvider, resourceProvider);
  }

  public static EditInfoViewModel newInstance(DataService dataService,
      DatastoreRepository datastoreRepo, ResourceProvider resourceProvider) {
    return new EditInfoViewModel(dataService, datastoreRepo, resourceProvider);
  }
}
