/*
 * Serializable user record that extends PrincipalImpl with name, contact, locale, time zone,
 * disabled flag and business calendar key. A new instance starts with the JVM default locale and
 * time zone. getClone builds a new UserImpl, passes the original and the clone to the inherited
 * populateFields, then copies this class's own fields.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

public class UserImpl extends PrincipalImpl implements User, Serializable
{
private static final long serialVersionUID = -8087955418408875263L;
	
//Member Variables
   private String userid;

   private String familyName;

   private String givenName;

   private String initials;

   private String telephoneNumber;

   private String postalAddress;

   private Locale locale;

   private TimeZone timezone;

   private boolean isDisabled;

   private String bizCalKey;

//Methods

   
   public UserImpl()
   {
      super();
      // The defaults are read from the JVM when the object is constructed, so a later change to
      // the default does not affect existing users; a clone overwrites both with the original's
      // values.
      setLocale(Locale.getDefault());
      setTimezone(TimeZone.getDefault());
   } 

   public String getFamilyName()
   {
      return familyName;
   }

   public String getGivenName()
   {
      return givenName;
   }

   public String getInitials()
   {
      return initials;
   }

   public Locale getLocale()
   {
      return locale;
   }

   public String getPostalAddress()
   {
      return postalAddress;
   }

   public String getTelephoneNumber()
   {
      return telephoneNumber;
   }

   public TimeZone getTimezone()
   {
      return timezone;
   }

   public String getUserid()
   {
      return userid;

   }

   public void setFamilyName(String familyName)
   {
      this.familyName = familyName;
   }

   public void setGivenName(String givenName)
   {
      this.givenName = givenName;

   }

   public void setInitials(String initials)
   {
      this.initials = initials;

   }

   public void setLocale(Locale locale)
   {
      this.locale = locale;

   }

   public void setPostalAddress(String postalAddress)
   {
      this.postalAddress = postalAddress;

   }

   public void setTelephoneNumber(String telephoneNumber)
   {
      this.telephoneNumber = telephoneNumber;

   }

   public void setTimezone(TimeZone timezone)
   {
      this.timezone = timezone;
   }

   public void setUserid(String userid)
   {
      this.userid = userid;

   }

   public boolean isDisabled()
   {
      return isDisabled;
   }

   public void setDisabled(boolean isDisabled)
   {
      this.isDisabled = isDisabled;
   }

   /**
    * Reads from originalValue rather than this, and the direct field reads require it to be a
    * UserImpl, otherwise ClassCastException. The Locale and TimeZone references are assigned as
    * they are, so the clone shares them with the original.
    */
   public User getClone(User originalValue) 
   {
      User clonedUser = new UserImpl();
      // populateFields is inherited; it gets the original and the clone before any of the user
      // fields below are set.
      populateFields(originalValue , clonedUser);
      clonedUser.setUserid(((UserImpl)originalValue).userid);
      clonedUser.setTelephoneNumber(((UserImpl)originalValue).telephoneNumber);
      clonedUser.setFamilyName(((UserImpl)originalValue).familyName);
      clonedUser.setGivenName(((UserImpl)originalValue).givenName);
      clonedUser.setInitials(((UserImpl)originalValue).initials);
      clonedUser.setLocale(((UserImpl)originalValue).locale);
      // These getters return the same fields that the casts above read directly, so both styles
      // copy the same values.
      clonedUser.setDisabled(originalValue.isDisabled());
      clonedUser.setBusinessCalendarKey(originalValue.getBusinessCalendarKey());
      clonedUser.setPostalAddress(originalValue.getPostalAddress());
      clonedUser.setTimezone(originalValue.getTimezone());
      return clonedUser;
   }

   /**
    * Null until setBusinessCalendarKey is called, because the constructor sets no default.
    */
   @SinceLC("8.2.1")
   public String getBusinessCalendarKey()
   {
      return bizCalKey;
   }

   public void setBusinessCalendarKey(String bizCalKey)
   {
      this.bizCalKey = bizCalKey;
   }

}
