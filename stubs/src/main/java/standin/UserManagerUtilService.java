/*
 * Stand-in for the server's UserManagerUtilService: directory synchronisation (a local
 * directory completes at once and its status says so), the audit switch, domain configuration
 * import (checked to be XML and kept) and domain look-up by oid, over the stand-in directory;
 * its authenticate operations are those of the AuthenticationManagerService stand-in.
 */
package standin;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

class UserManagerUtilService implements StandInServer.Service {

	private final Directory dir;
	private final AuthenticationManagerService authentication;

	UserManagerUtilService(Directory dir, AuthenticationManagerService authentication) {
		this.dir = dir;
		this.authentication = authentication;
	}

	public Map<String, Object> invoke(String op, Map<String, Object> in, InvocationRequest request) throws Exception {
		if (op.startsWith("authenticate")) {
			return authentication.invoke(op, in, request);
		}
		Object result = null;
		synchronized (dir) {
			switch (op) {
			case "getDirectorySyncStatus":
				result = DirectoryManagerService.syncStatus(dir, (Set) in.get("domainNames"));
				break;
			case "scheduleSynchronizationForAllDomains":
				schedule(dir.domains.keySet());
				break;
			case "scheduleSynchronization":
				schedule((Set) in.get("domainNames"));
				break;
			case "isAPSAuditServiceEnabled":
				result = dir.auditEnabled;
				break;
			case "setAPSAuditServiceState":
				dir.auditEnabled = (Boolean) in.get("enabled");
				break;
			case "importPolicyServer7DomainConfig": {
				String xml = (String) in.get("confingXML");
				try {
					DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
				} catch (Exception e) {
					throw Directory.error(Directory.INVALID, "The domain configuration is not XML: " + e.getMessage());
				}
				dir.importedConfigs.add(xml);
				break;
			}
			case "findDomains": {
				Collection oids = (Set) in.get("domainOids");
				List<DomainImpl> found = new ArrayList<>();
				for (DomainImpl d : dir.domains.values()) {
					if (oids == null || oids.contains(d.getOid())) {
						found.add(d);
					}
				}
				result = found;
				break;
			}
			default:
				throw new UnsupportedOperationException(op);
			}
		}
		return StandInServer.output(result);
	}

	private void schedule(Collection names) throws Exception {
		for (Object name : new ArrayList<>(names)) {
			dir.synchronise((String) name);
		}
	}
}
