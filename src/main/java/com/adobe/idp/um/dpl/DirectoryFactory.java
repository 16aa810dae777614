package com.adobe.idp.um.dpl;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.entity.PrincipalEntity;

/**
 * Loads the directory's entities from the store.
 */
public class DirectoryFactory {
    /**
     * @return the stored entity of the principal, or a new one when none is stored yet
     */
    public static PrincipalEntity findPrincipalEntity(StoreProvider sp, StoreId oid) throws IDPException {
        PrincipalEntity pe = (PrincipalEntity) sp.find(PrincipalEntity.class, oid);
        return (pe != null) ? pe : new PrincipalEntity(oid);
    }
}
