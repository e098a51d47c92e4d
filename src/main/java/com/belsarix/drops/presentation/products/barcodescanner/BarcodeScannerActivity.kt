package com.belsarix.drops.presentation.products.barcodescanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belsarix.drops.databinding.ActivityBarcodeScannerBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class BarcodeScannerActivity : Hilt_BarcodeScannerActivity() {

    private lateinit var _binding: ActivityBarcodeScannerBinding

    private val barcodeReader = MultiFormatReader()

    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var isCameraStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Closing without a code returns RESULT_CANCELED to the caller.
        _binding.icClose.setOnClickListener { finish() }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    /** Without the camera there is nothing to scan: the caller gets RESULT_CANCELED. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera() else finish()
        }
    }

    /**
     * Shows the back camera in the viewFinder and hands each frame's luminance plane to the
     * decoder. A device without a usable camera leaves the screen with its close button.
     */
    private fun startCamera() {
        if (isCameraStarted) return
        isCameraStarted = true
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = try {
                providerFuture.get()
            } catch (e: ExecutionException) {
                return@addListener
            }
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(_binding.viewFinder.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(analysisExecutor, ::analyzeImage)
            provider.unbindAll()
            try {
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: IllegalArgumentException) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun analyzeImage(image: ImageProxy) {
        val plane = image.planes[0]
        // The last row may end short of the stride; the rest of the frame stays zero.
        val luminance = ByteArray(plane.rowStride * image.height)
        plane.buffer.get(luminance, 0, minOf(plane.buffer.remaining(), luminance.size))
        analyzeFrame(luminance, plane.rowStride, image.height)
        image.close()
    }

    override fun onDestroy() {
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    override fun observeViewModels() {
    }

    /**
     * Decodes one frame of the viewFinder (its luminance plane, width x height bytes, width being
     * the row stride). A frame without a readable code is skipped; the first code found is
     * returned to the caller.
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
        runOnUiThread {
            if (!isFinishing) {
                setResult(RESULT_OK, Intent().putExtra(BARCODE_SCANNER_RESULT, barcode))
                finish()
            }
        }
    }

    override fun getScreenName(): String = "Barcode Scanner"

    override fun getPageType(): String = "barcode_scanner"

    companion object {
        const val BARCODE_SCANNER_RESULT = "BARCODE_SCANNER_RESULT"
        private const val BARCODE_SCANNER_REQUEST_CODE = 42
        private const val CAMERA_PERMISSION_REQUEST_CODE = 43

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
