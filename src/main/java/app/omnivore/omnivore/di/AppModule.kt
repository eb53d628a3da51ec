/*
 * Registers app-wide singletons with Hilt, so each provider runs once per application and everyone
 * shares its result. The providers form a chain: the datastore feeds Networker, and Networker
 * together with the database from DatabaseModule feeds DataService, so Hilt builds them in that
 * order on first request.
 */
package app.omnivore.omnivore.di

import android.content.Context
import app.omnivore.omnivore.core.analytics.EventTracker
import app.omnivore.omnivore.core.data.DataService
import app.omnivore.omnivore.core.database.OmnivoreDatabase
import app.omnivore.omnivore.core.datastore.DatastoreRepository
import app.omnivore.omnivore.core.datastore.OmnivoreDatastore
import app.omnivore.omnivore.core.network.Networker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
  @Provides
  @Singleton
  fun provideAnalytics(@ApplicationContext app: Context): EventTracker = EventTracker(app)

  /**
   * Callers ask for the DatastoreRepository interface and get the OmnivoreDatastore
   * implementation.
   */
  @Provides
  @Singleton
  fun provideDataStoreRepository(@ApplicationContext app: Context): DatastoreRepository = OmnivoreDatastore(app)

  @Provides
  @Singleton
  fun provideNetworker(datastore: DatastoreRepository): Networker = Networker(datastore)

  @Provides
  @Singleton
  fun provideDataService(networker: Networker, omnivoreDatabase: OmnivoreDatabase): DataService =
    DataService(networker, omnivoreDatabase)
}
