/*
 * Serializable carrier for a group together with the ids of its parent and child groups; it keeps
 * the sets and the group exactly as given, without copying or checking them.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;
import java.util.Set;

public class GroupCreationInfo implements Serializable {
	private static final long serialVersionUID = -5959508106301959513L;
	private Set parentIds;
	private Set childrenIds;
	private Group group;

	public GroupCreationInfo() {
	}

	/**
	 * Arguments arrive as group, children, then parents, the reverse of the field order.
	 */
	public GroupCreationInfo(Group group, Set childrenIds,
			Set parentIds) {
		super();
		this.parentIds = parentIds;
		this.childrenIds = childrenIds;
		this.group = group;
	}

	public Set getChildrenIds() {
		return childrenIds;
	}

	public void setChildrenIds(Set childrenIds) {
		this.childrenIds = childrenIds;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public Set getParentIds() {
		return parentIds;
	}

	public void setParentIds(Set parentIds) {
		this.parentIds = parentIds;
	}

}
