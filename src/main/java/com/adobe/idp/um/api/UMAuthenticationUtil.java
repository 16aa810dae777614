package com.adobe.idp.um.api;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPLoggedException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManager;
import com.adobe.idp.um.config.util.UMConfigManager;
import com.adobe.idp.um.dpl.DirectoryFactory;
import com.adobe.idp.um.entity.PrincipalEntity;
import com.adobe.idp.um.server.cache.UMCacheManager;
import com.adobe.idp.um.util.EJBUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * All the authentication util functions.
 * 
 */
public class UMAuthenticationUtil {
	/**
	 * Use this object key for storing in Map the authenticated user's information 
	 */
	public static final String authenticatedUserKey = "AUTHENTICATED_USER_KEY";

	/**
	 * Use this Object Key for getting in Map the User Manager's storage provider
	 */
	public static final String storageProviderKey = "STORAGE_PROVIDER_KEY";
	
	/**
	 * Get the expanded authenticated principal
	 *
	 * @param userId
	 * @param domainName
	 * @return User which contains user meta data, groups this user belongs to and directly roles this principal belongs to
	 * @throws IDPException
	 */
	public static User getPrincipal(String userId, String domainName)
			throws IDPException {
		User user = null;
		DirectoryServicesManager dsm = null;
		try {
			dsm =
				EJBUtil.getDirectoryServicesManagerDefaultHome().create();
			user = dsm.getExpandedAuthenticatedUser(domainName, userId, 2);
		} catch (Exception e) {
			throw new IDPLoggedException(
					"AuthenticationManagerBean",
					12803,
					"Exception while getting principal from Directory manager",
					e);
                } finally {
			EJBUtil.removeLocalEJBObject(dsm);
                }
		return user;
	}
	
	/**
	 * Validates the authenticated principal present in the usercontext.
	 * This method will check that the disabled and locked flags are appropriately considered for authorizing the user.
	 *
	 *@return User
	 *@throws IDPException 
	 */
	public static User validateAuthenticatedPrincipal(Map userContext, String userId, String domainName) throws IDPException
	{	
		User user = null;
		String key = "" + userId.toUpperCase().hashCode() + domainName.hashCode();
		Object initialValueReadFromCache = UMCacheManager.get(UMCacheConstants.principalCache,key);
		if (initialValueReadFromCache != null && (initialValueReadFromCache instanceof Principal || initialValueReadFromCache instanceof PrincipalReference))
		{
			user = (User) initialValueReadFromCache;
		}
		else
		{
			user = com.adobe.idp.um.api.UMAuthenticationUtil.getPrincipal(userId, domainName);
		}
		StoreProvider sp = (StoreProvider) userContext.get(storageProviderKey);
		checkUserStatus(sp, user);
		return user;
	}
	
	private static void checkUserStatus(StoreProvider sp, User user) throws IDPException
	{
		if ("OBSOLETE".equals(user.getStatus()))
		{
			throw new IDPLoggedException("AuthenticationManagerBean",
							12803,"The user is marked as Obsolete",true);
		}
		else if (user.isDisabled())
		{
			throw new IDPLoggedException("AuthenticationManagerBean",
					12803,"The user is disabled",true);
		}
		PrincipalEntity pe = null;
		Object valueFromCache = UMCacheManager.get(UMCacheConstants.principalEntityCache, user.getOid());
		if (valueFromCache != null && valueFromCache instanceof PrincipalEntity)
		{
			pe = (PrincipalEntity) valueFromCache;
		}
		else
		{
			pe = DirectoryFactory.findPrincipalEntity(sp, new StoreId(user.getOid()));
			UMCacheManager.put(UMCacheConstants.principalEntityCache, user.getOid(), pe);
		}
		if (user.isLocked())
		{
			Date lockTime = pe.getTimestampLastAuthFailure();
			if (lockTime == null)
			{
				//No failure time recorded. Let them login by making the account accessible now, and also adjust the counts.
				pe.setCountAuthFailure(0);
				pe.setLocked(false);
				sp.save(pe);
			}
			else
			{
				Calendar lastUnsuccessful = Calendar.getInstance();
				int unLockMinutes = UMConfigManager.getAccountUnLockMinutes();
				lastUnsuccessful.setTime(lockTime);
				lastUnsuccessful.add(Calendar.MINUTE, unLockMinutes);

				Calendar currentTime = Calendar.getInstance();
				if (currentTime.before(lastUnsuccessful))
				{
					throw new IDPLoggedException("AuthenticationManagerBean",
									12803,"Account is locked because of too many unsuccessful attempts",true);
				}
				else
				{
					// The lock has expired. Let them login by making the account accessible now, and also adjust the counts.
					pe.setCountAuthFailure(0);
					pe.setLocked(false);
					sp.save(pe);
					String key = user.getOid();
					String key2 = "" +user.getUserid().toUpperCase().hashCode() + user.getDomainName().hashCode();
					UMCacheManager.invalidate(UMCacheConstants.principalCache, key);
					UMCacheManager.invalidate(UMCacheConstants.principalCache, key2);
					UMCacheManager.invalidate(UMCacheConstants.principalEntityCache, key);
				}
			}
		}
		else if (pe.getCountAuthFailure() > 0)
		{
			pe.setCountAuthFailure(0);
			pe.setLocked(false);
			sp.save(pe);
			UMCacheManager.invalidate(UMCacheConstants.principalEntityCache, user.getOid());
		}
	}
}
