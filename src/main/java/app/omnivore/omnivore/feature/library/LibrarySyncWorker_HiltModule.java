/*
 * Puts the LibrarySyncWorker assisted factory into a Dagger map of worker factories. The string
 * key must equal the worker's fully qualified class name, or a lookup by that name will not find
 * the factory.
 */
package app.omnivore.omnivore.feature.library;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LibrarySyncWorker_HiltModule {
  @StringKey("app.omnivore.omnivore.feature.library.LibrarySyncWorker")
  @Binds
  @IntoMap
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LibrarySyncWorker_AssistedFactory workerFactory);
}
