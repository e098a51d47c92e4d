package com.belsarix.drops;

/**
 * Entry point that injects the fields of the DropsApplication.
 */
public interface DropsApplication_GeneratedInjector {
  void injectDropsApplication(DropsApplication dropsApplication);
}
