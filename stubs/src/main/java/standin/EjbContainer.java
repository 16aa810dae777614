/*
 * Stand-in for the server's EJB container and ORB for the user-management EJBs: it registers the
 * local ORB delegates (standin.ejb) and binds in the naming service the homes of the UserManager
 * and BootstrapperManager beans, as the project's CORBA stubs wired to stand-in beans. The
 * UserManager signs in against the stand-in directory; the BootstrapperManager creates the
 * default domain and system principal there, keeps a loaded configuration and signing key,
 * synchronises the domains and keeps the jobs that JobConstants names.
 */
package standin;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.um.UserManager;
import com.adobe.idp.um.UserManagerHome;
import com.adobe.idp.um._UserManagerHome_Stub;
import com.adobe.idp.um._UserManager_Stub;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;
import com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManager;
import com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome;
import com.adobe.idp.um.businesslogic.bootstrapper._BootstrapperManagerHome_Stub;
import com.adobe.idp.um.businesslogic.bootstrapper._BootstrapperManager_Stub;
import com.adobe.idp.um.constants.JobConstants;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;

public class EjbContainer {

	public static final String USER_MANAGER = "ejb/UserManagerHome";
	public static final String BOOTSTRAPPER_MANAGER = "ejb/BootstrapperManagerHome";
	public static final String DEFAULT_DOMAIN = "DefaultDom";
	public static final String SYSTEM_PRINCIPAL = "SuperAdmin";

	/** The state that the bootstrapper's operations leave. */
	static class Bootstrap {
		String externalPrincipals;
		byte[] configuration;
		byte[] signingKey;
		boolean remoteCredentials;
		/** job type → [status, state] */
		final Map<Integer, int[]> jobs = new ConcurrentHashMap<>();
	}

	final Bootstrap bootstrap = new Bootstrap();

	EjbContainer(Directory dir, AuthenticationManagerService authentication) {
		register("javax.rmi.CORBA.UtilClass", standin.ejb.LocalUtilDelegate.class);
		register("javax.rmi.CORBA.StubClass", standin.ejb.LocalStubDelegate.class);
		register("javax.rmi.CORBA.PortableRemoteObjectClass", standin.ejb.LocalPortableRemoteObject.class);
		StandInServer.bind(USER_MANAGER, stub(new _UserManagerHome_Stub(), new UserManagerHomeBean(authentication)));
		StandInServer.bind(BOOTSTRAPPER_MANAGER, stub(new _BootstrapperManagerHome_Stub(), new BootstrapperHomeBean(dir)));
	}

	private static void register(String property, Class delegate) {
		if (System.getProperty(property) == null) {
			System.setProperty(property, delegate.getName());
		}
	}

	static <T extends Stub> T stub(T stub, Object bean) {
		stub._set_delegate(new standin.ejb.LocalDelegate(bean));
		return stub;
	}

	/** What every bean and home of the stand-in answers for EJBObject and EJBHome. */
	abstract static class Bean implements EJBObject, EJBHome {
		/** The bean's home, as a stub like the one bound in the naming service */
		EJBHome home;

		public EJBHome getEJBHome() {
			return home;
		}

		public Object getPrimaryKey() {
			return null;
		}

		public void remove() {
		}

		public void remove(Handle handle) throws RemoveException {
			throw new RemoveException("Session beans have no handle here");
		}

		public void remove(Object primaryKey) throws RemoveException {
			throw new RemoveException("Session beans have no primary key");
		}

		public Handle getHandle() {
			return null;
		}

		public HomeHandle getHomeHandle() {
			return null;
		}

		public EJBMetaData getEJBMetaData() {
			return null;
		}

		/** Whether the other is this bean, or a stub of it. */
		public boolean isIdentical(EJBObject other) {
			return other == this || (other instanceof Stub
					&& ((Stub) other)._servant_preinvoke("isIdentical", EJBObject.class).servant == this);
		}
	}

	static class UserManagerHomeBean extends Bean implements UserManagerHome {
		private final AuthenticationManagerService authentication;

		UserManagerHomeBean(AuthenticationManagerService authentication) {
			this.authentication = authentication;
		}

		public UserManager create() {
			UserManagerBean bean = new UserManagerBean(authentication);
			bean.home = stub(new _UserManagerHome_Stub(), this);
			return stub(new _UserManager_Stub(), bean);
		}
	}

	static class UserManagerBean extends Bean implements UserManager {
		private final AuthenticationManagerService authentication;

		UserManagerBean(AuthenticationManagerService authentication) {
			this.authentication = authentication;
		}

		public AuthResult authenticate(String userId, byte[] credential) throws IDPException {
			return authenticate(userId, credential, null);
		}

		/** @param options the names of the domains to look in; all domains when null or empty */
		public AuthResult authenticate(String userId, byte[] credential, List options) throws IDPException {
			try {
				return authentication.password(userId, credential, options);
			} catch (IDPException e) {
				throw e;
			} catch (Exception e) {
				throw new IDPException(getClass().getName(), AuthenticationManagerService.REFUSED, e.getMessage(), e);
			}
		}
	}

	class BootstrapperHomeBean extends Bean implements BootstrapperManagerHome {
		private final Directory dir;

		BootstrapperHomeBean(Directory dir) {
			this.dir = dir;
		}

		public BootstrapperManager create() {
			BootstrapperBean bean = new BootstrapperBean(dir);
			bean.home = stub(new _BootstrapperManagerHome_Stub(), this);
			return stub(new _BootstrapperManager_Stub(), bean);
		}
	}

	class BootstrapperBean extends Bean implements BootstrapperManager {
		private final Directory dir;

		BootstrapperBean(Directory dir) {
			this.dir = dir;
		}

		private IDPException error(String message) {
			return new IDPException(getClass().getName(), Directory.INVALID, message);
		}

		/** Creates the default domain; false when it was there already. */
		public boolean createDatabase(String externalPrincipals) throws IDPException {
			synchronized (dir) {
				bootstrap.externalPrincipals = externalPrincipals;
				if (dir.domains.containsKey(DEFAULT_DOMAIN)) {
					return false;
				}
				dir.addDomain((DomainImpl) UMBaseLibrary.createDomain(DEFAULT_DOMAIN));
				return true;
			}
		}

		/** Creates the system principal of the default domain, once. */
		public void bootstrapPrincipals() throws IDPException {
			synchronized (dir) {
				if (!dir.domains.containsKey(DEFAULT_DOMAIN)) {
					throw error("The database is not created");
				}
				if (dir.principal(DEFAULT_DOMAIN, SYSTEM_PRINCIPAL) == null) {
					dir.add((UserImpl) UMBaseLibrary.createSystemUser(SYSTEM_PRINCIPAL, DEFAULT_DOMAIN, SYSTEM_PRINCIPAL));
				}
			}
		}

		public void bootstrapRemoteCredentials() {
			bootstrap.remoteCredentials = true;
		}

		public void loadDefaultConfiguration() {
			bootstrap.configuration = "<config/>".getBytes(StandardCharsets.UTF_8);
		}

		public void loadConfiguration(String path) throws IDPException {
			try {
				bootstrap.configuration = Files.readAllBytes(Paths.get(path));
			} catch (Exception e) {
				throw error("Cannot read the configuration " + path);
			}
		}

		public void loadConfiguration(byte[] config) throws IDPException {
			if (config == null || config.length == 0) {
				throw error("The configuration is empty");
			}
			bootstrap.configuration = config;
		}

		/** Synchronises every domain, as a scheduled synchronisation does. */
		public void syncBootstrapData() throws IDPException {
			synchronized (dir) {
				for (String name : new ArrayList<>(dir.domains.keySet())) {
					dir.synchronise(name);
				}
			}
		}

		public void generateSigningKey() {
			byte[] key = new byte[32];
			new SecureRandom().nextBytes(key);
			bootstrap.signingKey = key;
		}

		/** Creates the directory synchronisation and clean-up jobs, ready and manual. */
		public void createJobs() {
			for (int type : new int[] { JobConstants.JobType.DIR_SYNC, JobConstants.JobType.DIR_CLEAN }) {
				bootstrap.jobs.putIfAbsent(type, new int[] { JobConstants.JobStatus.READY, JobConstants.JobState.MANUAL });
			}
		}

		public void updateJob(int jobType, int state) {
			int[] job = bootstrap.jobs.get(jobType);
			if (job == null || (state != JobConstants.JobState.MANUAL && state != JobConstants.JobState.AUTO)) {
				throw new IllegalArgumentException("No job " + jobType + " to set to state " + state);
			}
			job[1] = state;
		}
	}
}
