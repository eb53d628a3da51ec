package app.omnivore.omnivore.core.data.repository

interface LibraryRepository {
    /**
     * Sends the items left pending to the server, then stores every change the server reports at
     * or after [since] (ISO-8601). Throws when the server can't be reached or refuses the query.
     */
    suspend fun sync(since: String)
}
