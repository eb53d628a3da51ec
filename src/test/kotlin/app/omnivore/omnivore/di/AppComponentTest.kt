/*
 * Checks under Robolectric that the app's dependency graph wires its parts together. Every
 * registered view model comes out of the shared factory holding the graph's own single instances.
 * The reader activities get that same factory injected at launch. WorkManager's configured worker
 * factory can build the sync worker. Each test reads the component off the running App rather than
 * building a graph of its own.
 */
package app.omnivore.omnivore.di

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.omnivore.omnivore.App
import app.omnivore.omnivore.core.data.repository.impl.LibraryRepositoryImpl
import app.omnivore.omnivore.feature.library.LibrarySyncWorker
import app.omnivore.omnivore.feature.library.LibraryViewModel
import app.omnivore.omnivore.feature.reader.PDFReaderActivity
import app.omnivore.omnivore.feature.reader.WebReaderLoadingContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter rather than a stored value, so every read goes to the App's current component.
     */
    private val component get() = app.component

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyViewModelIsBuiltWithTheGraphsSingletons() {
        val c = component
        assertTrue(c.libraryRepository() is LibraryRepositoryImpl)
        // The objects every view model must share with the graph. A field whose type accepts one
        // of them must hold exactly that object, not a fresh instance.
        val singletons = listOf(app, c.datastoreRepository(), c.libraryRepository(), c.networker(), c.dataService(), c.eventTracker())
        // Pins the number of registered view models at 11, so registering or dropping one means
        // changing this count.
        assertEquals(11, c.viewModelKeys.size)
        for (cls in c.viewModelKeys.keys) {
            // The cast is unchecked because the keys are plain classes. The factory picks its
            // builder by this key.
            val vm = c.viewModelFactory.create(cls as Class<ViewModel>)
            assertTrue(cls.isInstance(vm))
            // Reflection over declared fields, private ones included, catches any dependency the
            // factory left null.
            for (field in cls.declaredFields) {
                val value = field.apply { isAccessible = true }.get(vm)
                assertNotNull("${cls.simpleName}.${field.name}", value)
                // Fields whose type matches none of the listed objects are only checked for
                // non-null.
                singletons.firstOrNull { field.type.isInstance(it) }?.let { assertSame("${cls.simpleName}.${field.name}", it, value) }
            }
        }
        val factory = c.viewModelFactory
        // Two calls give two objects: dependencies are shared, view models are not.
        assertNotSame(factory.create(LibraryViewModel::class.java), factory.create(LibraryViewModel::class.java))
        // A class with no registered builder is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { factory.create(ViewModel::class.java) }
    }

    @Test
    fun readerActivitiesStartInjectedWithTheirViewModels() {
        // Each activity must hold the component's own factory object and must have its view model
        // by the time onActivity runs.
        ActivityScenario.launch(PDFReaderActivity::class.java).use { s ->
            s.onActivity { assertSame(component.viewModelFactory, it.viewModelFactory); assertNotNull(it.viewModel) }
        }
        ActivityScenario.launch(WebReaderLoadingContainerActivity::class.java).use { s ->
            s.onActivity { assertSame(component.viewModelFactory, it.viewModelFactory); assertNotNull(it.viewModel) }
        }
    }

    @Test
    fun workManagersWorkerFactoryBuildsTheSyncWorker() {
        // Built through the app's worker factory, so any Result at all shows the factory could
        // produce a startable LibrarySyncWorker.
        val worker = TestListenableWorkerBuilder<LibrarySyncWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.retry(), worker.startWork().get()) // no server set: the sync fails
    }
}
