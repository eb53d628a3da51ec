/*
 * Hands out the HighlightDao for Dagger: get fetches the OmnivoreDatabase from its provider and
 * passes it to the static providesHighlightDao, which asks DaosModule for the DAO.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.HighlightDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesHighlightDaoFactory implements Factory<HighlightDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesHighlightDaoFactory(Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HighlightDao get() {
    return providesHighlightDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesHighlightDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    return new DaosModule_ProvidesHighlightDaoFactory(databaseProvider);
  }

  public static HighlightDao providesHighlightDao(OmnivoreDatabase database) {
    // A null DAO from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesHighlightDao(database));
  }
}
