/*
 * Declares the Dagger assisted factory that builds LibrarySyncWorker from a Context and
 * WorkerParameters given at run time.
 */
package app.omnivore.omnivore.feature.library;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LibrarySyncWorker_AssistedFactory extends WorkerAssistedFactory<LibrarySyncWorker> {
}
