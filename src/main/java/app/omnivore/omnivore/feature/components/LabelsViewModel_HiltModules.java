/*
 * Registers LabelsViewModel in two Dagger map multibindings under a lazily resolved class key.
 * BindsModule maps the class to the injected instance, typed as ViewModel. KeyModule maps the same
 * key to true, marking the class as an available entry. The outer class only groups the two
 * modules and cannot be instantiated.
 */
package app.omnivore.omnivore.feature.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LabelsViewModel_HiltModules {
  private LabelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LabelsViewModel.class)
    public abstract ViewModel binds(LabelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LabelsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
