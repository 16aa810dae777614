package com.adobe.livecycle.usermanager.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMAuthorizationUtil;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMFactory;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.*;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class AuthorizationManagerServiceClientTest {
    static final String UM = "00000000-0000-0000-0000-000000000032";
    static StandInServer server;
    static ServiceClientFactory factory;
    static AuthorizationManagerServiceClient authz;
    static DirectoryManagerServiceClient dir;
    static String ann, bob, staff;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        factory = new ServiceClientFactory(server.getUrl());
        authz = new AuthorizationManagerServiceClient(factory);
        dir = new DirectoryManagerServiceClient(factory);
        dir.createDomain(UMBaseLibrary.createDomain("Acme"));
        staff = dir.createLocalGroup(UMBaseLibrary.createGroup("staff", "Acme", Group.PRINCIPALTYPE_GROUP));
        ann = dir.createLocalUser(UMBaseLibrary.createUser("ann", "Acme", "ann"), "pw");
        bob = dir.createLocalUser(UMBaseLibrary.createUser("bob", "Acme", "bob"), "pw");
        dir.addPrincipalToLocalGroup(bob, staff);
    }

    @AfterAll
    static void stop() {
        server.stop();
        System.clearProperty(UMFactory.SERVER_URL);
    }

    static Role role(String id, boolean mutable) {
        RoleImpl role = (RoleImpl) UMBaseLibrary.createRole(id);
        role.setName(id + " role");
        role.setMutableStatus(mutable);
        role.setRelAppName("Forms");
        return role;
    }

    static String permission(String name, String type) throws Exception {
        Permission p = UMBaseLibrary.createPermission(name);
        ((com.adobe.idp.um.api.infomodel.impl.PermissionImpl) p).setResourceTypeId(type);
        return authz.createPermission(p);
    }

    @Test
    void rolesAndReliantApplications() throws Exception {
        String app = authz.createReliantApplication(UMBaseLibrary.createReliantApplication("Forms"));
        assertNotNull(app);
        assertEquals("Forms", authz.getReliantApplication("Forms").getRelAppName());
        String read = permission("Read forms", UM);
        authz.createRole(role("EDITOR", true), List.of(read));
        authz.createRole(role("AUDITOR", false));
        Role editor = authz.findRole("EDITOR");
        assertEquals(editor, authz.findRole(editor.getOid()));
        assertTrue(authz.isMutable("EDITOR"));
        assertFalse(authz.isMutable("AUDITOR"));

        String write = permission("Write forms", UM);
        authz.modifyRole("EDITOR", List.of(write), List.of(read));
        assertEquals(List.of("Write forms"), authz.getAllRolePermissions(editor.getOid()).stream().map(p -> ((Permission) p).getName()).toList());
        assertThrows(UMException.class, () -> authz.modifyRole("AUDITOR", List.of(write), null));

        RoleSearchFilter byName = new RoleSearchFilter();
        byName.setRoleName("EDIT");
        assertEquals(List.of(editor), authz.findRoles(byName));
        RoleSearchFilter exact = new RoleSearchFilter();
        exact.setSpecificRoleId("AUDITOR");
        exact.setRoleType(RoleSearchFilter.ROLE_TYPE_IMMUTABLE);
        assertEquals(1, authz.findRoles(exact).size());

        authz.deleteRole("AUDITOR");
        assertEquals(16400, assertThrows(UMException.class, () -> authz.findRole("AUDITOR")).getErrCode());
        assertThrows(UMException.class, () -> authz.createRole(role("EDITOR", true)));
    }

    @Test
    void roleAssignmentDirectAndThroughAGroup() throws Exception {
        authz.createRole(role("VIEWER", true));
        authz.assignRole("VIEWER", new String[] {staff});
        assertTrue(authz.isUserInRole("VIEWER", bob));
        assertFalse(authz.isUserInRole("VIEWER", ann));
        authz.assignRoles(new String[] {"VIEWER"}, new String[] {ann});
        assertEquals(Map.of(ann, true, bob, true), authz.areUsersInRole("VIEWER", List.of(ann, bob)));
        RoleMembershipSearchFilter members = new RoleMembershipSearchFilter();
        members.setRoleId("VIEWER");
        assertEquals(2, authz.findRoleMembership(members).size());
        assertEquals(1, authz.findRolesForPrincipal(bob).size());

        AuthResult signedIn = new AuthenticationManagerServiceClient(factory).authenticate("bob", "pw".getBytes(StandardCharsets.UTF_8));
        Context caller = new Context();
        caller.initPrincipal(signedIn);
        ServiceClientFactory asBob = new ServiceClientFactory(server.getUrl());
        asBob.setContext(caller);
        assertTrue(new AuthorizationManagerServiceClient(asBob).isUserInRole("VIEWER"));
        assertThrows(UMException.class, () -> authz.isUserInRole("VIEWER"));
        assertSame(Context.class, authz.testContext(caller).getClass());

        authz.unassignRole("VIEWER", new String[] {staff});
        authz.unassignRoles(new String[] {"VIEWER"}, new String[] {ann});
        assertEquals(List.of(), authz.findRolesForPrincipals(List.of(bob)).get(bob));
        assertThrows(UMException.class, () -> authz.isUserInRole("NO_SUCH_ROLE", bob));
    }

    @Test
    void resourceTypesPermissionsAndDefaultAcls() throws Exception {
        ResourceType type = UMBaseLibrary.createResourceType("Folder");
        ((ResourceTypeImpl) type).setResTypeName("Folder");
        String folder = authz.createResourceType(type);
        ResourceTypeSearchFilter byName = new ResourceTypeSearchFilter();
        byName.setSpecificResourceTypeName("Folder");
        assertEquals(folder, ((ResourceType) authz.getResourceType(byName).get(0)).getOid());
        String open = permission("Open", folder);
        assertThrows(UMException.class, () -> permission("Open", folder));
        assertEquals(List.of(open), authz.getPermissions(folder).stream().map(p -> ((Permission) p).getOid()).toList());
        PermissionSearchFilter umPerms = new PermissionSearchFilter();
        umPerms.setSpecificResTypeId(UM);
        assertEquals(7, authz.getSystemPermissions(umPerms).size());
        umPerms.setSpecificPermissionName("Role Control");
        assertEquals(1, authz.getPermissions(umPerms).size());

        ResourceTypeACL acl = UMBaseLibrary.createResourceTypeACL(folder);
        acl.setDefaultPrincipals(new String[] {staff});
        acl.setDefaultPerms(new String[] {open});
        authz.setDefaultACL(acl);
        authz.registerResInstance("Folder", List.of("f1"));
        PermissionInfo viaAcl = authz.hasPermission(bob, "f1", open);
        assertTrue(viaAcl.hasPermission() && viaAcl.isInherited());
        assertFalse(authz.hasPermission(ann, "f1", open).hasPermission());
        authz.modifyDefaultACL(null, acl);
        assertFalse(authz.hasPermission(bob, "f1", open).hasPermission());
    }

    @Test
    void grantsOnResourcesAndPermissionChecks() throws Exception {
        String edit = permission("Edit", UM);
        authz.assignPermToPrincipalForRes(ann, "doc1", List.of(edit));
        PermissionInfo direct = authz.hasPermission(ann, "doc1", edit);
        assertTrue(direct.hasPermission());
        assertFalse(direct.isInherited());
        assertEquals(Set.of("doc1"), authz.getResourcesForPrincipal(ann, edit));
        assertTrue(authz.getPermsForPrincipalOverRes(ann, "doc1").contains(edit));
        authz.assignPermToPrincipalsForRes("doc1", Map.of(staff, List.of(edit)));
        assertTrue(authz.hasPermission(bob, "doc1", edit).isInherited());
        authz.deletePermsForPrincipalsForRes(List.of(staff), "doc1", List.of(edit));
        assertFalse(authz.hasPermission(List.of(bob), "doc1", edit).get(bob) instanceof PermissionInfo info && info.hasPermission());
        authz.modifyPermsToPrincipalForRes(ann, "doc1", List.of());
        assertTrue(authz.findPriPermInfoForRes("doc1").get(ann) instanceof List list && list.isEmpty());
    }

    @Test
    void umPermissionsOfASignedInCaller() throws Exception {
        System.setProperty(UMFactory.SERVER_URL, server.getUrl());
        PermissionSearchFilter login = new PermissionSearchFilter();
        login.setSpecificPermissionName("Admin Console Login");
        login.setSpecificResTypeId(UM);
        String loginOid = ((Permission) authz.getPermissions(login).get(0)).getOid();
        authz.createRole(role("CONSOLE", true), List.of(loginOid));
        authz.assignRole("CONSOLE", new String[] {ann});
        Context annContext = new Context();
        annContext.initPrincipal(new AuthenticationManagerServiceClient(factory).authenticate("ann", "pw".getBytes(StandardCharsets.UTF_8)));
        UMAuthorizationUtil.checkForUMPermissions(annContext, new String[] {"Admin Console Login"});
        assertTrue(UMFactory.getInstance().getAuthorizationManager(annContext).isUserInRole("CONSOLE"));
        UMException refused = assertThrows(UMException.class,
                () -> UMAuthorizationUtil.checkForUMPermissions(annContext, new String[] {"Admin Console Login", "Domain Control"}));
        assertEquals(16386, refused.getErrCode());
    }

    @Test
    void serviceProviderRegistration() throws Exception {
        SPIRegistrationManagerServiceClient spi = new SPIRegistrationManagerServiceClient(factory);
        spi.registerServiceProvider("LdapDirectory", 1);
        spi.enableServiceProvider("LdapDirectory", 1);
        spi.disableServiceProvider("LdapDirectory", 1);
        spi.unregisterServiceProvider("LdapDirectory", 1);
        assertThrows(UMException.class, () -> spi.enableServiceProvider("LdapDirectory", 1));
        spi.registerServiceProvider("LdapDirectory", 2);
        assertThrows(UMException.class, () -> spi.registerServiceProvider("LdapDirectory", 2));
    }
}
