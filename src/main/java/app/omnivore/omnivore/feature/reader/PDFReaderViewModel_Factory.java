/*
 * Builds PDFReaderViewModel instances for Dagger from three providers: data service, networker and
 * a Context held as applicationContextProvider. Each get() call fetches one value from each, in
 * that order, and newInstance passes them to the view model constructor.
 */
package app.omnivore.omnivore.feature.reader;

import android.content.Context;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFReaderViewModel_Factory implements Factory<PDFReaderViewModel> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<Networker> networkerProvider;

  private final Provider<Context> applicationContextProvider;

  public PDFReaderViewModel_Factory(Provider<DataService> dataServiceProvider,
      Provider<Networker> networkerProvider, Provider<Context> applicationContextProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.networkerProvider = networkerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * A new view model per call; the Context is fetched again each time, so how long it lives comes
   * from the provider's binding.
   */
  @Override
  public PDFReaderViewModel get() {
    return newInstance(dataServiceProvider.get(), networkerProvider.get(), applicationContextProvider.get());
  }

  public static PDFReaderViewModel_Factory create(Provider<DataService> dataServiceProvider,
      Provider<Networker> networkerProvider, Provider<Context> applicationContextProvider) {
    return new PDFReaderViewModel_Factory(dataServiceProvider, networkerProvider, applicationContextProvider);
  }

  /**
   * Lets a caller with ready values build the view model without providers.
   */
  public static PDFReaderViewModel newInstance(DataService dataService, Networker networker,
      Context applicationContext) {
    return new PDFReaderViewModel(dataService, networker, applicationContext);
  }
}
