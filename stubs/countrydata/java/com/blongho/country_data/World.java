// Stand-in for the World entry point of the world country data library (com.blongho.country_data), used because the
// registry here does not serve it. Written from the app's calls: getAllCountries(), getFlagOf(String).
package com.blongho.country_data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The country table: every ISO 3166-1 country the JDK knows (which includes KW, AE and SA, the ones the app puts
 * first), named in English and sorted by name. A stand-in has no drawables of its own, so every country shows the
 * same framework map drawable as its flag.
 */
public final class World {

    /** The flag drawable of every country, and of a code that names no country. */
    private static final int FLAG = android.R.drawable.ic_dialog_map;

    private static List<Country> countries;

    private World() {
    }

    public static List<Country> getAllCountries() {
        return table();
    }

    /** The flag drawable of the country with code {@code alpha2} (any letter case). */
    public static int getFlagOf(String alpha2) {
        for (Country country : table()) {
            if (country.getAlpha2().equalsIgnoreCase(alpha2)) {
                return country.getFlagResource();
            }
        }
        return FLAG;
    }

    private static synchronized List<Country> table() {
        if (countries == null) {
            List<Country> list = new ArrayList<>();
            for (String code : Locale.getISOCountries()) {
                list.add(new Country(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH), FLAG));
            }
            Collections.sort(list, new Comparator<Country>() {
                @Override
                public int compare(Country a, Country b) {
                    return a.getName().compareTo(b.getName());
                }
            });
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }
}
