// Stand-in for the Country class of the world country data library (com.blongho.country_data), used because the
// registry here does not serve it. Written from the app's calls: getAlpha2, getName, getFlagResource.
package com.blongho.country_data;

/** One country: its ISO 3166-1 alpha-2 code, its English name and the drawable shown as its flag. */
public final class Country {

    private final String alpha2;
    private final String name;
    private final int flagResource;

    Country(String alpha2, String name, int flagResource) {
        this.alpha2 = alpha2;
        this.name = name;
        this.flagResource = flagResource;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public String getName() {
        return name;
    }

    public int getFlagResource() {
        return flagResource;
    }

    @Override
    public String toString() {
        return alpha2 + " " + name;
    }
}
