package com.belsarix.drops.presentation.products.barcodescanner

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belsarix.drops.databinding.ActivityBarcodeScannerBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BarcodeScannerActivity : Hilt_BarcodeScannerActivity() {

    private lateinit var _binding: ActivityBarcodeScannerBinding

    private val barcodeReader = MultiFormatReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Closing without a code returns RESULT_CANCELED to the caller.
        _binding.icClose.setOnClickListener { finish() }
    }

    override fun observeViewModels() {
    }

    /**
     * Decodes one frame of the viewFinder (its luminance plane, width x height bytes). A frame
     * without a readable code is skipped; the first code found is returned to the caller.
     */
    fun analyzeFrame(luminance: ByteArray, width: Int, height: Int) {
        val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
        try {
            val result = barcodeReader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            onBarcodeScanned(result.text)
        } catch (e: NotFoundException) {
        } finally {
            barcodeReader.reset()
        }
    }

    fun onBarcodeScanned(barcode: String) {
        setResult(RESULT_OK, Intent().putExtra(BARCODE_SCANNER_RESULT, barcode))
        finish()
    }

    override fun getScreenName(): String = "Barcode Scanner"

    override fun getPageType(): String = "barcode_scanner"

    companion object {
        const val BARCODE_SCANNER_RESULT = "BARCODE_SCANNER_RESULT"
        private const val BARCODE_SCANNER_REQUEST_CODE = 42

        /**
         * The result reaches the fragment's onActivityResult under request code 42.
         */
        fun startInstanceForResult(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), BarcodeScannerActivity::class.java),
                BARCODE_SCANNER_REQUEST_CODE
            )
        }
    }
}
