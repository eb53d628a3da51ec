/*
 * Exposes KeyModule's true value for FollowingViewModel to Dagger as a Factory<Boolean>. create
 * returns one shared instance, built lazily by the holder class, and get boxes the static provide
 * result into a Boolean.
 */
package app.omnivore.omnivore.feature.following;

import dagger.internal.Factory;

public final class FollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
