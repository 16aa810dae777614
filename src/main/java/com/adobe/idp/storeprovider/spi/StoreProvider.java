package com.adobe.idp.storeprovider.spi;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;

/**
 * The persistent store of the user-management entities.
 */
public interface StoreProvider {
    /** Stores the entity, replacing the one of the same id. */
    void save(Object entity) throws IDPException;

    /** The entity of that type and id, or null. */
    Object find(Class type, StoreId id) throws IDPException;
}
