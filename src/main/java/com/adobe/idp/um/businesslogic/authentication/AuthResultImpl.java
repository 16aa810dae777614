/*
 * Immutable result of an authentication, holding the user, assertion, authentication type and
 * expiration hint passed to its package-private constructor, so only code in this package creates
 * instances.
 */
package com.adobe.idp.um.businesslogic.authentication;

import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.User;

import java.io.Serializable;
import java.util.Date;

public final class AuthResultImpl implements AuthResult, Serializable
{

	private static final long serialVersionUID = 5042625252713311400L;

// Member Variables (names are part of the serialized form)
   private User u;

   private String assn;

   private String authtype;

   private Date expirationHint;

// Methods
   AuthResultImpl(User user, String assertion, String authType, Date expirationHint)
   {
      this.u = user;
      this.assn = assertion;
      this.authtype = authType;
      this.expirationHint = expirationHint;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.adobe.idp.um.api.infomodel.AuthResult#getAuthenticatedUser()
    */
   public User getAuthenticatedUser()
   {
      return u;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.adobe.idp.um.api.infomodel.AuthResult#getAssertion()
    */
   public String getAssertion()
   {
      return assn;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.adobe.idp.um.api.infomodel.AuthResult#getAuthType()
    */
   public String getAuthType()
   {
      return authtype;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.adobe.idp.um.api.infomodel.AuthResult#getExpirationHint()
    */
   public Date getExpirationHint()
   {
      return expirationHint;
   }

   /**
    * True only when there is a user and that user has at least one group membership; a user whose
    * membership collection is empty counts as incomplete.
    */
   public boolean isComplete()
   {
      if (u == null)
      {
         return false;
      }
      if (!u.getGroupMemberships().isEmpty())
      {
         return true;
      }
      return false;
   }
}
