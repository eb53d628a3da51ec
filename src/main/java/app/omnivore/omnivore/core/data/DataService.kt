package app.omnivore.omnivore.core.data

import app.omnivore.omnivore.core.database.OmnivoreDatabase
import app.omnivore.omnivore.core.network.Networker
import javax.inject.Inject

class DataService @Inject constructor(
    private val networker: Networker,
    val db: OmnivoreDatabase
)
