/*
 * Declares the user-specific properties of a Principal: login id, family and given names,
 * initials, locale, postal address, telephone number, time zone, business calendar key and a
 * disabled flag. Each property has a getter and a setter.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.Locale;
import java.util.TimeZone;

public interface User extends Principal {
    public abstract String getUserid();

    public abstract String getFamilyName();

    public abstract String getGivenName();

    public abstract String getInitials();

    public abstract Locale getLocale();

    public abstract String getPostalAddress();

    public abstract String getTelephoneNumber();

    public abstract TimeZone getTimezone();

    /**
     * @since 8.2.1
     */
    @SinceLC("8.2.1") public String getBusinessCalendarKey();

    public abstract boolean isDisabled();

    public abstract void setUserid(String s);

    public abstract void setFamilyName(String s);

    public abstract void setGivenName(String s);

    public abstract void setInitials(String s);

    public abstract void setLocale(Locale locale);

    public abstract void setPostalAddress(String s);

    public abstract void setTelephoneNumber(String s);

    public abstract void setTimezone(TimeZone timeZone);

    /**
     * Counterpart of getBusinessCalendarKey; unlike that getter, it carries no SinceLC annotation.
     */
    public abstract void setBusinessCalendarKey(String key);

    public abstract void setDisabled(boolean flag);
}
