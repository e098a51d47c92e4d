/*
 * Declares the single method through which a BarcodeScannerActivity receives dependencies.
 */
package com.belsarix.drops.presentation.products.barcodescanner;

public interface BarcodeScannerActivity_GeneratedInjector {
  void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity);
}
