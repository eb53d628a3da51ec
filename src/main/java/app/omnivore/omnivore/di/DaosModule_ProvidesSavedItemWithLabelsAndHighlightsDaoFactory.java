/*
 * Hands out the SavedItemWithLabelsAndHighlightsDao for Dagger. get resolves the OmnivoreDatabase
 * through the stored provider and passes it to the static
 * providesSavedItemWithLabelsAndHighlightsDao, which obtains the DAO from DaosModule and rejects a
 * null result.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesSavedItemWithLabelsAndHighlightsDaoFactory implements Factory<SavedItemWithLabelsAndHighlightsDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesSavedItemWithLabelsAndHighlightsDaoFactory(
      Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedItemWithLabelsAndHighlightsDao get() {
    return providesSavedItemWithLabelsAndHighlightsDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesSavedItemWithLabelsAndHighlightsDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    // Only stores the provider; no database is requested until get is called.
    return new DaosModule_ProvidesSavedItemWithLabelsAndHighlightsDaoFactory(databaseProvider);
  }

  public static SavedItemWithLabelsAndHighlightsDao providesSavedItemWithLabelsAndHighlightsDao(
      OmnivoreDatabase database) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesSavedItemWithLabelsAndHighlightsDao(database));
  }
}
