/*
 * Assembles a LibraryRepositoryImpl for Dagger from eight providers: six database DAOs covering
 * saved items, labels, their cross-references, highlights and highlight changes, plus the
 * Networker and the DataService. The factory only holds providers, and nothing is resolved until
 * get() runs, which pulls one object from each provider and forwards them to newInstance. The
 * static create method and the public constructor both build the factory from the same eight
 * providers in the same order. newInstance skips providers entirely when the dependencies already
 * exist.
 */
package app.omnivore.omnivore.core.data.repository.impl;

import app.omnivore.omnivore.core.data.DataService;
import app.omnivore.omnivore.core.database.dao.HighlightChangesDao;
import app.omnivore.omnivore.core.database.dao.HighlightDao;
import app.omnivore.omnivore.core.database.dao.SavedItemAndSavedItemLabelCrossRefDao;
import app.omnivore.omnivore.core.database.dao.SavedItemDao;
import app.omnivore.omnivore.core.database.dao.SavedItemLabelDao;
import app.omnivore.omnivore.core.database.dao.SavedItemWithLabelsAndHighlightsDao;
import app.omnivore.omnivore.core.network.Networker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryRepositoryImpl_Factory implements Factory<LibraryRepositoryImpl> {
  /**
   * Each provider field stays unresolved, so its dependency is looked up only when get() builds a
   * repository, not when the factory is made.
   */
  private final Provider<SavedItemDao> savedItemDaoProvider;

  private final Provider<SavedItemLabelDao> savedItemLabelDaoProvider;

  private final Provider<SavedItemWithLabelsAndHighlightsDao> savedItemWithLabelsAndHighlightsDaoProvider;

  private final Provider<SavedItemAndSavedItemLabelCrossRefDao> savedItemAndSavedItemLabelCrossRefDaoProvider;

  private final Provider<HighlightDao> highlightDaoProvider;

  private final Provider<HighlightChangesDao> highlightChangesDaoProvider;

  private final Provider<Networker> networkerProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Each parameter has its own type, so a swapped pair fails to compile, but the order is kept in
   * step with create and newInstance.
   */
  public LibraryRepositoryImpl_Factory(Provider<SavedItemDao> savedItemDaoProvider,
      Provider<SavedItemLabelDao> savedItemLabelDaoProvider,
      Provider<SavedItemWithLabelsAndHighlightsDao> savedItemWithLabelsAndHighlightsDaoProvider,
      Provider<SavedItemAndSavedItemLabelCrossRefDao> savedItemAndSavedItemLabelCrossRefDaoProvider,
      Provider<HighlightDao> highlightDaoProvider,
      Provider<HighlightChangesDao> highlightChangesDaoProvider,
      Provider<Networker> networkerProvider, Provider<DataService> dataServiceProvider) {
    this.savedItemDaoProvider = savedItemDaoProvider;
    this.savedItemLabelDaoProvider = savedItemLabelDaoProvider;
    this.savedItemWithLabelsAndHighlightsDaoProvider = savedItemWithLabelsAndHighlightsDaoProvider;
    this.savedItemAndSavedItemLabelCrossRefDaoProvider = savedItemAndSavedItemLabelCrossRefDaoProvider;
    this.highlightDaoProvider = highlightDaoProvider;
    this.highlightChangesDaoProvider = highlightChangesDaoProvider;
    this.networkerProvider = networkerProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LibraryRepositoryImpl get() {
    // Every call resolves all eight providers in constructor order and returns a new repository. A
    // provider that throws stops the call before LibraryRepositoryImpl is constructed.
    return newInstance(savedItemDaoProvider.get(), savedItemLabelDaoProvider.get(), savedItemWithLabelsAndHighlightsDaoProvider.get(), savedItemAndSavedItemLabelCrossRefDaoProvider.get(), highlightDaoProvider.get(), highlightChangesDaoProvider.get(), networkerProvider.get(), dataServiceProvider.get());
  }

  public static LibraryRepositoryImpl_Factory create(
      Provider<SavedItemDao> savedItemDaoProvider,
      Provider<SavedItemLabelDao> savedItemLabelDaoProvider,
      Provider<SavedItemWithLabelsAndHighlightsDao> savedItemWithLabelsAndHighlightsDaoProvider,
      Provider<SavedItemAndSavedItemLabelCrossRefDao> savedItemAndSavedItemLabelCrossRefDaoProvider,
      Provider<HighlightDao> highlightDaoProvider,
      Provider<HighlightChangesDao> highlightChangesDaoProvider,
      Provider<Networker> networkerProvider, Provider<DataService> dataServiceProvider) {
    // Does the same as calling the constructor, as a static entry point.
    return new LibraryRepositoryImpl_Factory(savedItemDaoProvider, savedItemLabelDaoProvider, savedItemWithLabelsAndHighlightsDaoProvider, savedItemAndSavedItemLabelCrossRefDaoProvider, highlightDaoProvider, highlightChangesDaoProvider, networkerProvider, dataServiceProvider);
  }

  /**
   * Builds the repository without providers; the arguments map one to one onto the
   * LibraryRepositoryImpl constructor.
   */
  public static LibraryRepositoryImpl newInstance(SavedItemDao savedItemDao,
      SavedItemLabelDao savedItemLabelDao,
      SavedItemWithLabelsAndHighlightsDao savedItemWithLabelsAndHighlightsDao,
      SavedItemAndSavedItemLabelCrossRefDao savedItemAndSavedItemLabelCrossRefDao,
      HighlightDao highlightDao, HighlightChangesDao highlightChangesDao, Networker networker,
      DataService dataService) {
    return new LibraryRepositoryImpl(savedItemDao, savedItemLabelDao, savedItemWithLabelsAndHighlightsDao, savedItemAndSavedItemLabelCrossRefDao, highlightDao, highlightChangesDao, networker, dataService);
  }
}
