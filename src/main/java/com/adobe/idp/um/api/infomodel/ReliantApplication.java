/*
 * Carries only the name of a reliant application, readable and settable.
 */
package com.adobe.idp.um.api.infomodel;

public interface ReliantApplication
{
	public abstract String getRelAppName();
	public abstract void setRelAppName(String relAppName);
}
