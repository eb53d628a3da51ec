/*
 * Hands out the SavedItemDao for Dagger: get fetches the OmnivoreDatabase from its provider and
 * hands it to the static providesSavedItemDao, which gets the DAO from DaosModule.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.SavedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesSavedItemDaoFactory implements Factory<SavedItemDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesSavedItemDaoFactory(Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedItemDao get() {
    // The database is requested from the provider again on each call.
    return providesSavedItemDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSavedItemDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    return new DaosModule_ProvidesSavedItemDaoFactory(databaseProvider);
  }

  public static SavedItemDao providesSavedItemDao(OmnivoreDatabase database) {
    // Throws NullPointerException rather than returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSavedItemDao(database));
  }
}
