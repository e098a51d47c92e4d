/*
 * Declares the one method a Dagger component implements to inject dependencies into a given
 * ImageFragment.
 */
package com.belsarix.drops.presentation.products.adapters;

public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
