/*
 * Hands out the SavedItemAndSavedItemLabelCrossRefDao for Dagger. get takes the OmnivoreDatabase
 * from the stored provider and passes it to the static
 * providesSavedItemAndSavedItemLabelCrossRefDao, which obtains the DAO from DaosModule and checks
 * that it is not null.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesSavedItemAndSavedItemLabelCrossRefDaoFactory implements Factory<SavedItemAndSavedItemLabelCrossRefDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesSavedItemAndSavedItemLabelCrossRefDaoFactory(
      Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedItemAndSavedItemLabelCrossRefDao get() {
    // The database is requested from the provider on every call rather than cached in this
    // factory.
    return providesSavedItemAndSavedItemLabelCrossRefDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSavedItemAndSavedItemLabelCrossRefDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    return new DaosModule_ProvidesSavedItemAndSavedItemLabelCrossRefDaoFactory(databaseProvider);
  }

  public static SavedItemAndSavedItemLabelCrossRefDao providesSavedItemAndSavedItemLabelCrossRefDao(
      OmnivoreDatabase database) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSavedItemAndSavedItemLabelCrossRefDao(database));
  }
}
