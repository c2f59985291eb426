/*
 * Holds one country entry for the picker: an ISO code, a dialing code, a flag value, two validator
 * switches and a regex, set only through the constructor since no setters exist. The adapter and
 * dialog read the ISO code to build both the localized name and the flag drawable name.
 */
package com.lanrira.country;

public class Country {
    private String isoCode;
    private String dialingCode;
    private String flag;
    private boolean disableGoogleValidator;
    private boolean enableRegexValidator;
    private String regex;


    /**
     * Leaves every string null and both booleans false.
     */
    public Country() {
    }

    public Country(String isoCode, String dialingCode, String flag, boolean disableGoogleValidator, boolean enableRegexValidator, String regex) {
        this.isoCode = isoCode;
        this.dialingCode = dialingCode;
        this.flag = flag;
        this.disableGoogleValidator = disableGoogleValidator;
        this.enableRegexValidator = enableRegexValidator;
        this.regex = regex;
    }

    /**
     * The ISO code is used as a Locale region and as a drawable prefix, so "DE" yields the name
     * "Germany" under English and the drawable "de_flag".
     */
    public String getIsoCode() {
        return isoCode;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public boolean isDisableGoogleValidator() {
        return disableGoogleValidator;
    }

    public boolean isEnableRegexValidator() {
        return enableRegexValidator;
    }

    public String getRegex() {
        return regex;
    }

    @Override
    public String toString() {
        return "Country{" +
                "isoCode='" + isoCode + '\'' +
                ", dialingCode='" + dialingCode + '\'' +
                ", flag='" + flag + '\'' +
                ", disableGoogleValidator=" + disableGoogleValidator +
                ", enableRegexValidator=" + enableRegexValidator +
                ", regex='" + regex + '\'' +
                '}';
    }
}
