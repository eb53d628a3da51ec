/*
 * Hands out the HighlightChangesDao for Dagger by asking DaosModule for it with the
 * OmnivoreDatabase from the stored provider. get resolves the database each time and delegates to
 * the static providesHighlightChangesDao, which can also be called directly when a database is
 * already at hand.
 */
package app.omnivore.omnivore.di;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvidesHighlightChangesDaoFactory implements Factory<HighlightChangesDao> {
  private final Provider<OmnivoreDatabase> databaseProvider;

  public DaosModule_ProvidesHighlightChangesDaoFactory(
      Provider<OmnivoreDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HighlightChangesDao get() {
    return providesHighlightChangesDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesHighlightChangesDaoFactory create(
      Provider<OmnivoreDatabase> databaseProvider) {
    return new DaosModule_ProvidesHighlightChangesDaoFactory(databaseProvider);
  }

  public static HighlightChangesDao providesHighlightChangesDao(OmnivoreDatabase database) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesHighlightChangesDao(database));
  }
}
