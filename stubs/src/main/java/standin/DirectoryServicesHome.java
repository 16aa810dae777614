/*
 * Stand-in for the server's DirectoryServicesManager local EJB and its home, over the stand-in
 * directory. The stand-in server binds it in the naming stand-in under the name that the
 * project's EJBUtil looks up.
 */
package standin;

import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManager;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerHome;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

class DirectoryServicesHome implements DirectoryServicesManagerHome {

	private final Directory dir;

	DirectoryServicesHome(Directory dir) {
		this.dir = dir;
	}

	public DirectoryServicesManager create() {
		return new DirectoryServicesManager() {
			public User getExpandedAuthenticatedUser(String domainName, String userId, int depth) throws UMException {
				User user = dir.user(domainName, userId);
				if (user == null) {
					throw Directory.error(Directory.NOT_FOUND, "No user " + userId + " in " + domainName);
				}
				return user;
			}

			public EJBLocalHome getEJBLocalHome() {
				return DirectoryServicesHome.this;
			}

			public Object getPrimaryKey() {
				return null;
			}

			public void remove() {
			}

			public boolean isIdentical(EJBLocalObject other) {
				return other == this;
			}
		};
	}

	public void remove(Object primaryKey) {
	}
}
