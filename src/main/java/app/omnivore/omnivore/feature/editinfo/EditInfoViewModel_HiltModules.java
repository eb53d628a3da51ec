/*
 * Registers EditInfoViewModel in two Dagger map multibindings under a lazily resolved class key.
 * BindsModule maps the class to the injected instance, typed as ViewModel. KeyModule maps the same
 * key to true, so the class appears in the key map. The private constructors stop anyone from
 * instantiating the holder or the modules.
 */
package app.omnivore.omnivore.feature.editinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditInfoViewModel_HiltModules {
  private EditInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditInfoViewModel.class)
    public abstract ViewModel binds(EditInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
