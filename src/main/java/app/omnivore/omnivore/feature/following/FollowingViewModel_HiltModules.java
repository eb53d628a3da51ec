/*
 * Registers FollowingViewModel in two Dagger map multibindings under a lazily resolved class key.
 * BindsModule maps the class to its injected instance, typed as ViewModel. KeyModule maps the same
 * key to true, listing the class as available. The outer class only groups the two modules.
 */
package app.omnivore.omnivore.feature.following;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowingViewModel_HiltModules {
  private FollowingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowingViewModel.class)
    public abstract ViewModel binds(FollowingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
