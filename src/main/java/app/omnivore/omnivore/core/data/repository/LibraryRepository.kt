package app.omnivore.omnivore.core.data.repository

interface LibraryRepository
