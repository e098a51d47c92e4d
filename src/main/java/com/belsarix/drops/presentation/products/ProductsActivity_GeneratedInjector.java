/*
 * Declares the one method a Dagger component implements to inject dependencies into a given
 * ProductsActivity.
 */
package com.belsarix.drops.presentation.products;

public interface ProductsActivity_GeneratedInjector {
  void injectProductsActivity(ProductsActivity productsActivity);
}
