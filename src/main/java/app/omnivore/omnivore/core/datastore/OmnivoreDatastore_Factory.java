/*
 * Supplies OmnivoreDatastore objects to Dagger: get reads a Context from the stored provider and
 * hands it to newInstance, which constructs a new datastore on every call.
 */
package app.omnivore.omnivore.core.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmnivoreDatastore_Factory implements Factory<OmnivoreDatastore> {
  private final Provider<Context> contextProvider;

  public OmnivoreDatastore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OmnivoreDatastore get() {
    // The Context is fetched anew from the provider on each call.
    return newInstance(contextProvider.get());
  }

  public static OmnivoreDatastore_Factory create(Provider<Context> contextProvider) {
    return new OmnivoreDatastore_Factory(contextProvider);
  }

  public static OmnivoreDatastore newInstance(Context context) {
    return new OmnivoreDatastore(context);
  }
}
