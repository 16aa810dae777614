/*
 * Serializable object whose only state is a newly generated StoreId; equals and hashCode both use
 * the id's string form, so two instances are equal only when their ids print the same.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;

public class DummyCacheObject  implements  Serializable {

	private static final long serialVersionUID = 3740624283063136075L;
	StoreId oid;
	public DummyCacheObject() {
		try {
			oid = new StoreId();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public StoreId getOid() {
		return oid;
	}

	public boolean equals(Object o)
	{
		if(!(o instanceof DummyCacheObject))
			return false;
		
		if(((DummyCacheObject)o).oid.toString().equals(oid.toString()))
			return true;
		
		return false;
	}

	public int hashCode()
	{
		return oid.toString().hashCode();
	}

}
