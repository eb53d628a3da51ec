/*
 * Test helpers for the app's library sync under Robolectric. bindTestWorkManager installs a
 * WorkManager that uses the App's own configuration but runs work on a SynchronousExecutor.
 * awaitStartSync blocks the calling thread until the unique one-time sync has been attempted.
 */
package app.omnivore.omnivore

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.omnivore.omnivore.feature.library.LibrarySyncWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

// WorkManager's instance is static and outlives each test's App under Robolectric.

/** Binds a test WorkManager with this test's App's configuration; before the activity starts, its start sync runs there. */
fun bindTestWorkManager(app: App) = WorkManagerTestInitHelper.initializeTestWorkManager(app,
    Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build())

/** Waits until the library sync the app starts with has run once. */
fun awaitStartSync(app: App) = runBlocking {
    withTimeout(30_000) {
        // Watches the unique one-time sync work and returns at the first emission whose first
        // WorkInfo has run at least once and is no longer RUNNING. An empty list yields false and
        // the wait goes on. After 30 seconds, withTimeout throws.
        WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow(LibrarySyncWorker.ONE_TIME_SYNC_WORK)
            .first { it.firstOrNull()?.run { runAttemptCount > 0 && state != WorkInfo.State.RUNNING } == true }
    }
}
