/*
 * Registers PDFReaderViewModel under one class key in two Dagger maps: KeyModule adds a true
 * marker and BindsModule adds the view model typed as ViewModel.
 */
package app.omnivore.omnivore.feature.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PDFReaderViewModel_HiltModules {
  private PDFReaderViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Keyed lazily by class name; BindsModule must use the same key so both entries line up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PDFReaderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PDFReaderViewModel.class)
    public abstract ViewModel binds(PDFReaderViewModel vm);
  }
}
