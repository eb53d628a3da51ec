/*
 * Declares the method through which a WebReaderLoadingContainerActivity receives its injected
 * dependencies.
 */
package app.omnivore.omnivore.feature.reader;

public interface WebReaderLoadingContainerActivity_GeneratedInjector {
  void injectWebReaderLoadingContainerActivity(
      WebReaderLoadingContainerActivity webReaderLoadingContainerActivity);
}
