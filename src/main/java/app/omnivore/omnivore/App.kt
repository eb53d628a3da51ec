/*
 * Builds the dependency component when the app starts, gives WorkManager a worker factory from it,
 * and schedules the recurring library sync.
 */
package app.omnivore.omnivore

import android.app.Application
import androidx.work.Configuration
import app.omnivore.omnivore.di.AppComponent
import app.omnivore.omnivore.feature.library.LibrarySyncWorker

class App : Application(), Configuration.Provider {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        // The component is set before anything else runs, because the workManagerConfiguration
        // getter below reads this lateinit property.
        component = AppComponent.create(this)
        super.onCreate()
        LibrarySyncWorker.enqueuePeriodicSync(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(component.workerFactory).build()
}
