/*
 * Stand-in for the server's DirectoryManagerService: domains, local users and groups, group
 * membership and principal look-up, answered from the stand-in directory.
 */
package standin;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.UserInfo;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

class DirectoryManagerService implements StandInServer.Service {

	private final Directory dir;

	DirectoryManagerService(Directory dir) {
		this.dir = dir;
	}

	public Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request) throws Exception {
		Object result = null;
		synchronized (dir) {
			switch (op) {
			case "createDomain":
				dir.addDomain((DomainImpl) in.get("d"));
				break;
			case "deleteDomain": {
				String name = (String) in.get("domainName");
				dir.domain(name);
				for (PrincipalImpl p : new ArrayList<>(dir.principals.values())) {
					if (p.getDomainName().equalsIgnoreCase(name)) {
						dir.remove(p.getOid());
					}
				}
				dir.domains.remove(name);
				break;
			}
			case "updateDomain": {
				DomainImpl d = (DomainImpl) in.get("updatedDom");
				d.setOid(dir.domain(d.getDomainName()).getOid());
				dir.domains.put(d.getDomainName(), d);
				break;
			}
			case "findDomain":
				result = dir.domains.get((String) in.get("domainName"));
				break;
			case "findDomains":
				result = new ArrayList<>(dir.domains.values());
				break;
			case "getDirectorySyncStatus":
				result = syncStatus(dir, (Set) in.get("domainNames"));
				break;
			case "getDomainAsGroup": {
				DomainImpl d = dir.domain((String) in.get("domainName"));
				GroupImpl g = new GroupImpl();
				g.setOid(d.getOid());
				g.setCanonicalName(d.getDomainName());
				g.setCommonName(d.getDomainCommonName());
				g.setDomainName(d.getDomainName());
				g.setPrincipalType(Principal.PRINCIPALTYPE_GROUP);
				g.setStatus(d.getStatus());
				result = g;
				break;
			}
			case "createDirectoryPrincipal":
				result = dir.add((PrincipalImpl) in.get("principal"));
				break;
			case "createLocalGroup":
				result = dir.add((PrincipalImpl) in.get("localGroup"));
				break;
			case "createLocalUser":
				result = addUser((UserImpl) in.get("localUser"), (String) in.get("password"));
				break;
			case "createLocalUserWithHashPwd":
				result = addUser((UserImpl) in.get("localUser"),
						"hash:" + in.get("hashedPassword") + ":" + in.get("salt"));
				break;
			case "createLocalUsers": {
				Map<String, String> oids = new HashMap<>();
				for (Object o : (Set) in.get("userInfo")) {
					UserInfo info = (UserInfo) o;
					oids.put(info.getUser().getUserid(), addUser((UserImpl) info.getUser(), info.getPassword()));
				}
				result = oids;
				break;
			}
			case "createLocalSystemUser":
				result = addUser((UserImpl) in.get("p"), null);
				break;
			case "deleteLocalGroup":
				dir.remove((String) in.get("groupOid"));
				break;
			case "deleteLocalUser":
				dir.remove((String) in.get("userOid"));
				break;
			case "updateLocalGroup":
				dir.update((PrincipalImpl) in.get("updatedGroup"));
				break;
			case "updateLocalUser": {
				UserImpl user = (UserImpl) in.get("updatedUser");
				dir.update(user);
				if (in.get("password") != null) {
					dir.passwords.put(user.getOid(), (String) in.get("password"));
				}
				break;
			}
			case "updateLocalUserChgPwd": {
				UserImpl user = (UserImpl) in.get("updatedUser");
				if (!dir.checkPassword(user.getOid(), (String) in.get("oldPassword"))) {
					throw Directory.error(Directory.INVALID, "The old password is not the user's");
				}
				dir.update(user);
				dir.passwords.put(user.getOid(), (String) in.get("newPassword"));
				break;
			}
			case "addPrincipalToLocalGroup":
				dir.principal((String) in.get("principalOid"));
				group((String) in.get("localGroupOid")).add((String) in.get("principalOid"));
				break;
			case "removePrincipalFromLocalGroup":
				group((String) in.get("localGroupOid")).remove((String) in.get("principalOid"));
				break;
			case "findGroups":
				result = dir.search((PrincipalSearchFilter) in.get("searchFilter"), null, Principal.PRINCIPALTYPE_GROUP);
				break;
			case "findUsers":
				result = dir.search((PrincipalSearchFilter) in.get("searchFilter"), null, Principal.PRINCIPALTYPE_USER);
				break;
			case "findPrincipalsWithFilter":
				result = dir.search((PrincipalSearchFilter) in.get("searchFilter"), null, null);
				break;
			case "findPrincipalsWithType":
				result = dir.search((PrincipalSearchFilter) in.get("searchFilter"), null, (String) in.get("principalType"));
				break;
			case "findPrincipalsWithFilterWithinList":
				result = dir.search((PrincipalSearchFilter) in.get("searchFilter"), (List) in.get("principalOids"), null);
				break;
			case "findPrincipalReferencesWithFilter":
				result = references(dir.search((PrincipalSearchFilter) in.get("searchFilter"), null, null));
				break;
			case "findPrincipalReferencesWithType":
				result = references(dir.search((PrincipalSearchFilter) in.get("searchFilter"), null,
						(String) in.get("principalType")));
				break;
			case "findPrincipalWithOid":
				result = dir.principal((String) in.get("oid"));
				break;
			case "findPrincipalReferenceWithOid":
				result = Directory.reference(dir.principal((String) in.get("oid")));
				break;
			case "findPrincipal":
				result = dir.principal((String) in.get("domainName"), (String) in.get("canonicalName"));
				break;
			case "findPrincipalReference": {
				Principal p = dir.principal((String) in.get("domainName"), (String) in.get("canonicalName"));
				result = (p == null) ? null : Directory.reference(p);
				break;
			}
			case "findPrincipalsWithOids":
			case "findPrincipalReferencesWithOids": {
				Map<String, Object> found = new LinkedHashMap<>();
				for (Object oid : (List) in.get("principalOids")) {
					PrincipalImpl p = dir.principals.get(oid);
					if (p != null) {
						found.put((String) oid, op.equals("findPrincipalsWithOids") ? dir.expand(p) : Directory.reference(p));
					}
				}
				result = found;
				break;
			}
			case "findPrincipals":
			case "findPrincipalStatus": {
				Map<String, Object> found = new LinkedHashMap<>();
				for (Object ref : (Set) in.get("principalReferences")) {
					String oid = (ref instanceof PrincipalReference) ? ((PrincipalReference) ref).getOid() : (String) ref;
					PrincipalImpl p = dir.principals.get(oid);
					if (p != null) {
						found.put(oid, op.equals("findPrincipals") ? dir.expand(p) : p.getStatus());
					}
				}
				result = found;
				break;
			}
			case "findPrincipalsByEmailId": {
				Map<String, List<Principal>> found = new HashMap<>();
				for (Object email : (Set) in.get("emailIds")) {
					List<Principal> list = new ArrayList<>();
					for (PrincipalImpl p : dir.principals.values()) {
						if (((String) email).equalsIgnoreCase(p.getEmail()) || p.getEmailAlias().contains(email)) {
							list.add(dir.expand(p));
						}
					}
					found.put((String) email, list);
				}
				result = found;
				break;
			}
			case "findGroupMembers": {
				GroupMembershipSearchFilter filter = (GroupMembershipSearchFilter) in.get("gsf");
				String type = filter.getSearchMemberType();
				List<Principal> found = new ArrayList<>();
				for (String oid : dir.members.getOrDefault(filter.getGroupOid(), new HashSet<>())) {
					PrincipalImpl p = dir.principals.get(oid);
					if (p != null && (type == null || type.equals(GroupMembershipSearchFilter.SEARCH_member_type_users_and_groups)
							|| type.equals(p.getPrincipalType())) && dir.matches(filter, p)) {
						found.add(dir.expand(p));
					}
				}
				result = Directory.page(filter, found);
				break;
			}
			case "getBusinessCalendarKeyforUser":
				result = ((User) dir.principal((String) in.get("oid"))).getBusinessCalendarKey();
				break;
			case "getAllBusinessCalendarKeys": {
				Set<String> keys = new TreeSet<>();
				for (PrincipalImpl p : dir.principals.values()) {
					if (p instanceof User && ((User) p).getBusinessCalendarKey() != null) {
						keys.add(((User) p).getBusinessCalendarKey());
					}
				}
				result = new ArrayList<>(keys);
				break;
			}
			default:
				throw new UnsupportedOperationException(op);
			}
		}
		return StandInServer.output(result);
	}

	private String addUser(UserImpl user, String password) throws Exception {
		String oid = dir.add(user);
		if (password != null) {
			dir.passwords.put(oid, password);
		}
		return oid;
	}

	private Set<String> group(String groupOid) throws Exception {
		if (!Principal.PRINCIPALTYPE_GROUP.equals(dir.principal(groupOid).getPrincipalType())) {
			throw Directory.error(Directory.INVALID, groupOid + " is not a group");
		}
		return dir.members.computeIfAbsent(groupOid, g -> ConcurrentHashMap.newKeySet());
	}

	private static List<PrincipalReference> references(List<Principal> principals) {
		List<PrincipalReference> refs = new ArrayList<>();
		for (Principal p : principals) {
			refs.add(Directory.reference(p));
		}
		return refs;
	}

	static Map<String, Object> syncStatus(Directory dir, Collection names) throws Exception {
		Map<String, Object> status = new HashMap<>();
		for (Object name : names) {
			status.put((String) name, dir.syncInfo((String) name));
		}
		return status;
	}
}
