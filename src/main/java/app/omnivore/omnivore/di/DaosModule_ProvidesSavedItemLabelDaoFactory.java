/*
 * Hands out the SavedItemLabelDao for Dagger: each get call resolves the OmnivoreDatabase through
 * the stored provider and passes it to the static providesSavedItemLabelDao, which gets the DAO
 * from DaosModule.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesSavedItemLabelDaoFactory implements Factory<SavedItemLabelDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesSavedItemLabelDaoFactory(Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedItemLabelDao get() {
    return providesSavedItemLabelDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSavedItemLabelDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    // Wraps the provider without calling it; the database is first requested when get runs.
    return new DaosModule_ProvidesSavedItemLabelDaoFactory(databaseProvider);
  }

  public static SavedItemLabelDao providesSavedItemLabelDao(OmnivoreDatabase database) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSavedItemLabelDao(database));
  }
}
