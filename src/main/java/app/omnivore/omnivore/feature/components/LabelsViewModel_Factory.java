/*
 * Builds LabelsViewModel, which needs no dependencies. create always returns one shared factory,
 * held in a holder class that is loaded on first use. get and newInstance build a new view model
 * on every call.
 */
package app.omnivore.omnivore.feature.components;

import dagger.internal.Factory;

public final class LabelsViewModel_Factory implements Factory<LabelsViewModel> {
  @Override
  public LabelsViewModel get() {
    return newInstance();
  }

  public static LabelsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelsViewModel newInstance() {
    return new LabelsViewModel();
  }

  private static final class InstanceHolder {
    private static final LabelsViewModel_Factory INSTANCE = new LabelsViewModel_Factory();
  }
}
