package com.adobe.idp.um.api;

/**
 * This interface is used to manage registration of services providers.
 * 
 * 
 */
public interface SPIRegistrationManager {

    /**
     * This method is used to register the Service provider.
     * 
     * @param spiName name of service provider to be registered with User Manager.
     * @param serviceProviderType one of PROFILE_SPI, IDENTITY_SPI
     * @exception UMException exception thrown in case of error.
     *              
     */
    public void registerServiceProvider(String spiName, 
        int serviceProviderType) throws UMException;

    /**
     * Enables the Service Provider.
     * 
     * @param spiName name of service provider registered with User
     *          Manager
     * @param serviceProviderType one of PROFILE_SPI, IDENTITY_SPI
     * 
     * @exception UMException
     *                exception thrown in case of error.
     */
    public void enableServiceProvider(String spiName, int serviceProviderType) throws UMException;

    /**
     * Disables the Service Provider.
     * 
     * @param spiName
     *            name of service provider registered with User Manager.
     * @param serviceProviderType
     *            one of PROFILE_SPI, IDENTITY_SPI
     * @exception UMException
     *                exception thrown in case of error.
     */
    public void disableServiceProvider(String spiName, int serviceProviderType) throws UMException;

    
    /**
     * Unregisters the Service Provider.
     * 
     * @param spiName
     *            name of service provider registered with User Manager.
     * @param serviceProviderType
     *            one of PROFILE_SPI, IDENTITY_SPI
     * @exception UMException
     *                exception thrown in case of error.
     */
    public void unregisterServiceProvider(String spiName, int serviceProviderType) throws UMException;
    
       
}
