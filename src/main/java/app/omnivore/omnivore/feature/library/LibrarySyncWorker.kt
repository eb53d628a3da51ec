/*
 * Runs an incremental library sync in the background through WorkManager. Each run syncs changes
 * since the stored last sync time and stores a new time only after success. A failure asks
 * WorkManager to retry and leaves the old time in place. The hourly periodic request and the
 * on-demand one-time request share one lock, so their runs never overlap in a process.
 */
package app.omnivore.omnivore.feature.library

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.omnivore.omnivore.core.data.repository.LibraryRepository
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltWorker
class LibrarySyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val libraryRepository: LibraryRepository,
    private val datastoreRepository: DatastoreRepository
) : CoroutineWorker(appContext, workerParams) {
    /** One sync at a time: the periodic and the one-time work may come due together. */
    override suspend fun doWork(): Result = syncLock.withLock {
        try {
            // Taken before syncing, so the next run's window starts where this one's started. The
            // windows overlap rather than leaving a gap for changes made during the sync.
            val startedAt = Instant.now().toString()
            // With no stored time the sync starts from the epoch, which covers the whole library.
            libraryRepository.sync(datastoreRepository.getLastSyncTime() ?: Instant.EPOCH.toString())
            datastoreRepository.setLastSyncTime(startedAt)
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        const val PERIODIC_SYNC_WORK = "LibrarySyncWorker.periodic"
        const val ONE_TIME_SYNC_WORK = "LibrarySyncWorker.now"
        /**
         * Lives in the companion, so one lock serves every worker instance in the process.
         */
        private val syncLock = Mutex()

        /** Keeps an hourly sync enqueued across app starts; its first run comes one period after enqueueing. */
        fun enqueuePeriodicSync(context: Context) {
            val request = PeriodicWorkRequestBuilder<LibrarySyncWorker>(1, TimeUnit.HOURS).setInitialDelay(1, TimeUnit.HOURS).build()
            // KEEP leaves an existing schedule untouched, so calling this at every start does not
            // push the first run back.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /** Runs one sync now, after any one-time sync already queued or running. */
        fun syncNow(context: Context) {
            // APPEND_OR_REPLACE chains the new run after a pending one, or starts fresh when the
            // previous chain failed or was cancelled.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(ONE_TIME_SYNC_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequestBuilder<LibrarySyncWorker>().build())
        }
    }
}
