/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>. create returns one instance
 * that is built on first use, and get boxes the static provide result into a Boolean.
 */
package app.omnivore.omnivore.feature.components;

import dagger.internal.Factory;

public final class LabelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LabelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LabelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LabelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
