package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Contains submit options for increasing or decreasing the constraints on the certificate validation process.
 * 
 *
 */
public class PathValidationOptionSpec implements Serializable {
	
	private static final long serialVersionUID = -3920827908241085518L;
	
	private boolean explicitPolicy;
	private boolean anyPolicyInhibit; //inhibit AnyPolicy for validation
	private boolean policyMappingInhibit; //collapse mapped policies for validation
	private boolean checkAllPaths;
	/**
   * @since 8.2.1
	 */
	private String ldapServer;
	private boolean followURIsInAIA;
	
	private Boolean checkCABasicConstraints;
	/**
	 * @since 8.2.1
	 */
	private boolean requireValidSigForChaining;
	
	protected PathValidationOptionSpec(boolean explicitPolicy, boolean anyPolicyInhibit, boolean policyMappingInhibit, boolean checkAllPaths, String ldapServer, boolean followURIsInAIA, boolean checkCABasicConstraints, boolean requireValidSigForChaining){
		this.explicitPolicy = explicitPolicy;
		this.anyPolicyInhibit = anyPolicyInhibit;
		this.policyMappingInhibit = policyMappingInhibit;
		this.checkAllPaths = checkAllPaths;
		this.ldapServer = ldapServer;
		this.followURIsInAIA = followURIsInAIA;
		this.checkCABasicConstraints = checkCABasicConstraints;
		this.requireValidSigForChaining = requireValidSigForChaining;
	}
	
	public PathValidationOptionSpec(){
		this(false, false, false, false, null, false, true, false);
	}

	public boolean isAnyPolicyInhibit() {
		return anyPolicyInhibit;
	}

	public boolean isExplicitPolicy() {
		return explicitPolicy;
	}

	public boolean isPolicyMappingInhibit() {
		return policyMappingInhibit;
	}

	public void setAnyPolicyInhibit(boolean anyPolicyInhibit) {
		this.anyPolicyInhibit = anyPolicyInhibit;
	}

	public void setExplicitPolicy(boolean explicitPolicy) {
		this.explicitPolicy = explicitPolicy;
	}

	public void setPolicyMappingInhibit(boolean policyMappingInhibit) {
		this.policyMappingInhibit = policyMappingInhibit;
	}

	public String toString(){
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("Explicity Policy = "); 
		strBuff.append(explicitPolicy + "\n"); 
		strBuff.append("InhibitAnyPolicy = "); 
		strBuff.append(anyPolicyInhibit + "\n"); 
		strBuff.append("PolicyMappingInhibit = ");
		strBuff.append(policyMappingInhibit + "\n");
		strBuff.append("LDAP Server = ");
		strBuff.append(ldapServer + "\n");
		return strBuff.toString();
	}

	public boolean isCheckAllPaths() {
		return checkAllPaths;
	}

	public void setCheckAllPaths(boolean checkAllPaths) {
		this.checkAllPaths = checkAllPaths;
	}
	
	/**
	 * Returns the LDAP Server to be used as the trust source for providing the full certificate
	 * path for validation. This is an optional field.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return the LDAP Server to be used as the Trust Source
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public String getLDAPServer() {
		return ldapServer;
	}

	/**
	 * Set the LDAP Server to be used as the trust source for providing the full certificate
	 * path for validation.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @param ldapServer the LDAP Server to be used as the Trust Source for validation
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public void setLDAPServer(String ldapServer) {
		this.ldapServer = ldapServer;
	}
	
	/**
	 * Returns whether or not to Use info from AIA to get certs on the path towards the trust root.
	 * This is an optional field.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return <code>true</code> to build the certificate chain using the AIA otherwise <code>false</code>
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public boolean isFollowURIsInAIA() {
		return followURIsInAIA;
	}
	public void setFollowURIsInAIA(boolean followURIsInAIA) {
		this.followURIsInAIA = followURIsInAIA;
	}

	/**
	 * Returns the whether Basic Constraints Extension is checked for CA certificates
	 * to be a cert authority. This is an optional field; an unset (null) value is treated as <code>true</code>.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return <code>true</code> to check the basic constraints extension for CA certificates
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public boolean isCheckCABasicConstraints() {
		if(null == checkCABasicConstraints)
			return true;
		return checkCABasicConstraints;
	}
	public void setCheckCABasicConstraints(Boolean checkCABasicConstraints) {
		this.checkCABasicConstraints = checkCABasicConstraints;
	}
	
	/**
	 * Returns whether Certificate signature needs to be verified before chaining up to the
	 * next certificate. This is an optional field.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return <code>true</code> if CA certificate signature needs to be verified 
	 * before engaging the next CA for path validation.
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public boolean isRequireValidSigForChaining() {
		return requireValidSigForChaining;
	}
	public void setRequireValidSigForChaining(boolean requireValidSigForChaining) {
		this.requireValidSigForChaining = requireValidSigForChaining;
	}
	
}
