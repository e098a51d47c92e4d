/*
 * Drives the contact-us screen from a signed-in session against the stub backend. It checks the
 * WhatsApp and phone intents, the live chat's "no agent" toast, and the complaint form. The form
 * is first refused for an empty subject and then stored as a single case. Because the backend has
 * no route that lists cases, the stored cases are read by reflection from its private store, so
 * the form's effect is checked on the backend and not only on screen.
 */
package com.belsarix.drops.presentation.settings

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.presentation.settings.contactus.ContactUsActivity
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactUsTest : SignedInTest() {

    /** The support desk's cases as the stub backend keeps them (it has no route that lists them). */
    @Suppress("UNCHECKED_CAST")
    private fun cases(): List<JsonObject> {
        // Reads the private field named "store" on the backend, then that object's "contactCases"
        // list; renaming either field makes this throw NoSuchFieldException.
        val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        return store.javaClass.getDeclaredField("contactCases").apply { isAccessible = true }.get(store) as List<JsonObject>
    }

    @Test
    fun theFormIsSentToTheSupportDeskThePhoneAndWhatsappOpenAndTheChatSaysNoAgentIsFree() {
        val main = signIn()
        // The payment-failure dialog opens this screen so (PaymentActivity.showPaymentFailed).
        val contact = start(Intent(main, ContactUsMainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("paymentFailed", true))

        contact.findViewById<View>(R.id.whatsapp_settings_infoView).performClick()
        // The WhatsApp entry only starts a view intent, so the shadow's next started intent
        // carries the fixed support number as a link.
        assertEquals("https://api.whatsapp.com/send?phone=+966500000001", shadowOf(contact).nextStartedActivity.dataString)
        // The permission is granted before the click, so the test expects the call entry to start
        // ACTION_CALL directly with the tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        contact.findViewById<View>(R.id.call_us_settings_infoView).performClick()
        val call = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+966800000001", call.dataString)

        contact.findViewById<View>(R.id.chat_settings_infoView).performClick()
        // The chat answer arrives asynchronously, so the test polls the latest toast instead of
        // reading it once.
        waitUntil("the live chat's answer") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_agents_available) }

        contact.findViewById<View>(R.id.contact_settings_infoView).performClick()
        val form = nextScreen(contact)
        assertTrue(form is ContactUsActivity)
        val subject = form.findViewById<EditText>(R.id.subject_text_field)
        val description = form.findViewById<EditText>(R.id.complain_text_field)
        description.setText("My order arrived without the water bottles.")
        form.findViewById<View>(R.id.send_complain_button).performClick()
        val subjectLayout = form.findViewById<TextInputLayout>(R.id.subject_text_container)
        // The subject's error is set after the click is processed, so the test waits until the
        // layout shows it before comparing its text.
        waitUntil("the empty subject's message") { subjectLayout.error != null }
        assertEquals(app.getString(R.string.subject_is_empty), subjectLayout.error)
        // While the subject is empty, nothing may reach the support desk: the store's case list
        // stays empty.
        assertEquals(0, cases().size)

        subject.setText("Missing item")
        form.findViewById<View>(R.id.send_complain_button).performClick()
        // A successful send closes the form, so isFinishing is the sign that the backend accepted
        // the case.
        waitUntil("the confirmation") { form.isFinishing }
        assertEquals(app.getString(R.string.case_sent), ShadowToast.getTextOfLatestToast())
        // single() fails when no case was stored or when more than one was, so a duplicate
        // submission would also fail here.
        val case = cases().single()
        assertEquals("Missing item", case.get("Subject").asString)
        assertEquals("My order arrived without the water bottles.", case.get("Description").asString)
    }
}
