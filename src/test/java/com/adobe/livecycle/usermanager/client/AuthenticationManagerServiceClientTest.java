package com.adobe.livecycle.usermanager.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.*;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.config.util.UMConfigManager;
import com.adobe.idp.um.dsc.util.client.UserManagerUtilServiceClient;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;
import standin.StandInServer;

class AuthenticationManagerServiceClientTest {
    static StandInServer server;
    static AuthenticationManagerServiceClient auth;
    static UserManagerUtilServiceClient util;
    static DirectoryManagerServiceClient dir;
    static final byte[] SECRET = "s3cret".getBytes(StandardCharsets.UTF_8);

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(0);
        server.start();
        ServiceClientFactory factory = new ServiceClientFactory(server.getUrl());
        auth = new AuthenticationManagerServiceClient(factory);
        util = new UserManagerUtilServiceClient(factory);
        dir = new DirectoryManagerServiceClient(factory);
        DomainImpl domain = (DomainImpl) UMBaseLibrary.createDomain("Corp");
        domain.setAccountLocking(true);
        dir.createDomain(domain);
        String staff = dir.createLocalGroup(UMBaseLibrary.createGroup("staff", "Corp", Group.PRINCIPALTYPE_GROUP));
        for (String name : List.of("ann", "bob", "cat", "dan")) {
            String oid = dir.createLocalUser(UMBaseLibrary.createUser(name, "Corp", name), "s3cret");
            dir.addPrincipalToLocalGroup(oid, staff);
        }
    }

    @AfterAll
    static void stop() {
        server.stop();
        System.clearProperty(UMConfigManager.ACCOUNT_UNLOCK_MINUTES);
    }

    @Test
    void signInWithNameAndPassword() throws Exception {
        AuthResult result = auth.authenticate("ann", SECRET);
        assertEquals("ann", result.getAuthenticatedUser().getUserid());
        assertTrue(result.isComplete());
        assertNotNull(result.getAssertion());
        assertTrue(result.getExpirationHint().getTime() > System.currentTimeMillis());
        assertEquals("ann", auth.authenticate("ann", SECRET, List.of("Corp")).getAuthenticatedUser().getUserid());
        assertEquals("UsernamePassword", util.authenticate("ann", SECRET, Map.of()).getAuthType());

        assertEquals(12803, assertThrows(UMException.class, () -> auth.authenticate("ann", "nope".getBytes())).getErrCode());
        assertThrows(UMException.class, () -> auth.authenticate("ann", SECRET, List.of("Elsewhere")));
        assertThrows(UMException.class, () -> auth.authenticate("nobody", SECRET));
    }

    @Test
    void lockOutAfterFailuresUntilTheLockExpires() throws Exception {
        for (int i = 0; i < 3; i++) {
            assertThrows(UMException.class, () -> auth.authenticate("bob", "wrong".getBytes()));
        }
        UMException locked = assertThrows(UMException.class, () -> auth.authenticate("bob", SECRET));
        assertTrue(locked.getMessage().contains("locked"), locked.getMessage());
        System.setProperty(UMConfigManager.ACCOUNT_UNLOCK_MINUTES, "0");
        try {
            assertEquals("bob", auth.authenticate("bob", SECRET).getAuthenticatedUser().getUserid());
        } finally {
            System.clearProperty(UMConfigManager.ACCOUNT_UNLOCK_MINUTES);
        }
        assertFalse(((Principal) dir.findPrincipal("Corp", "bob")).isLocked());

        User cat = (User) dir.findPrincipal("Corp", "cat");
        cat.setDisabled(true);
        dir.updateLocalUser(cat, null);
        assertTrue(assertThrows(UMException.class, () -> auth.authenticate("cat", SECRET)).getMessage().contains("disabled"));
    }

    @Test
    void assertionsTokensAndTheContext() throws Exception {
        AuthResult signedIn = auth.authenticate("dan", SECRET);
        Context context = new Context();
        context.initPrincipal(signedIn);
        context.initRequestId("req-1");
        assertTrue(context.isComplete());
        Context copy = Context.create(context.toByteArray());
        assertEquals("req-1", copy.getRequestId());
        assertEquals(signedIn.getAssertion(), copy.getUserAssertion());
        assertThrows(IllegalStateException.class, () -> context.initPrincipal(signedIn));

        assertEquals("dan", auth.validateAssertion(signedIn.getAssertion()).getAuthenticatedUser().getUserid());
        assertEquals("dan", auth.validateAssertion(context).getAuthenticatedUser().getUserid());
        assertEquals("dan", auth.authenticate(new HttpRequestToken(signedIn.getAssertion())).getAuthenticatedUser().getUserid());
        assertEquals("ann", auth.getAuthResultOnBehalfOfUser("ann", "Corp", context).getAuthenticatedUser().getUserid());
        assertThrows(UMException.class, () -> auth.validateAssertion("foreign-assertion"));

        SSOToken token = auth.getSSOToken(context);
        assertTrue(Base64.getDecoder().decode(token.toString()).length > 0);
        byte[] bytes = auth.getSSOTokenBytes(context);
        AuthResult fromToken = auth.authenticate(bytes, true);
        assertEquals("dan", fromToken.getAuthenticatedUser().getUserid());
        assertNotEquals(signedIn.getAssertion(), fromToken.getAssertion());
        assertEquals("dan", util.authenticate(bytes, false, Map.of()).getAuthenticatedUser().getUserid());
        assertThrows(UMException.class, () -> auth.authenticate("<not-saml/>".getBytes(), true));

        AuthResult renewed = auth.renewAssertion(signedIn.getAssertion(), context);
        assertNotEquals(signedIn.getAssertion(), renewed.getAssertion());
        assertThrows(UMException.class, () -> auth.validateAssertion(signedIn.getAssertion()));
    }

    static final String HEADER = "<wsse:Security xmlns:wsse='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd'>"
            + "<wsse:UsernameToken><wsse:Username>ann</wsse:Username><wsse:Password>%s</wsse:Password></wsse:UsernameToken></wsse:Security>";

    @Test
    void otherCredentialForms(@TempDir Path dirPath) throws Exception {
        assertEquals("ann", auth.authenticate(String.format(HEADER, "s3cret")).getAuthenticatedUser().getUserid());
        assertThrows(UMException.class, () -> auth.authenticate(String.format(HEADER, "bad"), List.of("Corp")));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Element element = dbf.newDocumentBuilder()
                .parse(new InputSource(new java.io.StringReader(String.format(HEADER, "s3cret")))).getDocumentElement();
        assertEquals("ann", auth.authenticate(element).getAuthenticatedUser().getUserid());
        assertEquals("ann", util.authenticate(element, Map.of()).getAuthenticatedUser().getUserid());

        File store = dirPath.resolve("keys.p12").toFile();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                "-keysize", "2048", "-alias", "me", "-dname", "CN=ann", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "changeit".toCharArray());
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign((PrivateKey) ks.getKey("me", "changeit".toCharArray()));
        signature.update("login-challenge".getBytes(StandardCharsets.UTF_8));
        String value = Base64.getEncoder().encodeToString(ks.getCertificate("me").getEncoded()) + "."
                + Base64.getEncoder().encodeToString(signature.sign());
        assertEquals("ann", auth.authenticate("login-challenge", value).getAuthenticatedUser().getUserid());
        assertEquals("Certificate", util.authenticate("login-challenge", value, Map.of()).getAuthType());
        assertThrows(UMException.class, () -> auth.authenticate("other-data", value, List.of("Corp")));
    }

    @Test
    void authenticationSchemes() throws Exception {
        assertTrue(auth.getAuthSchemes().containsAll(List.of("UsernamePassword", "Certificate")));
    }
}
