package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.common.errors.Logger;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.PermissionSearchFilter;

import java.util.HashMap;

public class UMAuthorizationUtil {
	
	private static final String loggerCategory = UMAuthorizationUtil.class
	.getName();
	private static final Logger logger = Logger.getLogger(UMAuthorizationUtil.class);
	/**
	 * The various UM permissions that can be checked by this method.
	 *
	 * It is important that all the permissions in this list be already present
	 * in the system AND that these UM permissions be associated to the UM resource
	 * (i.e. the resource type should be 00000000-0000-0000-0000-000000000032) .
	 */
	public static final String[] allUMPermissions = new String[]{
											"Admin Console Login",
											"Core Settings Control",
											"Domain Control",
											"Principal Control",
											"Role Control",
											"Identity Impersonation Control",
											"Renew assertion"
										  };
	// Once we have got the OIDs for allUMPermisions, we will store them in this 
	// HashMap and then reuse it
	private static volatile HashMap allUMPermissionsOids = null;
	
	// Convert allUMPermissions to OIDs
	private static void getAllUmPermissionOIds(Context ctx,AuthorizationManager am) throws UMException 
	{
		// Filled completely before being published, so other threads never see a partial map
		HashMap permissionOids = new HashMap();
		PermissionSearchFilter psf = new PermissionSearchFilter();
		String thisPerm = null;
		Permission thisPermObj = null;
		for (int i= 0 ; i<allUMPermissions.length ; i++)
		{
			thisPerm = allUMPermissions[i];
			psf.setSpecificPermissionName(thisPerm);
			psf.setSpecificResTypeId("00000000-0000-0000-0000-000000000032");
			thisPermObj = (Permission)am.getPermissions(psf).get(0);
			permissionOids.put(thisPerm, thisPermObj.getOid());
		}
		allUMPermissionsOids = permissionOids;
	}
	
	/**
	 * Given the Context passed in and an array of permissions below the UM Resource as string(s)
	 * this routine will throw a UMException if ANY of the permissions listed is not present on the
	 * user present in the ctx, that you have passed in.
	 * 
	 * @param ctx The Context of the user that needs to have the permissions
	 * @param umPermsToBeCheckedForList array of permissions that need to be checked
	 * @throws UMException if a permission in umPermsToBeCheckedForList is NOT available on the user
	 */
	public static void checkForUMPermissions(Context ctx, String[] umPermsToBeCheckedForList) throws UMException
	{
		AuthorizationManager am = UMFactory.getInstance().getAuthorizationManager(ctx);
		// First of all convert allUMPermissions to OIds
		if (allUMPermissionsOids == null)
			getAllUmPermissionOIds(ctx,am); 
		String principalOid = ctx.getAuthenticatedUser().getOid();
		String resourceId = "00000000-0000-0000-0000-000000000032";
		String perm = null;
		String permOid = null;
		PermissionInfo permInfo;
		for (int i= 0 ; i<umPermsToBeCheckedForList.length ; i++)
		{	
			perm = umPermsToBeCheckedForList[i];
			permOid = (String) allUMPermissionsOids.get(perm);
			permInfo = am.hasPermission(principalOid, resourceId, permOid);
			if (!permInfo.hasPermission())
			{
				throw new UMException(loggerCategory, 16386, 
									  "Context not authorized with permission : "+ perm); 
			}
		}
	}
	
}
