package com.adobe.livecycle.usermanager.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPSystemException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.*;
import com.adobe.idp.um.api.infomodel.impl.*;
import com.adobe.idp.um.dsc.util.client.UserManagerUtilServiceClient;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class DirectoryManagerServiceClientTest {
    static StandInServer server;
    static DirectoryManagerServiceClient dir;
    static UserManagerUtilServiceClient util;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        ServiceClientFactory factory = new ServiceClientFactory(server.getUrl());
        dir = new DirectoryManagerServiceClient(factory);
        util = new UserManagerUtilServiceClient(factory);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static User user(String name, String domain, String email) {
        User u = UMBaseLibrary.createUser(name, domain, name);
        u.setCommonName(name.toUpperCase());
        u.setEmail(email);
        return u;
    }

    @Test
    void domainsAreCreatedFoundUpdatedAndDeleted() throws Exception {
        dir.createDomain(UMBaseLibrary.createDomain("Sales"));
        Domain sales = dir.findDomain("Sales");
        assertNotNull(sales.getOid());
        DomainImpl renamed = (DomainImpl) sales;
        renamed.setDomainCommonName("Sales team");
        dir.updateDomain(renamed);
        assertEquals("Sales team", dir.findDomain("Sales").getDomainCommonName());
        assertEquals(List.of("Sales"), util.findDomains(Set.of(sales.getOid())).stream().map(d -> ((Domain) d).getDomainName()).toList());
        UMException dup = assertThrows(UMException.class, () -> dir.createDomain(UMBaseLibrary.createDomain("Sales")));
        assertEquals(16401, dup.getErrCode());
        dir.deleteDomain("Sales");
        assertNull(dir.findDomain("Sales"));
        assertEquals(16400, assertThrows(UMException.class, () -> dir.deleteDomain("Sales")).getErrCode());
    }

    @Test
    void localUsersAreCreatedUpdatedAndDeleted() throws Exception {
        dir.createDomain(UMBaseLibrary.createDomain("Users"));
        String ann = dir.createLocalUser(user("ann", "Users", "ann@x.org"), "secret");
        String salt = "pepper";
        String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                .digest((salt + "hashed").getBytes(StandardCharsets.UTF_8)));
        String bob = dir.createLocalUser(user("bob", "Users", "bob@x.org"), hash, salt);
        Map several = dir.createLocalUsers(Set.of(UMBaseLibrary.createUserInfo("cy", "Users", "cy", "pw"),
                UMBaseLibrary.createUserInfo("di", "Users", "di", "pw")));
        assertEquals(Set.of("cy", "di"), several.keySet());
        assertNotEquals(ann, bob);

        User found = (User) dir.findPrincipal(ann);
        found.setTelephoneNumber("555");
        dir.updateLocalUser(found, null);
        assertEquals("555", ((User) dir.findPrincipal("Users", "ann")).getTelephoneNumber());
        dir.updateLocalUser(found, "secret", "better");
        assertEquals(16402, assertThrows(UMException.class, () -> dir.updateLocalUser(found, "secret", "again")).getErrCode());
        User hashed = (User) dir.findPrincipal(bob);
        dir.updateLocalUser(hashed, "hashed", "plain");
        assertThrows(UMException.class, () -> dir.createLocalUser(user("ann", "Users", null), "x"));
        assertThrows(UMException.class, () -> dir.createLocalUser(user("eve", "Nowhere", null), "x"));

        dir.deleteLocalUser(ann);
        assertEquals(16400, assertThrows(UMException.class, () -> dir.findPrincipal(ann)).getErrCode());
    }

    @Test
    void groupsCarryTheirMembersAndMembersTheirGroups() throws Exception {
        dir.createDomain(UMBaseLibrary.createDomain("Groups"));
        String staff = dir.createLocalGroup(UMBaseLibrary.createGroup("staff", "Groups", Group.PRINCIPALTYPE_GROUP));
        String devs = dir.createLocalGroup(UMBaseLibrary.createGroup("devs", "Groups", Group.PRINCIPALTYPE_GROUP));
        String kim = dir.createLocalUser(user("kim", "Groups", "kim@x.org"), "pw");
        dir.addPrincipalToLocalGroup(devs, staff);
        dir.addPrincipalToLocalGroup(kim, devs);

        Principal member = dir.findPrincipal(kim);
        assertEquals(Set.of(devs), member.getDirectGroupMemberships());
        assertEquals(Set.of(devs, staff), member.getGroupMemberships());
        GroupMembershipSearchFilter members = new GroupMembershipSearchFilter();
        members.setGroupOid(staff);
        members.setSearchMemberType(GroupMembershipSearchFilter.SEARCH_member_type_users);
        assertTrue(dir.findGroupMembers(members).isEmpty());
        members.setSearchMemberType(GroupMembershipSearchFilter.SEARCH_member_type_group);
        assertEquals(devs, ((Principal) dir.findGroupMembers(members).get(0)).getOid());

        dir.removePrincipalFromLocalGroup(kim, devs);
        assertTrue(dir.findPrincipal(kim).getGroupMemberships().isEmpty());
        assertThrows(UMException.class, () -> dir.addPrincipalToLocalGroup(staff, kim));
    }

    @Test
    void principalsAreSearchedByFilterOidAndEmail() throws Exception {
        dir.createDomain(UMBaseLibrary.createDomain("Search"));
        String amy = dir.createLocalUser(user("amy", "Search", "amy@corp.com"), "pw");
        String abe = dir.createLocalUser(user("abe", "Search", "abe@corp.com"), "pw");
        dir.createLocalUser(user("zed", "Search", "zed@home.net"), "pw");
        dir.createLocalGroup(UMBaseLibrary.createGroup("admins", "Search", Group.PRINCIPALTYPE_GROUP));

        PrincipalSearchFilter corp = new PrincipalSearchFilter();
        corp.setEmail("*corp.com");
        corp.setSpecificDomainName("Search");
        corp.setSort(PrincipalSearchFilter.SORT_CommonName, false);
        List<String> names = new ArrayList<>();
        for (Object u : dir.findUsers(corp)) {
            names.add(((User) u).getCanonicalName());
        }
        assertEquals(List.of("amy", "abe"), names);
        PrincipalSearchFilter inDomain = new PrincipalSearchFilter();
        inDomain.setSpecificDomainName("Search");
        assertEquals(1, dir.findGroups(inDomain).size());
        assertEquals(4, dir.findPrincipals(inDomain).size());
        assertEquals(3, dir.findPrincipalReferences(inDomain, Principal.PRINCIPALTYPE_USER).size());
        inDomain.setResultsMax(2);
        assertEquals(2, dir.findPrincipals(inDomain).size());
        assertEquals(1, dir.findPrincipals(corp, List.of(abe)).size());

        assertEquals("amy", dir.findPrincipalReference(amy).getCanonicalName());
        assertEquals(Set.of(amy, abe), dir.findPrincipals(List.of(amy, abe, "nobody")).keySet());
        assertEquals(List.of(amy), ((List) dir.findPrincipalsByEmailId(Set.of("AMY@corp.com")).get("AMY@corp.com"))
                .stream().map(p -> ((Principal) p).getOid()).toList());
        assertEquals(Map.of(abe, Principal.STATUS_CURRENT), dir.findPrincipalStatus(Set.of(dir.findPrincipalReference(abe))));
    }

    @Test
    void directorySynchronisationAndServiceSwitches() throws Exception {
        dir.createDomain(UMBaseLibrary.createDomain("Sync"));
        DirectorySyncInfo before = (DirectorySyncInfo) util.getDirectorySyncStatus(Set.of("Sync")).get("Sync");
        assertEquals(DirectorySyncInfo.SYNCSTATUS_UNKNOWN, before.getSyncStatus());
        util.scheduleSynchronization(Set.of("Sync"));
        DirectorySyncInfo after = (DirectorySyncInfo) dir.getDirectorySyncStatus(Set.of("Sync")).get("Sync");
        assertEquals(DirectorySyncInfo.SYNCSTATUS_COMPLETED, after.getSyncStatus());
        util.scheduleSynchronization();
        assertEquals(2, ((DirectorySyncInfo) util.getDirectorySyncStatus(Set.of("Sync")).get("Sync")).getEpochMajor());
        assertThrows(UMException.class, () -> util.scheduleSynchronization(Set.of("Unknown")));

        util.setAPSAuditServiceState(true);
        assertTrue(util.isAPSAuditServiceEnabled());
        util.setAPSAuditServiceState(false);
        assertFalse(util.isAPSAuditServiceEnabled());
        util.importPolicyServer7DomainConfig("<domains><domain name='ps7'/></domains>", Map.of());
        assertThrows(UMException.class, () -> util.importPolicyServer7DomainConfig("not xml", Map.of()));
    }

    @Test
    void valueObjectsFiltersClonesAndEquality() throws Exception {
        User u = UMBaseLibrary.createUser("ann", "D", "ann");
        assertEquals(Principal.STATUS_CURRENT, u.getStatus());
        assertTrue(u.isLocal());
        assertFalse(UMBaseLibrary.createDirectoryUser("ann", "D", "ann").isLocal());
        assertTrue(UMBaseLibrary.createSystemPrincipal("sys", "D", "sys").isSystem());
        u.setTimezone(TimeZone.getTimeZone("Asia/Tokyo"));
        User clone = ((UserImpl) u).getClone(u);
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo"), clone.getTimezone());
        assertEquals(u, clone);
        PrincipalReference ref = UMBaseLibrary.createPrincipalReference("ann", "d", Principal.PRINCIPALTYPE_USER);
        assertEquals(ref, u);

        assertEquals(UMBaseLibrary.createPermission("Read"), UMBaseLibrary.createPermission("Read"));
        assertNotEquals(UMBaseLibrary.createPermission("Read"), UMBaseLibrary.createPermission("Write"));

        RoleSearchFilter exact = new RoleSearchFilter();
        exact.setSpecificRoleId("ROLE_ADMIN");
        assertEquals("ROLE_ADMIN", exact.getRoleId());
        RoleSearchFilter like = new RoleSearchFilter();
        like.setRoleId("ADMIN");
        assertEquals("ADMIN", like.getRoleId());
        ResourceTypeSearchFilter type = new ResourceTypeSearchFilter();
        type.setSpecificResourceTypeName("Forms");
        assertEquals("Forms", type.getResourceTypeName());

        PrincipalSearchFilter f = new PrincipalSearchFilter();
        f.setUserId("Ann*");
        assertEquals("ann%", f.getUserId());
        assertNull(f.getEmail());

        List<Object> sorted = new ArrayList<>(List.of(user("b", "D", "b@x"), user("c", "D", "a@x"), user("a", "D", "c@x")));
        PrincipalSearchFilter byEmail = new PrincipalSearchFilter();
        byEmail.setSort(PrincipalSearchFilter.SORT_Email, true);
        sorted.sort(new PrincipalComparator(byEmail));
        assertEquals("c", ((User) sorted.get(0)).getCanonicalName());
        List<Object> domains = new ArrayList<>(List.of(UMBaseLibrary.createDomain("b"), UMBaseLibrary.createDomain("a")));
        ((DomainImpl) domains.get(0)).setDomainCommonName("B");
        ((DomainImpl) domains.get(1)).setDomainCommonName("A");
        domains.sort(new DomainComparator(DomainComparator.SORT_CommonName, false));
        assertEquals("b", ((Domain) domains.get(0)).getDomainName());
    }

    @Test
    void errorsCarryTheirCodeAcrossTheWire() throws Exception {
        UMException e = new UMException("Caller", 16386, "denied", new IllegalStateException("inner"));
        assertTrue(e.toString().contains("errorCode:16386") && e.toString().contains("errorCodeHEX:0x4002"), e.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(e);
        }
        UMException copy = (UMException) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(16386, copy.getErrCode());
        assertEquals(e.getMessage(), copy.getMessage());
        assertSame(e, new IDPSystemException(e).getOrigin());

        UMException unknown = assertThrows(UMException.class, () -> dir.findPrincipal("no-such-oid"));
        assertEquals(16400, unknown.getErrCode());
        DirectoryManagerServiceClient offline = new DirectoryManagerServiceClient(new ServiceClientFactory("http://127.0.0.1:1/"));
        assertEquals(16385, assertThrows(UMException.class, () -> offline.findDomains()).getErrCode());
        assertTrue(IDPException.class.isAssignableFrom(UMException.class));
    }
}
