package com.adobe.idp.um;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.DirectorySyncInfo;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManager;
import com.adobe.idp.um.businesslogic.bootstrapper.BootstrapperManagerHome;
import com.adobe.idp.um.constants.JobConstants;
import com.adobe.idp.um.dsc.util.client.UserManagerUtilServiceClient;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.EjbContainer;
import standin.StandInServer;

class UserManagerStubTest {
    static StandInServer server;
    static DirectoryManagerServiceClient dir;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        ServiceClientFactory factory = new ServiceClientFactory(server.getUrl());
        dir = new DirectoryManagerServiceClient(factory);
        dir.createDomain(UMBaseLibrary.createDomain("Ejb"));
        dir.createLocalUser(UMBaseLibrary.createUser("eve", "Ejb", "eve"), "pw");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static Object lookup(String name, Class type) throws Exception {
        return PortableRemoteObject.narrow(new InitialContext().lookup(name), type);
    }

    @Test
    void userManagerSignsInThroughItsStubs() throws Exception {
        UserManagerHome home = (UserManagerHome) lookup(EjbContainer.USER_MANAGER, UserManagerHome.class);
        assertInstanceOf(_UserManagerHome_Stub.class, home);
        UserManager manager = home.create();
        assertInstanceOf(_UserManager_Stub.class, manager);
        byte[] password = "pw".getBytes(StandardCharsets.UTF_8);
        AuthResult result = manager.authenticate("eve", password);
        assertEquals("eve", result.getAuthenticatedUser().getUserid());
        assertEquals("eve", manager.authenticate("eve", password, List.of("Ejb")).getAuthenticatedUser().getUserid());
        IDPException refused = assertThrows(IDPException.class, () -> manager.authenticate("eve", "bad".getBytes()));
        assertEquals(12803, refused.getErrCode());
    }

    @Test
    void bootstrapperActsOnTheServerState() throws Exception {
        BootstrapperManagerHome home = (BootstrapperManagerHome) lookup(EjbContainer.BOOTSTRAPPER_MANAGER, BootstrapperManagerHome.class);
        BootstrapperManager boot = home.create();
        assertThrows(IDPException.class, boot::bootstrapPrincipals);
        assertTrue(boot.createDatabase("<principals/>"));
        assertFalse(boot.createDatabase("<principals/>"));
        boot.bootstrapPrincipals();
        User admin = (User) dir.findPrincipal(EjbContainer.DEFAULT_DOMAIN, EjbContainer.SYSTEM_PRINCIPAL);
        assertTrue(admin.isSystem());

        boot.syncBootstrapData();
        DirectorySyncInfo sync = (DirectorySyncInfo) new UserManagerUtilServiceClient(new ServiceClientFactory(server.getUrl()))
                .getDirectorySyncStatus(Set.of(EjbContainer.DEFAULT_DOMAIN)).get(EjbContainer.DEFAULT_DOMAIN);
        assertEquals(DirectorySyncInfo.SYNCSTATUS_COMPLETED, sync.getSyncStatus());

        assertThrows(IllegalArgumentException.class, () -> boot.updateJob(JobConstants.JobType.DIR_SYNC, JobConstants.JobState.AUTO));
        boot.createJobs();
        boot.updateJob(JobConstants.JobType.DIR_SYNC, JobConstants.JobState.AUTO);
        boot.loadDefaultConfiguration();
        boot.loadConfiguration("<config a='1'/>".getBytes(StandardCharsets.UTF_8));
        assertThrows(IDPException.class, () -> boot.loadConfiguration(new byte[0]));
        assertThrows(IDPException.class, () -> boot.loadConfiguration("/no/such/config.xml"));
        boot.generateSigningKey();
        boot.bootstrapRemoteCredentials();
    }
}
