/*
 * Builds OnboardingViewModel instances for Dagger. The constructor stores five providers, and
 * get() fetches one value from each in the order datastore repository, event tracker, networker,
 * data service, resource provider, then hands them to newInstance. newInstance passes them to the
 * view model constructor in that same order. create() is the static entry point that wraps the
 * five providers in a new factory.
 */
package app.omnivore.omnivore.feature.onboarding;

import app.omnivore.omnivore.core.analytics.EventTracker;
import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.core.network.Networker;
import app.omnivore.omnivore.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Networker> networkerProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Holds a Provider of ResourceProvider; its get() yields the ResourceProvider passed last to the
   * view model.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public OnboardingViewModel_Factory(Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider, Provider<ResourceProvider> resourceProvider) {
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.networkerProvider = networkerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call returns a fresh view model, since newInstance always calls the constructor; the five
   * get() calls run left to right before it, so one that throws stops construction.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(datastoreRepositoryProvider.get(), eventTrackerProvider.get(), networkerProvider.get(), dataServiceProvider.get(), resourceProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<DatastoreRepository> datastoreRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider, Provider<ResourceProvider> resourceProvider) {
    return new OnboardingViewModel_Factory(datastoreRepositoryProvider, eventTrackerProvider, networkerProvider, dataServiceProvider, resourceProvider);
  }

  /**
   * Takes values rather than providers, so a caller holding the dependencies can build the view
   * model without Dagger.
   */
  public static OnboardingViewModel newInstance(DatastoreRepository datastoreRepository,
      EventTracker eventTracker, Networker networker, DataService dataService,
      ResourceProvider resourceProvider) {
    return new OnboardingViewModel(datastoreRepository, eventTracker, networker, dataService, resourceProvider);
  }
}
