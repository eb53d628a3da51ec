/*
 * Produces a Networker for Dagger through AppModule's provideNetworker, feeding it the
 * DatastoreRepository taken from the stored provider. The static provideNetworker below performs
 * the module call and the null check.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.datastore.DatastoreRepository;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkerFactory implements Factory<Networker> {
  private final Provider<DatastoreRepository> datastoreProvider;

  public AppModule_ProvideNetworkerFactory(Provider<DatastoreRepository> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public Networker get() {
    // Each call asks the provider for a repository again; any reuse depends on how that provider
    // is bound.
    return provideNetworker(datastoreProvider.get());
  }

  public static AppModule_ProvideNetworkerFactory create(
      Provider<DatastoreRepository> datastoreProvider) {
    return new AppModule_ProvideNetworkerFactory(datastoreProvider);
  }

  public static Networker provideNetworker(DatastoreRepository datastore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworker(datastore));
  }
}
