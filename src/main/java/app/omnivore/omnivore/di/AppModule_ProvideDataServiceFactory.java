/*
 * Produces the DataService for Dagger by calling AppModule's provideDataService with a Networker
 * and an OmnivoreDatabase, each taken from its own provider. The static provideDataService does
 * the module call and the null check, so it can also be used without providers.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataServiceFactory implements Factory<DataService> {
  private final Provider<Networker> networkerProvider;

  private final Provider<OmnivoreDatabase> omnivoreDatabaseProvider;

  public AppModule_ProvideDataServiceFactory(Provider<Networker> networkerProvider,
      Provider<OmnivoreDatabase> omnivoreDatabaseProvider) {
    this.networkerProvider = networkerProvider;
    this.omnivoreDatabaseProvider = omnivoreDatabaseProvider;
  }

  @Override
  public DataService get() {
    // Arguments are evaluated left to right, so the Networker provider is asked before the
    // database provider.
    return provideDataService(networkerProvider.get(), omnivoreDatabaseProvider.get());
  }

  public static AppModule_ProvideDataServiceFactory create(Provider<Networker> networkerProvider,
      Provider<OmnivoreDatabase> omnivoreDatabaseProvider) {
    return new AppModule_ProvideDataServiceFactory(networkerProvider, omnivoreDatabaseProvider);
  }

  public static DataService provideDataService(Networker networker,
      OmnivoreDatabase omnivoreDatabase) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataService(networker, omnivoreDatabase));
  }
}
