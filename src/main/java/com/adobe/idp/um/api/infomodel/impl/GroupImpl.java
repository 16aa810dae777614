/*
 * Extends the principal bean with a group type, a related application name and a mutability flag.
 * getClone builds copies of a group and reuses PrincipalImpl.populateFields for the inherited
 * attributes.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Group;

import java.io.Serializable;

/**
 * Implementation of the group interface
 */
public class GroupImpl
	extends PrincipalImpl
	implements Group, Serializable
{

	private static final long	serialVersionUID	= 2488047228959381617L;

	private String				groupType;

	public String getGroupType()
	{
		return this.groupType;
	}

	public void setGroupType(String groupType)
	{
		this.groupType = groupType;
	}

	private String	relApp;

	/**
	 * False unless setMutableStatus is called.
	 */
	private boolean	isMutable	= false;

	public String getRelAppName()
	{
		return this.relApp;
	}

	public void setRelAppName(String reliantApp)
	{
		this.relApp = reliantApp;
	}

	public void setMutableStatus(boolean isMutable)
	{
		this.isMutable = isMutable;
	}

	public boolean isMutable()
	{
		return this.isMutable;
	}

	public Group getClone(Group originalValue)
	{
		GroupImpl clonedGroup = new GroupImpl();
		// Copies the inherited fields first. originalValue must be a GroupImpl, since the casts
		// below read its private fields directly; any other Group raises ClassCastException.
		super.populateFields(originalValue, clonedGroup);

		clonedGroup.setMutableStatus(((GroupImpl) originalValue).isMutable);
		clonedGroup.setRelAppName(((GroupImpl) originalValue).relApp);
		clonedGroup.setGroupType(((GroupImpl) originalValue).groupType);
		return clonedGroup;
	}

}
