/*
 * Exposes the true value from EditInfoViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<Boolean>. create returns a single instance that is created on first use, and get boxes
 * provide's result into a Boolean.
 */
package app.omnivore.omnivore.feature.editinfo;

import dagger.internal.Factory;

public final class EditInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
