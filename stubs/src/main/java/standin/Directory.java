/*
 * Stand-in for the user-management server's directory: one in-memory store of domains, users
 * with their passwords, groups and memberships, shared by the user-management services of the
 * stand-in server. Principals are kept as the project's own *Impl beans; a principal handed out
 * carries its direct and inherited group memberships (group oids).
 */
package standin;

import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.entity.PrincipalEntity;
import com.adobe.idp.um.api.infomodel.DirectorySyncInfo;
import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalComparator;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalReferenceImpl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class Directory implements StoreProvider {

	public static final int NOT_FOUND = 16400;
	public static final int ALREADY_EXISTS = 16401;
	public static final int INVALID = 16402;

	final Map<String, DomainImpl> domains = new LinkedHashMap<>();
	final Map<String, PrincipalImpl> principals = new LinkedHashMap<>();
	/** user oid → password, or "hash:salt" for a hashed one (hash = Base64 of SHA-256 of salt + password) */
	final Map<String, String> passwords = new ConcurrentHashMap<>();
	/** group oid → member oids */
	final Map<String, Set<String>> members = new ConcurrentHashMap<>();
	/** principal oid → its stored sign-in state */
	final Map<String, PrincipalEntity> entities = new ConcurrentHashMap<>();
	final Map<String, DirectorySyncInfo> syncStatus = new ConcurrentHashMap<>();
	final List<String> importedConfigs = new ArrayList<>();
	boolean auditEnabled = false;

	/** Stores a principal's sign-in state; the principal's lock follows it. */
	public synchronized void save(Object entity) {
		PrincipalEntity pe = (PrincipalEntity) entity;
		entities.put(pe.getOid().toString(), pe);
		PrincipalImpl p = principals.get(pe.getOid().toString());
		if (p != null) {
			p.setLocked(pe.isLocked());
		}
	}

	public Object find(Class type, StoreId id) {
		return entities.get(id.toString());
	}

	static UMException error(int code, String message) {
		return new UMException("StandInDirectory", code, message);
	}

	static String newOid() {
		return UUID.randomUUID().toString().toUpperCase();
	}

	synchronized DomainImpl domain(String name) throws UMException {
		DomainImpl d = domains.get(name);
		if (d == null) {
			throw error(NOT_FOUND, "No domain " + name);
		}
		return d;
	}

	synchronized PrincipalImpl principal(String oid) throws UMException {
		PrincipalImpl p = principals.get(oid);
		if (p == null) {
			throw error(NOT_FOUND, "No principal " + oid);
		}
		return expand(p);
	}

	synchronized PrincipalImpl principal(String domainName, String canonicalName) {
		for (PrincipalImpl p : principals.values()) {
			if (p.getDomainName().equalsIgnoreCase(domainName) && p.getCanonicalName().equals(canonicalName)) {
				return expand(p);
			}
		}
		return null;
	}

	/** The user of that login id in that domain, or null. */
	synchronized User user(String domainName, String userId) {
		List<User> users = users(domainName, userId);
		return users.isEmpty() ? null : users.get(0);
	}

	/** The users of that login id in that domain, or in every domain when it is null. */
	synchronized List<User> users(String domainName, String userId) {
		List<User> users = new ArrayList<>();
		for (PrincipalImpl p : principals.values()) {
			if (p instanceof User && ((User) p).getUserid() != null && ((User) p).getUserid().equalsIgnoreCase(userId)
					&& (domainName == null || p.getDomainName().equalsIgnoreCase(domainName))) {
				users.add((User) expand(p));
			}
		}
		return users;
	}

	/** Stores a new principal of an existing domain and returns its oid. */
	synchronized String add(PrincipalImpl p) throws UMException {
		domain(p.getDomainName());
		if (principal(p.getDomainName(), p.getCanonicalName()) != null) {
			throw error(ALREADY_EXISTS, "Principal " + p.getCanonicalName() + " already exists in " + p.getDomainName());
		}
		p.setOid(newOid());
		if (p.getStatus() == null) {
			p.setStatus(Principal.STATUS_CURRENT);
		}
		p.setTimestampCreated(new Date());
		p.setTimestampUpdated(new Date());
		principals.put(p.getOid(), p);
		return p.getOid();
	}

	synchronized void update(PrincipalImpl p) throws UMException {
		principal(p.getOid());
		p.setTimestampUpdated(new Date());
		principals.put(p.getOid(), p);
	}

	synchronized void remove(String oid) throws UMException {
		principal(oid);
		principals.remove(oid);
		passwords.remove(oid);
		members.remove(oid);
		for (Set<String> m : members.values()) {
			m.remove(oid);
		}
	}

	/** Sets the principal's direct and inherited group memberships (group oids). */
	PrincipalImpl expand(PrincipalImpl p) {
		Set<String> direct = new HashSet<>();
		for (Map.Entry<String, Set<String>> e : members.entrySet()) {
			if (e.getValue().contains(p.getOid())) {
				direct.add(e.getKey());
			}
		}
		Set<String> all = new HashSet<>(direct);
		Deque<String> todo = new ArrayDeque<>(direct);
		while (!todo.isEmpty()) {
			String group = todo.pop();
			for (Map.Entry<String, Set<String>> e : members.entrySet()) {
				if (e.getValue().contains(group) && all.add(e.getKey())) {
					todo.push(e.getKey());
				}
			}
		}
		p.setDirectGroupMemberships(direct);
		p.setGroupMemberships(all);
		return p;
	}

	static String hash(String salt, String password) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(digest);
	}

	/** Whether the password is the user's. */
	boolean checkPassword(String oid, String password) throws Exception {
		String stored = passwords.get(oid);
		if (stored == null || password == null) {
			return false;
		}
		if (stored.startsWith("hash:")) {
			String[] parts = stored.split(":", 3);
			return MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8),
					hash(parts[2], password).getBytes(StandardCharsets.UTF_8));
		}
		return stored.equals(password);
	}

	static PrincipalReference reference(Principal p) {
		PrincipalReferenceImpl r = new PrincipalReferenceImpl();
		r.setOid(p.getOid());
		r.setCanonicalName(p.getCanonicalName());
		r.setCommonName(p.getCommonName());
		r.setDomainName(p.getDomainName());
		r.setDomainCommonName(p.getDomainCommonName());
		r.setPrincipalType(p.getPrincipalType());
		r.setStatus(p.getStatus());
		r.setEmail(p.getEmail());
		r.setOrg(p.getOrg());
		r.setVisibility(p.getVisibility());
		r.setIsSystem(p.isSystem());
		return r;
	}

	/** The principals of that type (any, if null) that pass every criterion of the filter, sorted and paged as it asks. */
	synchronized List<Principal> search(PrincipalSearchFilter filter, Collection<String> within, String type) {
		List<Principal> found = new ArrayList<>();
		for (PrincipalImpl p : principals.values()) {
			if ((within == null || within.contains(p.getOid())) && (type == null || type.equals(p.getPrincipalType()))
					&& matches(filter, p)) {
				found.add(expand(p));
			}
		}
		return page(filter, found);
	}

	static <T> List<T> page(GenericSearchFilter filter, List<T> found) {
		if (filter.getSortField() instanceof String) {
			found.sort(new PrincipalComparator(filter));
		}
		int from = Math.min(filter.getResultsOffset(), found.size());
		int to = filter.getResultsMax() > 0 ? Math.min(from + filter.getResultsMax(), found.size()) : found.size();
		return new ArrayList<>(found.subList(from, to));
	}

	boolean matches(GenericSearchFilter filter, PrincipalImpl p) {
		for (Iterator keys = filter.getSearches(); keys.hasNext();) {
			Object key = keys.next();
			Object wanted = filter.getSearchVal(key);
			Domain domain = domains.get(p.getDomainName());
			Object actual;
			switch (String.valueOf(key)) {
			case PrincipalSearchFilter.SEARCH_principalOid: actual = p.getOid(); break;
			case PrincipalSearchFilter.SEARCH_principalType: actual = p.getPrincipalType(); break;
			case PrincipalSearchFilter.SEARCH_email: actual = p.getEmail(); break;
			case PrincipalSearchFilter.SEARCH_userid: actual = (p instanceof User) ? ((User) p).getUserid() : null; break;
			case PrincipalSearchFilter.SEARCH_visibility: actual = p.getVisibility(); break;
			case PrincipalSearchFilter.SEARCH_commonName: actual = p.getCommonName(); break;
			case PrincipalSearchFilter.SEARCH_isLocal: actual = p.isLocal(); break;
			case PrincipalSearchFilter.SEARCH_domainName: actual = p.getDomainName(); break;
			case PrincipalSearchFilter.SEARCH_domainId: actual = (domain == null) ? null : domain.getOid(); break;
			case PrincipalSearchFilter.SEARCH_canonicalName: actual = p.getCanonicalName(); break;
			case PrincipalSearchFilter.SEARCH_principal_status: actual = p.getStatus(); break;
			case PrincipalSearchFilter.SEARCH_domain_status: actual = (domain == null) ? null : domain.getStatus(); break;
			case PrincipalSearchFilter.SEARCH_domain_oids:
				if (domain == null || !((Collection) wanted).contains(domain.getOid())) {
					return false;
				}
				continue;
			default:
				continue;
			}
			if (!test(actual, filter.getSearchType(key), wanted)) {
				return false;
			}
		}
		return true;
	}

	/** One criterion: 1 equals, 3 less, 4 greater, 5 at most, 6 at least, 8 like (% and _). */
	static boolean test(Object actual, int operator, Object wanted) {
		if (actual == null) {
			return false;
		}
		if (operator == 8) {
			String regex = ("\\Q" + wanted + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
			return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(actual.toString()).matches();
		}
		if (operator == 1) {
			return (actual instanceof String) ? ((String) actual).equalsIgnoreCase(String.valueOf(wanted))
					: actual.equals(wanted);
		}
		int c = (actual instanceof Number) ? Long.compare(((Number) actual).longValue(), ((Number) wanted).longValue())
				: actual.toString().compareTo(wanted.toString());
		switch (operator) {
		case 3: return c < 0;
		case 4: return c > 0;
		case 5: return c <= 0;
		case 6: return c >= 0;
		default: return true;
		}
	}

	/** Stores a new domain, current unless it says otherwise. */
	synchronized void addDomain(DomainImpl d) throws UMException {
		if (domains.containsKey(d.getDomainName())) {
			throw error(ALREADY_EXISTS, "Domain " + d.getDomainName() + " already exists");
		}
		d.setOid(newOid());
		if (d.getStatus() == null) {
			d.setStatus(Domain.STATUS_CURRENT);
		}
		domains.put(d.getDomainName(), d);
	}

	/** Synchronises a local domain: it completes at once, with a new epoch. */
	synchronized void synchronise(String domainName) throws UMException {
		syncStatus.put(domainName, new DirectorySyncInfo("SYNCED", DirectorySyncInfo.SYNCSTATUS_COMPLETED, new Date(),
				syncInfo(domainName).getEpochMajor() + 1));
	}

	synchronized DirectorySyncInfo syncInfo(String domainName) throws UMException {
		domain(domainName);
		return syncStatus.getOrDefault(domainName,
				new DirectorySyncInfo(null, DirectorySyncInfo.SYNCSTATUS_UNKNOWN, null, 0));
	}
}
