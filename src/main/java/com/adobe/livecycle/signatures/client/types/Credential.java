/*
 * Describes the signing credential a caller supplies: an alias, optional certificate bytes, an
 * integer type code from the four constants, a service provider interface name and a map of
 * properties for it. The two getInstance factories fill these in for two cases, alias only or
 * certificate bytes with an SPI name, and the setters can change any field afterward without
 * validation. The static helpers convert between Properties and the raw HashMap form used by
 * getSPIProperties and setSPIProperties. The object is Serializable and keeps references to the
 * caller's arrays and maps rather than copies.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Properties;

/**
 * Represents the credential options for digitally signing a PDF document.</br> </br> This class is serializable.
 * Serialize the object to a byte array and pass it as an SOAP attachment.</br> </p>
 */
public class Credential implements Serializable
{

    /**
     * Value for the type of the credential. In this case, both the certificate and private key associated with the
     * certificate must be included as part of the getCertificate
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final int CERT_NONE_KEY = 1;

    /**
     * Value for the type of the credential. In this case, a certificate in the File system is specified using an alias
     * string including an optional full path. The corresponding privatekey should be in NSS database. If alias does not
     * include absolute path, File system refers to all the attached NSS databases.
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final int ALIAS_CERTNKEY_NONE = 2;

    /**
     * Value for the type of the credential. In this case, a alias to a certificate and privatekey is present in a
     * trusted token encrypted by a passphrase in getCertificate.
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final int ALIAS_NONE_CERTNKEY = 3;

    /**
     * Value for the type of the credential. In this case, a alias string including the full path to a leaf certificate.
     * The privatekey associated with that certificate is also present in the same location
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final int ALIAS_CERT_KEY = 4;

    /**
     * Default alias
     */
    public static final String DEFAULT_ALIAS = "SPECIAL_SPI_CREDENTIALS";

    /**
     * Fixed serialization version ID; it is checked per class against serialized bytes, so the
     * same literal in other classes of this package does not conflict.
     */
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Represents the alias of a credential in the trusted store by which it is identified.
     */
    private String alias = "";

    /**
     * Byte array representing a X509 public certificate along with the corresponding private key.
     */
    private byte[] certificate;

    /**
     * Represents the type of credential provided.
     */
    private int credentialType = ALIAS_CERTNKEY_NONE;

    /**
     * Name of the Service Provider Interface implementation
     */
    private String spiName = "";

    /**
     * Map of string/object pairs
     */
    private HashMap spiProperties;

    /**
     * Instantiates a new Credential
     * 
     * @param alias alias of the credential
     * @return the Credential
     */
    public static Credential getInstance(String alias)
    {
        // Alias-only credential: the type is ALIAS_CERTNKEY_NONE (2, also the field default), the
        // certificate stays null and spiName stays the empty string from its initializer.
        Credential cred = new Credential();
        cred.alias = alias;
        cred.credentialType = ALIAS_CERTNKEY_NONE;
        return cred;
    }

    /**
     * Construct the Crendential
     * 
     * @param cert the certificate.
     * @param inSpiName the Service Provide Interface Name
     * @since 8.2.1
     * @return the Credential
     */
    @SinceLC("8.2.1")
    public static Credential getInstance(byte[] cert, String inSpiName)
    {
        // The alias is always DEFAULT_ALIAS and the type CERT_NONE_KEY (1); the array and the SPI
        // name are stored as passed, null included, and spiProperties stays null.
        Credential cred = new Credential();
        cred.alias = Credential.DEFAULT_ALIAS;
        cred.credentialType = CERT_NONE_KEY;
        cred.certificate = cert;
        cred.spiName = inSpiName;
        return cred;
    }

    /**
     * Construct a property HashMap from a Properties object
     * 
     * @param props The Propertie
     * @since 8.2.1
     * @return The HashMap
     */
    @SinceLC("8.2.1")
    public static HashMap propertiesToHashMap(Properties props)
    {
        // Null in gives null out. Otherwise the HashMap copy constructor takes only the entries
        // the Properties holds directly, not those reachable through a defaults list, and the copy
        // is shallow.
        if (props != null)
        {
            HashMap retval = new HashMap(props);
            return retval;
        }
        return null;
    }

    /**
     * Construct a Properties from a property HashMap
     * 
     * @param hmap The HashMap
     * @return The properties
     */
    public static Properties hashMapToProperties(HashMap hmap)
    {
        // Null in gives null out. Properties rejects null keys and values, so putAll throws
        // NullPointerException if hmap holds any.
        if (hmap != null)
        {
            Properties props = new Properties();
            props.putAll(hmap);
            return props;
        }
        return null;
    }

    /**
     * Returns the alias of the credential.
     * 
     * @return alias
     */
    public String getAlias()
    {
        // The empty string unless a factory or setAlias changed it; null if null was passed.
        return alias;
    }

    /**
     * Sets the alias of the credential.
     * 
     * @param alias alias
     */
    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * Returns the X.509 certificate and corresponding private key of the credential.
     * 
     * @return the certificate
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public byte[] getCertificate()
    {
        // Returns the stored array itself, so changes made by the caller alter this credential.
        return certificate;
    }

    /**
     * Sets the X.509 Certificate.
     * 
     * @param certificate X.509 Certificate
     */
    public void setCertificate(byte[] certificate)
    {
        this.certificate = certificate;
    }

    /**
     * An integer representing the type of credential. One of CERT_NONE_KEY, ALIAS_CERTNKEY_NONE, ALIAS_NONE_CERTNKEY,
     * or ALIAS_CERT_KEY.
     * 
     * @return the credentialType
     * @since 8.2.1
     * @see Credential#CERT_NONE_KEY
     * @see Credential#ALIAS_CERTNKEY_NONE
     * @see Credential#ALIAS_NONE_CERTNKEY
     * @see Credential#ALIAS_CERT_KEY
     */
    @SinceLC("8.2.1")
    public int getCredentialType()
    {
        // Defaults to 2, ALIAS_CERTNKEY_NONE; setCredentialType accepts any int, so values outside
        // 1 to 4 can appear here.
        return credentialType;
    }

    /**
     * An integer representing the type of credential. One of CERT_NONE_KEY, ALIAS_CERTNKEY_NONE, ALIAS_NONE_CERTNKEY,
     * or ALIAS_CERT_KEY.
     * 
     * @param credentialType the credentialType to set
     * @see Credential#CERT_NONE_KEY
     * @see Credential#ALIAS_CERTNKEY_NONE
     * @see Credential#ALIAS_NONE_CERTNKEY
     * @see Credential#ALIAS_CERT_KEY
     */
    public void setCredentialType(int credentialType)
    {
        this.credentialType = credentialType;
    }

    /**
     * Returns the name of the Service Provider Interface
     * 
     * @return the spiName
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public String getSpiName()
    {
        return spiName;
    }

    /**
     * Sets the name of the Service Provider Interface
     * 
     * @param inSpiName A Service Provider Interface
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setSpiName(String inSpiName)
    {
        this.spiName = inSpiName;
    }

    /**
     * Returns the SPI properties
     * 
     * @return the properties map
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public HashMap getSPIProperties()
    {
        // Null unless setSPIProperties was called; the same map instance is returned, not a copy,
        // and hashMapToProperties turns it into Properties.
        return spiProperties;
    }

    /**
     * Sets the SPI properties
     * 
     * @param props The HashMap of key-values for the SPI.
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setSPIProperties(HashMap props)
    {
        this.spiProperties = props;
    }

}
