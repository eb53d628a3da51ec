/*
 * Registers FiltersViewModel under one class key in two Dagger maps: KeyModule adds a true marker
 * and BindsModule adds the view model typed as ViewModel.
 */
package app.omnivore.omnivore.feature.profile.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FiltersViewModel_HiltModules {
  private FiltersViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Keyed lazily by class name; the key must match BindsModule's so both map entries line up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public abstract ViewModel binds(FiltersViewModel vm);
  }
}
