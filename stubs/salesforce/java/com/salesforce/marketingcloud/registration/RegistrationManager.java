// Stand-in for the Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), used because the registry
// here does not serve it. Written from the app's calls in its account and user remote clients: requestSdk { sdk -> },
// sdk.registrationManager.edit(), setAttribute / setContactKey / commit. Registrations stay in memory: there is no
// Marketing Cloud server here.
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** This device's contact registration: the contact key and the contact's attributes, changed through an Editor. */
public final class RegistrationManager {

    private final Map<String, String> attributes = new HashMap<>();
    private String contactKey;

    public RegistrationManager() {
    }

    public Editor edit() {
        return new Editor();
    }

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    /** Collects changes; commit() applies them all at once. A null attribute value removes the attribute. */
    public final class Editor {

        private final Map<String, String> changedAttributes = new HashMap<>();
        private String newContactKey;

        private Editor() {
        }

        public Editor setAttribute(String key, String value) {
            changedAttributes.put(key, value);
            return this;
        }

        public Editor setContactKey(String contactKey) {
            newContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                for (Map.Entry<String, String> change : changedAttributes.entrySet()) {
                    if (change.getValue() == null) {
                        attributes.remove(change.getKey());
                    } else {
                        attributes.put(change.getKey(), change.getValue());
                    }
                }
                if (newContactKey != null) {
                    contactKey = newContactKey;
                }
            }
            return true;
        }
    }
}
