/*
 * Registers NotebookViewModel under one class key in two Dagger maps: KeyModule adds a true marker
 * and BindsModule adds the view model itself, typed as ViewModel.
 */
package app.omnivore.omnivore.feature.notebook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotebookViewModel_HiltModules {
  private NotebookViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * LazyClassKey keys the entry by class name, so the class need not be loaded when the map is
     * built; both modules must use the same key for a lookup to find both entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotebookViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NotebookViewModel.class)
    public abstract ViewModel binds(NotebookViewModel vm);
  }
}
