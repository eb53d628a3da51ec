/*
 * Bridges Dagger to AppModule's provideAnalytics: get takes a Context from the provider and passes
 * it to the static provideAnalytics below, which calls the module and checks the result.
 */
package app.omnivore.omnivore.di;

import android.content.Context;

import app.omnivore.omnivore.core.analytics.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<EventTracker> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideAnalyticsFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EventTracker get() {
    return provideAnalytics(appProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideAnalyticsFactory(appProvider);
  }

  public static EventTracker provideAnalytics(Context app) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalytics(app));
  }
}
