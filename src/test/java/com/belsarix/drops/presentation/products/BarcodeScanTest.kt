/*
 * Checks the barcode button on the search screen with the camera granted and refused. frame draws
 * a code as the luminance plane of a camera frame and passes it straight to the scanner's
 * analyzeFrame. The scanner then finishes with a result, and returnTo delivers that result to the
 * search screen, where the query and the search request are checked.
 */
package com.belsarix.drops.presentation.products

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.SearchView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity
import com.belsarix.drops.presentation.products.search.SearchActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest : ShopTest() {

    private val width = 480
    private val height = 120

    /** A camera frame's luminance plane showing [code] as a Code 128 barcode (black bars on white). */
    private fun frame(code: String?): ByteArray {
        // Code128Writer encodes the code into a bit matrix sized from width and height; for a null
        // code there are no bars.
        val bars = code?.let { Code128Writer().encode(it, BarcodeFormat.CODE_128, width, height) }
        // The plane is row-major, so index i is pixel (i % width, i / width); for example, i = 481
        // is column 1 of row 1. A bar gives 0, black, and everything else gives -1, which as an
        // unsigned byte is 255, full white.
        return ByteArray(width * height) { i -> if (bars?.get(i % width, i / width) == true) 0 else -1 }
    }

    private fun openScanner(search: SearchActivity): BarcodeScannerActivity {
        search.findViewById<View>(R.id.img_barcode).performClick()
        val scanner = opened<BarcodeScannerActivity>(search)
        assertTrue(scanner.findViewById<View>(R.id.viewFinder).isShown)
        // The scanner's prompt is read back as these four words.
        assertEquals(listOf("Scan", "the", "barcode", "here"), shown(scanner))
        return scanner
    }

    /** Hands what [scanner] returned to the search screen, as Android does when it finishes. */
    private fun returnTo(search: SearchActivity, scanner: BarcodeScannerActivity) {
        val result = shadowOf(scanner)
        // The result code and intent the scanner set are delivered with its own intent as the
        // request.
        shadowOf(search).receiveResult(scanner.intent, result.resultCode, result.resultIntent)
        // Idling the main looper runs the work the search screen posts on receiving the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aScannedProductCodeIsSearched() {
        val main = signIn()
        main.findViewById<View>(R.id.search_button).performClick()
        val search = opened<SearchActivity>(main)
        // The camera is allowed; this machine has none, so CameraX gives the scanner no frames.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner(search)

        // a frame without a code is passed over; the first code read goes back to the search screen
        scanner.analyzeFrame(frame(null), width, height)
        assertFalse(scanner.isFinishing)
        scanner.analyzeFrame(frame("P1005"), width, height)
        assertTrue(scanner.isFinishing)
        // RESULT_OK carries the read code back.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        returnTo(search, scanner)

        assertEquals("P1005", search.findViewById<SearchView>(R.id.searchBar).query.toString())
        waitUntil("the scanned product") { shown(search).contains("Orange Juice 1 L") }
        // The code is searched through a Search-Suggestions request with it as q.
        assertTrue(requests().any { it.contains("Search-Suggestions?q=P1005") })
        assertFalse(shown(search).contains("Apple Juice 1 L"))
    }

    @Test
    fun withoutTheCameraTheSearchStaysAsItWas() {
        val main = signIn()
        main.findViewById<View>(R.id.search_button).performClick()
        val search = opened<SearchActivity>(main)
        val scanner = openScanner(search)

        // The scanner asks for the camera, and the user refuses.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).lastRequestedPermission.requestedPermissions.single())
        // The denial is answered with the request code the scanner itself used.
        scanner.onRequestPermissionsResult(shadowOf(scanner).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
        returnTo(search, scanner)

        // With RESULT_CANCELED the query stays empty and no suggestion request is sent.
        assertEquals("", search.findViewById<SearchView>(R.id.searchBar).query.toString())
        assertFalse(requests().any { it.contains("Search-Suggestions") })
    }
}
