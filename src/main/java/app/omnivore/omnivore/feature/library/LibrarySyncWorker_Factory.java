/*
 * Creates LibrarySyncWorker by combining a run-time Context and WorkerParameters with a
 * LibraryRepository and a DatastoreRepository taken from stored providers. It does not implement
 * Factory, because get needs the two run-time arguments. LibrarySyncWorker_AssistedFactory_Impl
 * holds one instance of this class and forwards its create calls to get.
 */
package app.omnivore.omnivore.feature.library;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.omnivore.omnivore.core.data.repository.LibraryRepository;
import app.omnivore.omnivore.core.datastore.DatastoreRepository;

import javax.inject.Provider;

public final class LibrarySyncWorker_Factory {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public LibrarySyncWorker_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  public LibrarySyncWorker get(Context appContext, WorkerParameters workerParams) {
    // Both repositories are fetched from their providers on each call. The worker constructor
    // receives them after the context and parameters, in the order library repository, then
    // datastore repository.
    return newInstance(appContext, workerParams, libraryRepositoryProvider.get(), datastoreRepositoryProvider.get());
  }

  public static LibrarySyncWorker_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new LibrarySyncWorker_Factory(libraryRepositoryProvider, datastoreRepositoryProvider);
  }

  public static LibrarySyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      LibraryRepository libraryRepository, DatastoreRepository datastoreRepository) {
    return new LibrarySyncWorker(appContext, workerParams, libraryRepository, datastoreRepository);
  }
}
