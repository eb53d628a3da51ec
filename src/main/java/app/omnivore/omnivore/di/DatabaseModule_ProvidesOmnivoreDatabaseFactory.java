/*
 * Supplies the app's OmnivoreDatabase through Dagger. Each get call takes a Context from the
 * stored provider and passes it to the static providesOmnivoreDatabase, which calls the
 * DatabaseModule singleton's method of the same name.
 */
package app.omnivore.omnivore.di;

import android.content.Context;

import app.omnivore.omnivore.core.database.OmnivoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesOmnivoreDatabaseFactory implements Factory<OmnivoreDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesOmnivoreDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OmnivoreDatabase get() {
    return providesOmnivoreDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesOmnivoreDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesOmnivoreDatabaseFactory(contextProvider);
  }

  public static OmnivoreDatabase providesOmnivoreDatabase(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database is
    // stopped here and never reaches a class that injects it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesOmnivoreDatabase(context));
  }
}
