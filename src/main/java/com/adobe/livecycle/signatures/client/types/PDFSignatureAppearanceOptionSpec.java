/*
 * Describes how a signature's visible appearance is drawn: an appearance type, a text direction,
 * show flags for the separate text items, a logo opacity, and optional logo and graphic sources.
 * Defaults apply at construction: NAME type, AUTO direction, every show flag true, opacity 0.5 and
 * no logo or graphic. The public setters store their argument without checks. toString and equals
 * both cover the type, direction, flags and opacity; toString reports the logo and graphic
 * documents only as present or absent, and equals leaves them out.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.idp.Document;

import java.io.Serializable;

public class PDFSignatureAppearanceOptionSpec implements Serializable
{
	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Package-private, like the show flags and textDirection below, so code in this package can
	 * read or write them without going through the accessors.
	 */
	PDFSignatureAppearanceType appearanceType = PDFSignatureAppearanceType.NAME;
	
	private byte[] logoBytes = null;
	
	private Document logoPDF = null;
	
	/**
	 * Stored as given; the setter applies no 0-to-1 bound.
	 */
	private double logoOpacity = 0.5;
	
	private byte[] graphicbytes = null;
	
	private Document graphicPDF = null;
	
	boolean showName = true;
	
	boolean showLocation = true;
	
	boolean showDN = true;
	
	boolean showReason = true;
	
	boolean showDate = true;
	
    boolean showLabels = true;
    
    boolean showDefaultLogo = true;
    
    /**
     * Records the form in which the graphic was last supplied: setGraphicPDF sets it true and
     * setGraphic sets it false. Calling setGraphicPDF(doc) and then setGraphic(bytes) therefore
     * leaves it false while graphicPDF still holds doc.
     */
    private boolean isGraphicImagePDF = false;

    TextDirection textDirection = TextDirection.AUTO;
	
	public PDFSignatureAppearanceType getAppearanceType() {
		return appearanceType;
	}

	public void setAppearanceType(PDFSignatureAppearanceType appearanceType) {
		this.appearanceType = appearanceType;
	}

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isShowDN() {
        return showDN;
    }

    public void setShowDN(boolean showDN) {
        this.showDN = showDN;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public boolean isShowReason() {
        return showReason;
    }

    public void setShowReason(boolean showReason) {
        this.showReason = showReason;
    }

    public boolean isShowDefaultLogo() {
        return showDefaultLogo;
    }

    public void setShowDefaultLogo(boolean showDefaultLogo) {
        this.showDefaultLogo = showDefaultLogo;
    }

    public TextDirection getTextDirection() {
        return textDirection;
    }

    public void setTextDirection(TextDirection textDirection) {
        this.textDirection = textDirection;
    }
	
	public double getLogoOpacity() {
		return logoOpacity;
	}

	public void setLogoOpacity(double logoOpacity) {
		this.logoOpacity = logoOpacity;
	}

	public Document getLogoPDF() {
		return logoPDF;
	}

	public void setLogoPDF(Document logoPDF) {
		this.logoPDF = logoPDF;
	}

	public Document getGraphicPDF() {
		return graphicPDF;
	}

	public void setGraphicPDF(Document pdfDoc) {
		this.graphicPDF = pdfDoc;
		// Set even when pdfDoc is null, so the flag reflects which setter ran last, not whether a
		// document is present.
		isGraphicImagePDF = true;
	}

	private byte[] getLogo() {
		return logoBytes;
	}

	private void setLogo(byte[] logo) {
		this.logoBytes = logo;
	}

	private byte[] getGraphicbytes() {
		return graphicbytes;
	}

	private void setGraphic(byte[] graphic) {
		this.graphicbytes = graphic;
		isGraphicImagePDF = false; // graphic is given as raw bytes, not as a PDF
	}
	
	private boolean isGraphicImagePDF() {
		return isGraphicImagePDF;
	}

	@Override
	public String toString() {
		// CustomLogo and CustomGraphic report only whether logoPDF and graphicPDF are non-null;
		// logos or graphics held as byte arrays do not change them, and LogoOpacity is printed
		// even when no logo is set.
		return new StringBuffer().append("[SignatureType=").append(appearanceType)
		  .append(", ShowLabels=").append(showLabels)  
		  .append(", TextDirection=").append(textDirection)  
		  .append(", ShowDate=").append(showDate)  
		  .append(", ShowDN=").append(showDN)  
		  .append(", ShowName=").append(showName)  
		  .append(", ShowLocation=").append(showLocation)  
		  .append(", ShowReason=").append(showReason)  
		  .append(", ShowDefaultLogo=").append(showDefaultLogo)  
		  .append(", CustomLogo=").append((logoPDF != null)) 
		  .append(", LogoOpacity=").append(logoOpacity)  
		  .append(", CustomGraphic=").append((graphicPDF != null))
		  .append("]")
		  .toString();
	}

	@Override
	public boolean equals(Object obj) {
		
		// instanceof is false for null, so a null argument returns false at this point.
		if (!(obj instanceof PDFSignatureAppearanceOptionSpec))
			return false;
		
		PDFSignatureAppearanceOptionSpec objC =(PDFSignatureAppearanceOptionSpec)obj;
		
		if (objC == null)
			return false;
		
		// Compares the enum with equals and the rest with ==, so two specs holding different logo
		// or graphic documents still compare equal when these values match. A null appearanceType
		// on this object throws NullPointerException here.
		return appearanceType.equals(objC.appearanceType) &&
				showLabels == objC.showLabels &&
				textDirection == objC.textDirection &&
				showDate == objC.showDate &&
				showDN == objC.showDN &&
				showName == objC.showName &&
				showReason == objC.showReason &&
				showLocation == objC.showLocation &&
				showDefaultLogo == objC.showDefaultLogo &&
				logoOpacity == objC.logoOpacity;
	}

	@Override
	public int hashCode() {
		// the values that equals compares
		return java.util.Objects.hash(appearanceType, showLabels, textDirection, showDate, showDN,
				showName, showReason, showLocation, showDefaultLogo, logoOpacity);
	}
}
