/*
 * Builds EventTracker objects for Dagger's object graph from a Context provider; each get() call
 * pulls a Context and hands it to newInstance, which calls the EventTracker constructor and
 * returns a new tracker.
 */
package app.omnivore.omnivore.core.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<Context> appProvider;

  public EventTracker_Factory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EventTracker get() {
    // The Context is resolved only here, when a tracker is requested, not when the factory is
    // built.
    return newInstance(appProvider.get());
  }

  public static EventTracker_Factory create(Provider<Context> appProvider) {
    return new EventTracker_Factory(appProvider);
  }

  public static EventTracker newInstance(Context app) {
    return new EventTracker(app);
  }
}
