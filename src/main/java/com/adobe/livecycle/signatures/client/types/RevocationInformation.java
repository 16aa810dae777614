package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * Provides information on a revocation object.
 *
 */

@SinceLC("8.2.1")
public class RevocationInformation implements Serializable {

	private static final long serialVersionUID = 2852154552093538775L;
	private String status;
	private String statusMessage;

	private byte[] data;
	private String type;
	private String source;
	private Date validFrom;
	private Date validTo;


	/**
	 * Returns the DEREncoded Revocation Information 
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return the DEREncoded Revocation Information
	 * @since LiveCycle 8.2.1
	 */
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] revocationInfo) {
		this.data = revocationInfo;
	}

	/**
	 * Returns the type of the Revocation Information 
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return the type of the Revocation Information
	 * @since LiveCycle 8.2.1
	 */
	public String getType() {
		return type;
	}

	public void setType(String revocationType) {
		this.type = revocationType;
	}

	/**
	 * Returns the source of the Revocation Information 
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return the source of the Revocation Information
	 * @since LiveCycle 8.2.1
	 */
	public String getSource() {
		return source;
	}

	public void setSource(String revocationSource) {
		this.source = revocationSource;
	}

	/**
	 * Returns the start validity date of the Revocation Information.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 *
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * Returns the end validity date of the Revocation Information.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 *
	 */
	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	/**
	 * Returns the status of the Revocation Information 
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @since LiveCycle 8.2.1
	 *
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String revocationStatus) {
		this.status = revocationStatus;
	}

	/**
	 * Returns the status message of the Revocation Information 
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @since LiveCycle 8.2.1
	 *
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String revocationStatusString) {
		this.statusMessage = revocationStatusString;
	}

}
