/*
 * Supplies Networker objects to Dagger: get asks the stored provider for a DatastoreRepository and
 * passes it to newInstance, which builds a new Networker each time.
 */
package app.omnivore.omnivore.core.network;

import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Networker_Factory implements Factory<Networker> {
  private final Provider<DatastoreRepository> datastoreRepoProvider;

  public Networker_Factory(Provider<DatastoreRepository> datastoreRepoProvider) {
    this.datastoreRepoProvider = datastoreRepoProvider;
  }

  @Override
  public Networker get() {
    return newInstance(datastoreRepoProvider.get());
  }

  public static Networker_Factory create(Provider<DatastoreRepository> datastoreRepoProvider) {
    return new Networker_Factory(datastoreRepoProvider);
  }

  /**
   * Can also be called directly when a repository is already at hand, without going through the
   * provider.
   */
  public static Networker newInstance(DatastoreRepository datastoreRepo) {
    return new Networker(datastoreRepo);
  }
}
