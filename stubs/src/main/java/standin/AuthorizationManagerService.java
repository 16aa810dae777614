/*
 * Stand-in for the server's AuthorizationManagerService: roles (found by oid or by id) with their
 * permissions, reliant applications, role assignments (direct or through groups), resource types,
 * permission definitions, default ACLs, resource instances and per-resource grants, over the
 * principals of the stand-in directory. It starts with the user-management resource type and its
 * seven permissions. A principal holds a permission on a resource when it is granted on that
 * resource (directly), or to one of its groups, by one of its roles, or by its type's default
 * ACL (inherited).
 */
package standin;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PermissionInfo;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.RoleMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.RoleSearchFilter;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.ReliantApplicationImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AuthorizationManagerService implements StandInServer.Service {

	static final String UM_RESOURCE_TYPE = "00000000-0000-0000-0000-000000000032";
	static final String[] UM_PERMISSIONS = { "Admin Console Login", "Core Settings Control", "Domain Control",
			"Principal Control", "Role Control", "Identity Impersonation Control", "Renew assertion" };

	private final Directory dir;
	private final Map<String, RoleImpl> roles = new LinkedHashMap<>();
	private final Map<String, Set<String>> rolePermissions = new HashMap<>();
	private final Map<String, Set<String>> roleMembers = new HashMap<>();
	private final Map<String, ReliantApplicationImpl> applications = new LinkedHashMap<>();
	private final Map<String, ResourceTypeImpl> resourceTypes = new LinkedHashMap<>();
	private final Map<String, PermissionImpl> permissions = new LinkedHashMap<>();
	/** resource type oid → principal oid → default permission oids */
	private final Map<String, Map<String, Set<String>>> defaultAcls = new HashMap<>();
	/** resource id → its resource type oid */
	private final Map<String, String> resources = new HashMap<>();
	/** resource id → principal oid → granted permission oids */
	private final Map<String, Map<String, Set<String>>> grants = new HashMap<>();

	AuthorizationManagerService(Directory dir) {
		this.dir = dir;
		ResourceTypeImpl um = ResourceTypeImpl.create("UserManagement");
		um.setOid(UM_RESOURCE_TYPE);
		um.setResTypeName("UserManagement");
		um.setIsSystemResourceType(true);
		resourceTypes.put(UM_RESOURCE_TYPE, um);
		for (String name : UM_PERMISSIONS) {
			PermissionImpl p = PermissionImpl.create(name);
			p.setResourceTypeId(UM_RESOURCE_TYPE);
			p.setOid(Directory.newOid());
			permissions.put(p.getOid(), p);
		}
	}

	public synchronized Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request)
			throws Exception {
		Object result = null;
		switch (op) {
		case "isUserInRole":
			result = inRole(role((String) in.get("roleId")), (String) in.get("principalOid"));
			break;
		case "isUserInRoleForCurrentUser": {
			Context caller = request.getContext();
			if (caller == null || caller.getAuthenticatedUser() == null) {
				throw Directory.error(AuthenticationManagerService.REFUSED, "The request carries no signed-in caller");
			}
			result = inRole(role((String) in.get("roleId")), caller.getAuthenticatedUser().getOid());
			break;
		}
		case "createReliantApplication": {
			ReliantApplicationImpl app = (ReliantApplicationImpl) in.get("relApp");
			if (applications.containsKey(app.getRelAppName())) {
				throw Directory.error(Directory.ALREADY_EXISTS, "Reliant application " + app.getRelAppName() + " exists");
			}
			app.setOid(Directory.newOid());
			applications.put(app.getRelAppName(), app);
			result = app.getOid();
			break;
		}
		case "getReliantApplication":
			result = applications.get((String) in.get("reliantApplicationName"));
			if (result == null) {
				throw Directory.error(Directory.NOT_FOUND, "No reliant application " + in.get("reliantApplicationName"));
			}
			break;
		case "createRole":
		case "createRoleWithPerms": {
			RoleImpl role = (RoleImpl) in.get("role");
			if (role.getId() == null) {
				throw Directory.error(Directory.INVALID, "A role needs an id");
			}
			for (RoleImpl r : roles.values()) {
				if (r.getId().equals(role.getId())) {
					throw Directory.error(Directory.ALREADY_EXISTS, "Role " + role.getId() + " exists");
				}
			}
			Set<String> granted = new HashSet<>(permissionOids((List) in.get("addPermissionOids")));
			role.setOid(Directory.newOid());
			roles.put(role.getOid(), role);
			rolePermissions.put(role.getOid(), granted);
			roleMembers.put(role.getOid(), new HashSet<>());
			break;
		}
		case "deleteRole": {
			RoleImpl role = role((String) in.get("roleId"));
			roles.remove(role.getOid());
			rolePermissions.remove(role.getOid());
			roleMembers.remove(role.getOid());
			break;
		}
		case "modifyRole": {
			RoleImpl role = role((String) in.get("roleName"));
			if (!role.isMutable()) {
				throw Directory.error(Directory.INVALID, "Role " + role.getId() + " cannot be changed");
			}
			rolePermissions.get(role.getOid()).addAll(permissionOids((List) in.get("addPermissionOids")));
			rolePermissions.get(role.getOid()).removeAll(permissionOids((List) in.get("removePermissionOids")));
			break;
		}
		case "findRole":
			result = role((String) in.get("roleId"));
			break;
		case "findRoles":
			result = findRoles((RoleSearchFilter) in.get("rsf"));
			break;
		case "isMutable":
			result = role((String) in.get("roleId")).isMutable();
			break;
		case "getAllRolePermissions": {
			List<Permission> list = new ArrayList<>();
			for (String oid : rolePermissions.get(role((String) in.get("roleId")).getOid())) {
				list.add(permissions.get(oid));
			}
			result = list;
			break;
		}
		case "assignRole":
		case "unassignRoleForPrincipals":
			assign(new String[] { (String) in.get("roleId") }, (String[]) in.get("principalOids"), op.equals("assignRole"));
			break;
		case "assignRoles":
		case "unassignRoles":
			assign((String[]) in.get("roleId"), (String[]) in.get("principalOids"), op.equals("assignRoles"));
			break;
		case "findRolesForPrincipal": {
			Set<RoleImpl> found = new HashSet<>();
			for (RoleImpl r : roles.values()) {
				if (inRole(r, (String) in.get("principalOid"))) {
					found.add(r);
				}
			}
			result = found;
			break;
		}
		case "findRolesForPrincipals": {
			Map<String, List<String>> found = new HashMap<>();
			for (Object oid : (List) in.get("principalOid")) {
				List<String> list = new ArrayList<>();
				for (RoleImpl r : roles.values()) {
					if (inRole(r, (String) oid)) {
						list.add(r.getOid());
					}
				}
				found.put((String) oid, list);
			}
			result = found;
			break;
		}
		case "areUsersInRole": {
			RoleImpl role = role((String) in.get("roleId"));
			Map<String, Boolean> found = new HashMap<>();
			for (Object oid : (List) in.get("principalOid")) {
				found.put((String) oid, inRole(role, (String) oid));
			}
			result = found;
			break;
		}
		case "findRoleMembership": {
			List<Principal> found = new ArrayList<>();
			for (String oid : roleMembers.get(role(((RoleMembershipSearchFilter) in.get("rmb")).getRoleId()).getOid())) {
				if (dir.principals.containsKey(oid)) {
					found.add(dir.principal(oid));
				}
			}
			result = found;
			break;
		}
		case "createResourceType": {
			ResourceTypeImpl type = (ResourceTypeImpl) in.get("resType");
			type.setOid(Directory.newOid());
			resourceTypes.put(type.getOid(), type);
			result = type.getOid();
			break;
		}
		case "getResourceType": {
			List<ResourceTypeImpl> found = new ArrayList<>();
			for (ResourceTypeImpl t : resourceTypes.values()) {
				if (matches((GenericSearchFilter) in.get("rtsf"), Map.of("ResTypeEntity.fsResTypeName",
						String.valueOf(t.getResTypeName())))) {
					found.add(t);
				}
			}
			result = found;
			break;
		}
		case "createPermission": {
			PermissionImpl p = (PermissionImpl) in.get("perm");
			resourceType(p.getResourceTypeId());
			for (PermissionImpl existing : permissions.values()) {
				if (existing.equals(p)) {
					throw Directory.error(Directory.ALREADY_EXISTS, "Permission " + p.getName() + " exists");
				}
			}
			p.setOid(Directory.newOid());
			permissions.put(p.getOid(), p);
			result = p.getOid();
			break;
		}
		case "getPermissions": {
			List<Permission> found = new ArrayList<>();
			for (PermissionImpl p : permissions.values()) {
				if (p.getResourceTypeId().equals(in.get("resourceTypeOid"))) {
					found.add(p);
				}
			}
			result = found;
			break;
		}
		case "getPermissionsWithFilter":
		case "getSystemPermissions": {
			List<Permission> found = new ArrayList<>();
			for (PermissionImpl p : permissions.values()) {
				boolean system = resourceTypes.get(p.getResourceTypeId()).getIsSystemResourceType();
				if ((system || op.equals("getPermissionsWithFilter")) && matches((GenericSearchFilter) in.get("psf"),
						Map.of("PrmEntity.fsPermissionName", p.getName(), "PrmEntity.fsRefResTypeId", p.getResourceTypeId()))) {
					found.add(p);
				}
			}
			result = found;
			break;
		}
		case "setDefaultACL": {
			ResourceTypeACL acl = (ResourceTypeACL) in.get("rtDefACL");
			resourceType(acl.getResTypeId());
			if (acl.getDefaultPrincipals() == null || acl.getDefaultPerms() == null) {
				throw Directory.error(Directory.INVALID, "The ACL names no principals or no permissions");
			}
			defaultAcls.put(acl.getResTypeId(), new HashMap<>());
			changeAcl(acl, true);
			break;
		}
		case "modifyDefaultACL":
			changeAcl((ResourceTypeACL) in.get("addRtDefACL"), true);
			changeAcl((ResourceTypeACL) in.get("delRtDefACL"), false);
			break;
		case "registerResInstance": {
			String typeOid = null;
			for (ResourceTypeImpl t : resourceTypes.values()) {
				if (t.getResTypeName() != null && t.getResTypeName().equals(in.get("resType"))) {
					typeOid = t.getOid();
				}
			}
			if (typeOid == null) {
				throw Directory.error(Directory.NOT_FOUND, "No resource type " + in.get("resType"));
			}
			for (Object id : (List) in.get("resIdList")) {
				resources.put((String) id, typeOid);
			}
			break;
		}
		case "assignPermToPrincipalForRes":
			granted((String) in.get("principalOid"), (String) in.get("resourceId")).addAll(permissionOids((List) in.get("permissionOid")));
			break;
		case "assignPermToPrincipalsForRes":
			for (Object e : ((Map) in.get("principalPermissionMap")).entrySet()) {
				Map.Entry entry = (Map.Entry) e;
				granted((String) entry.getKey(), (String) in.get("resourceId")).addAll(permissionOids((List) entry.getValue()));
			}
			break;
		case "modifyPermsToPrincipalForRes":
		case "modifyPermsToPrincipalsForRes":
			for (String oid : principals(in.get("principalOid"))) {
				Set<String> set = granted(oid, (String) in.get("resourceId"));
				set.removeAll(permissionOids((List) in.get("delPerm")));
				set.addAll(permissionOids((List) in.get("addPerm")));
			}
			break;
		case "deletePermsForPrincipalForRes":
		case "deletePermsForPrincipalsForRes":
			for (String oid : principals(in.get("principalOid"))) {
				granted(oid, (String) in.get("resourceId")).removeAll(permissionOids((List) in.get("permList")));
			}
			break;
		case "modifyDesiredPermsToPrincipalForRes": {
			Set<String> set = granted((String) in.get("principalOid"), (String) in.get("resourceId"));
			set.clear();
			set.addAll(permissionOids((List) in.get("desiredPerms")));
			break;
		}
		case "getPermsForPrincipalOverRes":
			result = held((String) in.get("principalOid"), (String) in.get("resourceId"));
			break;
		case "getPermsForPrincipalsOverRes": {
			Map<String, Set<String>> found = new HashMap<>();
			for (Object oid : (List) in.get("principalOidList")) {
				found.put((String) oid, held((String) oid, (String) in.get("resourceId")));
			}
			result = found;
			break;
		}
		case "hasPermission":
		case "hasPermissionObj":
			result = info((String) in.get("principalOid"), (String) in.get("resourceId"), permission(in));
			break;
		case "havePermissions":
		case "havePermissionsObj": {
			Map<String, PermissionInfo> found = new HashMap<>();
			PermissionImpl p = permission(in);
			for (Object oid : (List) in.get("principalOid")) {
				found.put((String) oid, info((String) oid, (String) in.get("resourceId"), p));
			}
			result = found;
			break;
		}
		case "getResourcesForPrincipal":
			result = resourcesFor((String) in.get("principalOid"), permission(in));
			break;
		case "getResourcesForPrincipals": {
			Map<String, Set<String>> found = new HashMap<>();
			PermissionImpl p = permission(in);
			for (Object oid : (List) in.get("principalOid")) {
				found.put((String) oid, resourcesFor((String) oid, p));
			}
			result = found;
			break;
		}
		case "findPriPermInfoForRes": {
			Map<String, List<String>> found = new HashMap<>();
			for (Map.Entry<String, Set<String>> e : grants.getOrDefault(in.get("resourceId"), Map.of()).entrySet()) {
				if (dir.principals.containsKey(e.getKey())) {
					found.put(e.getKey(), new ArrayList<>(e.getValue()));
				}
			}
			result = found;
			break;
		}
		case "testContext":
			result = in.get("ctx");
			break;
		default:
			throw new UnsupportedOperationException(op);
		}
		return StandInServer.output(result);
	}

	/** A role by oid or by id. */
	private RoleImpl role(String key) throws UMException {
		for (RoleImpl r : roles.values()) {
			if (r.getOid().equals(key) || r.getId().equals(key)) {
				return r;
			}
		}
		throw Directory.error(Directory.NOT_FOUND, "No role " + key);
	}

	private ResourceTypeImpl resourceType(String oid) throws UMException {
		ResourceTypeImpl type = resourceTypes.get(oid);
		if (type == null) {
			throw Directory.error(Directory.NOT_FOUND, "No resource type " + oid);
		}
		return type;
	}

	private List<String> permissionOids(Collection oids) throws UMException {
		List<String> list = new ArrayList<>();
		if (oids != null) {
			for (Object oid : oids) {
				if (!permissions.containsKey(oid)) {
					throw Directory.error(Directory.NOT_FOUND, "No permission " + oid);
				}
				list.add((String) oid);
			}
		}
		return list;
	}

	private PermissionImpl permission(Map<String, Object> in) throws UMException {
		Object p = in.containsKey("perm") ? in.get("perm") : in.get("permissionOid");
		for (PermissionImpl candidate : permissions.values()) {
			if (candidate.getOid().equals(p) || candidate.equals(p)
					|| (p instanceof Permission && candidate.getOid().equals(((Permission) p).getOid()))) {
				return candidate;
			}
		}
		throw Directory.error(Directory.NOT_FOUND, "No permission " + p);
	}

	private static List<String> principals(Object oids) {
		return (oids instanceof String) ? List.of((String) oids) : new ArrayList<String>((List) oids);
	}

	/** The principal itself and all its groups. */
	private Set<String> selfAndGroups(String principalOid) throws UMException {
		Set<String> all = new HashSet<>(dir.principal(principalOid).getGroupMemberships());
		all.add(principalOid);
		return all;
	}

	private boolean inRole(RoleImpl role, String principalOid) throws UMException {
		Set<String> members = new HashSet<>(roleMembers.get(role.getOid()));
		members.retainAll(selfAndGroups(principalOid));
		return !members.isEmpty();
	}

	private void assign(String[] roleKeys, String[] principalOids, boolean assign) throws UMException {
		List<Set<String>> memberSets = new ArrayList<>();
		for (String key : roleKeys) {
			memberSets.add(roleMembers.get(role(key).getOid()));
		}
		for (String oid : principalOids) {
			dir.principal(oid);
		}
		for (Set<String> members : memberSets) {
			for (String oid : principalOids) {
				if (assign) {
					members.add(oid);
				} else {
					members.remove(oid);
				}
			}
		}
	}

	private List<RoleImpl> findRoles(RoleSearchFilter filter) {
		List<RoleImpl> found = new ArrayList<>();
		for (RoleImpl r : roles.values()) {
			boolean type = filter.getRoleType() == null || filter.getRoleType().equals(RoleSearchFilter.ROLE_TYPE_ALL)
					|| filter.getRoleType().equals(r.isMutable() ? RoleSearchFilter.ROLE_TYPE_MUTABLE : RoleSearchFilter.ROLE_TYPE_IMMUTABLE);
			if (type && (filter.getRelAppName() == null || filter.getRelAppName().equals(r.getRelAppName()))
					&& matches(filter, Map.of(RoleSearchFilter.COMMON_NAME, String.valueOf(r.getName()),
							RoleSearchFilter.CANNONICAL_NAME, r.getId()))) {
				found.add(r);
			}
		}
		return found;
	}

	private static boolean matches(GenericSearchFilter filter, Map<String, String> values) {
		for (Iterator keys = filter.getSearches(); keys.hasNext();) {
			Object key = keys.next();
			if (values.containsKey(key) && !Directory.test(values.get(key), filter.getSearchType(key), filter.getSearchVal(key))) {
				return false;
			}
		}
		return true;
	}

	private void changeAcl(ResourceTypeACL acl, boolean add) {
		if (acl == null) {
			return;
		}
		Map<String, Set<String>> byPrincipal = defaultAcls.computeIfAbsent(acl.getResTypeId(), t -> new HashMap<>());
		for (String principal : acl.getDefaultPrincipals()) {
			Set<String> perms = byPrincipal.computeIfAbsent(principal, p -> new HashSet<>());
			if (add) {
				perms.addAll(Arrays.asList(acl.getDefaultPerms()));
			} else {
				perms.removeAll(Arrays.asList(acl.getDefaultPerms()));
			}
		}
	}

	private Set<String> granted(String principalOid, String resourceId) throws UMException {
		dir.principal(principalOid);
		return grants.computeIfAbsent(resourceId, r -> new HashMap<>()).computeIfAbsent(principalOid, p -> new HashSet<>());
	}

	/** The permission oids the principal holds on the resource, however it holds them. */
	private Set<String> held(String principalOid, String resourceId) throws UMException {
		Set<String> held = new HashSet<>();
		for (String oid : permissions.keySet()) {
			if (info(principalOid, resourceId, permissions.get(oid)).hasPermission()) {
				held.add(oid);
			}
		}
		return held;
	}

	private PermissionInfo info(String principalOid, String resourceId, PermissionImpl p) throws UMException {
		PermissionInfo info = new PermissionInfo();
		info.setPermission(p);
		Map<String, Set<String>> onResource = grants.getOrDefault(resourceId, Map.of());
		if (onResource.getOrDefault(principalOid, Set.of()).contains(p.getOid())) {
			info.setHasPermission(true);
			return info;
		}
		Set<String> holders = selfAndGroups(principalOid);
		boolean inherited = false;
		for (String holder : holders) {
			inherited |= onResource.getOrDefault(holder, Set.of()).contains(p.getOid());
			inherited |= defaultAcls.getOrDefault(resources.get(resourceId), Map.of()).getOrDefault(holder, Set.of())
					.contains(p.getOid());
		}
		for (RoleImpl r : roles.values()) {
			inherited |= rolePermissions.get(r.getOid()).contains(p.getOid()) && inRole(r, principalOid);
		}
		info.setHasPermission(inherited);
		info.setIsInherited(inherited);
		return info;
	}

	private Set<String> resourcesFor(String principalOid, PermissionImpl p) throws UMException {
		Set<String> found = new HashSet<>();
		Set<String> ids = new HashSet<>(resources.keySet());
		ids.addAll(grants.keySet());
		for (String id : ids) {
			if (info(principalOid, id, p).hasPermission()) {
				found.add(id);
			}
		}
		return found;
	}
}
