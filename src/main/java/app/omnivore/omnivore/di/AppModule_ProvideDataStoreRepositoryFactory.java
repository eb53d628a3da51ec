/*
 * Produces the DatastoreRepository for Dagger: get pulls a Context from the provider and passes it
 * to the static provideDataStoreRepository, which delegates to AppModule and rejects a null
 * result.
 */
package app.omnivore.omnivore.di;

import android.content.Context;

import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreRepositoryFactory implements Factory<DatastoreRepository> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideDataStoreRepositoryFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DatastoreRepository get() {
    return provideDataStoreRepository(appProvider.get());
  }

  public static AppModule_ProvideDataStoreRepositoryFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideDataStoreRepositoryFactory(appProvider);
  }

  public static DatastoreRepository provideDataStoreRepository(Context app) {
    // The module's repository is returned as is; a null from it throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStoreRepository(app));
  }
}
