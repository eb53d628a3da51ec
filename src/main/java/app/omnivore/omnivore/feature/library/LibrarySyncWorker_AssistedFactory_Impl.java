/*
 * Implements the worker's assisted factory by passing each create(Context, WorkerParameters) call
 * to a LibrarySyncWorker_Factory, which adds the injected repositories. Both static methods wrap
 * one new implementation in an InstanceFactory, so the returned provider always yields that same
 * object. The two methods differ only in the Provider type they return.
 */
package app.omnivore.omnivore.feature.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LibrarySyncWorker_AssistedFactory_Impl implements LibrarySyncWorker_AssistedFactory {
  private final LibrarySyncWorker_Factory delegateFactory;

  LibrarySyncWorker_AssistedFactory_Impl(LibrarySyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LibrarySyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<LibrarySyncWorker_AssistedFactory> create(
      LibrarySyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LibrarySyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LibrarySyncWorker_AssistedFactory> createFactoryProvider(
      LibrarySyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LibrarySyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
