package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.signatures.pki.client.types.common.PathValidationFailureReason;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
* The array of certificate path that is generated for any signature being verified. The active signer 
* certificate is present in a <code>SignerCertificatePath</code> object along with any intermediate and 
* the root certificates if any. This path can also be one of incomplete paths that were built for the 
* certificate chain and hence some certificates may not be present in this path.
*
*/
public class SignerCertificatePath implements Serializable {
	
	private static final long serialVersionUID = 7219395461516586092L;
	
	/**DER encoded certificates of the path */
	private byte[][]	certificateDER;
	
	/**Identity Status of the Signer Certificate Path*/
	private IdentityStatus status;
	
	/**Reason the validation of the Signer Certificate Path failed*/
	private PathValidationFailureReason failureReason;
	
	/** Holds the list of CertificateInformation objects **/
	private CertificateInformation[] certificateInformation;

	public byte[][] getCertificateDER() {
		return certificateDER;
	}

	public void setCertificateDER(byte[][] certificateDER) {
		this.certificateDER = certificateDER;
	}
	
	public PathValidationFailureReason getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(PathValidationFailureReason failureReason) {
		this.failureReason = failureReason;
	}
	
	public IdentityStatus getStatus() {
		return status;
	}

	public void setStatus(IdentityStatus status) {
		this.status = status;
	}

	public String toString(){
		StringBuffer strBuff = new StringBuffer();

		if (certificateDER != null)
		{
			try{
				for(int i = 0; i< certificateDER.length; i++){
					InputStream in = new ByteArrayInputStream(certificateDER[i]);
					CertificateFactory certFactory = CertificateFactory.getInstance("X509");
					X509Certificate cert = (X509Certificate) certFactory.generateCertificate(in);
					strBuff.append("Cert " + i);
					strBuff.append("\t Subject Name:\t" + cert.getSubjectDN().getName());
					strBuff.append("\t Issuer Name:\t" + cert.getIssuerDN().getName());
					strBuff.append("\t Start Date:\t" + cert.getNotBefore());
					strBuff.append("\t End Date:\t" + cert.getNotAfter());
				}
				strBuff.append("Path Status = " + status);
				strBuff.append("Failure Reason = " + failureReason);
			}
			catch(CertificateException e){
				e.printStackTrace();
			}
		}
		return strBuff.toString();
	}

	/**
	 * A collection of <code>CertificateInformation</code> objects in this certificate path.
	 * If there are any certificates in this path, the certificate information for each
	 * certificate is available here.
	 * <br><em>Includes Information for LC 8.2.1</em>
	 *
	 * @return an array of <code>CertificateInformation</code> objects
	 * @since LiveCycle 8.2.1
	 */
	@SinceLC("8.2.1")
	public CertificateInformation[] getCertificateInformation() {
		return certificateInformation;
	}

	/**
	 * A collection of <code>CertificateInformation</code> objects in this certificate path.
	 *
	 * @param certificateInfo an array of <code>CertificateInformation</code> objects 
	 * @since LiveCycle 8.2.1
	 */
	public void setCertificateInformation(CertificateInformation[] certificateInfo) {
		this.certificateInformation = certificateInfo;
	}
	
	
}
