/*
 * Supplies DataService instances to Dagger from two providers, one for the Networker and one for
 * the OmnivoreDatabase. The instance method get() resolves both providers on every call and passes
 * them to the static newInstance, which callers can also use directly with objects they already
 * have.
 */
package app.omnivore.omnivore.core.data;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataService_Factory implements Factory<DataService> {
  private final Provider<Networker> networkerProvider;

  private final Provider<OmnivoreDatabase> omnivoreDatabaseProvider;

  public DataService_Factory(Provider<Networker> networkerProvider,
      Provider<OmnivoreDatabase> omnivoreDatabaseProvider) {
    this.networkerProvider = networkerProvider;
    this.omnivoreDatabaseProvider = omnivoreDatabaseProvider;
  }

  @Override
  public DataService get() {
    // The Networker is fetched before the database because Java evaluates arguments left to right,
    // so this matches the constructor's parameter order.
    return newInstance(networkerProvider.get(), omnivoreDatabaseProvider.get());
  }

  public static DataService_Factory create(Provider<Networker> networkerProvider,
      Provider<OmnivoreDatabase> omnivoreDatabaseProvider) {
    return new DataService_Factory(networkerProvider, omnivoreDatabaseProvider);
  }

  public static DataService newInstance(Networker networker, OmnivoreDatabase omnivoreDatabase) {
    return new DataService(networker, omnivoreDatabase);
  }
}
