package com.adobe.idp.common.infomodel;

import java.io.Serializable;
import java.util.UUID;

/**
 * The id of an object in the persistent store.
 */
public class StoreId implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;

    /** A new, unique id. */
    public StoreId() {
        this(UUID.randomUUID().toString().toUpperCase());
    }

    public StoreId(String id) {
        this.id = id;
    }

    public boolean equals(Object o) {
        return (o instanceof StoreId) && id.equals(((StoreId) o).id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id;
    }
}
