/*
 * Builds NotebookViewModel instances for Dagger: the constructor keeps one provider per
 * dependency, and each get() call pulls a Networker and then a DataService from them and passes
 * both to newInstance, which calls the view model constructor.
 */
package app.omnivore.omnivore.feature.notebook;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotebookViewModel_Factory implements Factory<NotebookViewModel> {
  private final Provider<Networker> networkerProvider;

  private final Provider<DataService> dataServiceProvider;

  public NotebookViewModel_Factory(Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider) {
    this.networkerProvider = networkerProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  /**
   * Every call makes a new view model; whether the two dependencies are shared across calls is
   * decided by the providers, not here.
   */
  @Override
  public NotebookViewModel get() {
    return newInstance(networkerProvider.get(), dataServiceProvider.get());
  }

  public static NotebookViewModel_Factory create(Provider<Networker> networkerProvider,
      Provider<DataService> dataServiceProvider) {
    return new NotebookViewModel_Factory(networkerProvider, dataServiceProvider);
  }

  public static NotebookViewModel newInstance(Networker networker, DataService dataService) {
    return new NotebookViewModel(networker, dataService);
  }
}
