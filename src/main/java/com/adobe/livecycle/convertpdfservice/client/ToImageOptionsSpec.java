package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.convertpdfservice.client.enumeration.CMYKPolicy;
import com.adobe.livecycle.convertpdfservice.client.enumeration.ColorCompression;
import com.adobe.livecycle.convertpdfservice.client.enumeration.ColorSpace;
import com.adobe.livecycle.convertpdfservice.client.enumeration.GrayScaleCompression;
import com.adobe.livecycle.convertpdfservice.client.enumeration.GrayScalePolicy;
import com.adobe.livecycle.convertpdfservice.client.enumeration.ImageConvertFormat;
import com.adobe.livecycle.convertpdfservice.client.enumeration.Interlace;
import com.adobe.livecycle.convertpdfservice.client.enumeration.JPEGFormat;
import com.adobe.livecycle.convertpdfservice.client.enumeration.MonochromeCompression;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PNGFilter;
import com.adobe.livecycle.convertpdfservice.client.enumeration.RGBPolicy;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogMessages;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class ToImageOptionsSpec implements Serializable {
	private static final long	serialVersionUID	= -7013603525632101343L;
	protected ImageConvertFormat imageConvertFormat;
	protected GrayScaleCompression grayScaleCompression;
	protected ColorCompression colorCompression;
	protected JPEGFormat format = JPEGFormat.BaselineStandard;
	protected RGBPolicy rgbPolicy = RGBPolicy.EmbedProfile;
	protected CMYKPolicy cmykPolicy = CMYKPolicy.Off;
	protected GrayScalePolicy grayScalePolicy = GrayScalePolicy.Off;
	protected ColorSpace colorSpace = ColorSpace.DetermineAutomatically;
	protected String resolution;
	protected int tileSize = 256;
	protected int rowsPerStrip = -1;
	protected Interlace interlace = Interlace.None;
	protected PNGFilter filter = PNGFilter.Adaptive;
	protected MonochromeCompression monochrome = MonochromeCompression.CCITTG4;
	protected Boolean multiPageTiff = Boolean.TRUE;
	protected boolean includeComments = true;
	protected String imageSizeWidth = null;
	protected String imageSizeHeight = null;
	protected String pageRange = null;

	public ToImageOptionsSpec() {
		// do nothing
	}

	public ToImageOptionsSpec(String sOptions) throws ConvertPdfException {
		updateOptionsSpec(sOptions);
	}

	/**
	 * @return the imageConvertFormat
	 */
	public ImageConvertFormat getImageConvertFormat() {
		return imageConvertFormat;
	}

	/**
	 * @param imageConvertFormat the imageConvertFormat to set
	 */
	public void setImageConvertFormat(ImageConvertFormat imageConvertFormat) {
		this.imageConvertFormat = imageConvertFormat;
	}

	/**
	 * @return the cmykPolicy
	 */
	public CMYKPolicy getCmykPolicy() {
		return cmykPolicy;
	}

	/**
	 * @param cmykPolicy the cmykPolicy to set
	 */
	public void setCmykPolicy(CMYKPolicy cmykPolicy) {
		this.cmykPolicy = cmykPolicy;
	}

	/**
	 * @return the colorCompression
	 */
	public ColorCompression getColorCompression() {
		return colorCompression;
	}

	/**
	 * @param colorCompression the colorCompression to set
	 */
	public void setColorCompression(ColorCompression colorCompression) {
		this.colorCompression = colorCompression;
	}

	/**
	 * @return the colorSpace
	 */
	public ColorSpace getColorSpace() {
		return colorSpace;
	}

	/**
	 * @param colorSpace the colorSpace to set
	 */
	public void setColorSpace(ColorSpace colorSpace) {
		this.colorSpace = colorSpace;
	}

	/**
	 * @return the filter
	 */
	public PNGFilter getFilter() {
		return filter;
	}

	/**
	 * @param filter the filter to set
	 */
	public void setFilter(PNGFilter filter) {
		this.filter = filter;
	}

	/**
	 * @return the format
	 */
	public JPEGFormat getFormat() {
		return format;
	}

	/**
	 * @param format the format to set
	 */
	public void setFormat(JPEGFormat format) {
		this.format = format;
	}

	/**
	 * @return the grayScaleCompression
	 */
	public GrayScaleCompression getGrayScaleCompression() {
		return grayScaleCompression;
	}

	/**
	 * @param grayScaleCompression the grayScaleCompression to set
	 */
	public void setGrayScaleCompression(GrayScaleCompression grayScaleCompression) {
		this.grayScaleCompression = grayScaleCompression;
	}

	/**
	 * @return the grayScalePolicy
	 */
	public GrayScalePolicy getGrayScalePolicy() {
		return grayScalePolicy;
	}

	/**
	 * @param grayScalePolicy the grayScalePolicy to set
	 */
	public void setGrayScalePolicy(GrayScalePolicy grayScalePolicy) {
		this.grayScalePolicy = grayScalePolicy;
	}

	/**
	 * @return the interlace
	 */
	public Interlace getInterlace() {
		return interlace;
	}

	/**
	 * @param interlace the interlace to set
	 */
	public void setInterlace(Interlace interlace) {
		this.interlace = interlace;
	}

	/**
	 * @return the monochrome
	 */
	public MonochromeCompression getMonochrome() {
		return monochrome;
	}

	/**
	 * @param monochrome the monochrome to set
	 */
	public void setMonochrome(MonochromeCompression monochrome) {
		this.monochrome = monochrome;
	}

	/**
	 * @return the resolution
	 */
	public String getResolution() {
		return resolution;
	}

	/**
	 * @param resolution the resolution to set
	 */
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	/**
	 * @return the rgbPolicy
	 */
	public RGBPolicy getRgbPolicy() {
		return rgbPolicy;
	}

	/**
	 * @param rgbPolicy the rgbPolicy to set
	 */
	public void setRgbPolicy(RGBPolicy rgbPolicy) {
		this.rgbPolicy = rgbPolicy;
	}

	/**
	 * @return the tileSize
	 */
	public int getTileSize() {
		return tileSize;
	}

	/**
	 * @param tileSize the tileSize to set
	 */
	public void setTileSize(int tileSize) {
		this.tileSize = tileSize;
	}

	/**
	 * @return the rowsPerStrip
	 */
	public int getRowsPerStrip() {
		return rowsPerStrip;
	}

	/**
	 * @param rowsPerStrip the rowsPerStrip to set
	 */
	public void setRowsPerStrip(int rowsPerStrip) {
		this.rowsPerStrip = rowsPerStrip;
	}

	/**
	 * @return multiPageTiff
	 */
	@SinceLC("8.2.1")
	public Boolean getMultiPageTiff() {
		return multiPageTiff;
	}

	public void setMultiPageTiff(Boolean multiPageTiff) {
		this.multiPageTiff = multiPageTiff;
	}

	/**
	 * @return includeComments
	 */
	@SinceLC("8.2.1")
	public boolean isIncludeComments() {
		return includeComments;
	}

	public void setIncludeComments(boolean includeComments) {
		this.includeComments = includeComments;
	}

	/**
	 * @return imageSizeHeight
	 */
	@SinceLC("8.2.1")
	public String getImageSizeHeight() {
		return imageSizeHeight;
	}

	public void setImageSizeHeight(String imageSizeHeight) {
		this.imageSizeHeight = imageSizeHeight;
	}

	/**
	 * @return imageSizeWidth
	 */
	@SinceLC("8.2.1")
	public String getImageSizeWidth() {
		return imageSizeWidth;
	}

	public void setImageSizeWidth(String imageSizeWidth) {
		this.imageSizeWidth = imageSizeWidth;
	}

	/**
	 * @return pageRange
	 */
	@SinceLC("8.2.1")
	public String getPageRange() {
		return pageRange;
	}

	public void setPageRange(String pageRange) {
		this.pageRange = pageRange;
	}

	public void updateOptionsSpec(String options) throws ConvertPdfException {

		// parameters are seperated by "&", each one written as key=value
		if (isEmptyOrNull(options) || (options.indexOf("=") == -1)) {
			return;
		}

		StringTokenizer inToks = new StringTokenizer(options, "&");

		while (inToks.hasMoreTokens()) {
			String tok = inToks.nextToken();
			int tokEqual = tok.indexOf("=");

			if (tokEqual >= 0) {
				updateOptionsBean(tok.substring(0, tokEqual), tok.substring(tokEqual + 1));
			}
		}
	}

	public void updateOptionsBean(String key, String value) throws ConvertPdfException {
		ToImageOptionsEnum optionsEnum = lookupPropertyInMap(key);
		if (optionsEnum == null) {
			return;
		}
		if ((value != null) && (value.trim().length() == 0)) {
			value = null;
		}
		if (ToImageOptionsEnum.TILE_SIZE.equals(optionsEnum) || ToImageOptionsEnum.ROWS_PER_STRIP.equals(optionsEnum)) {
			try {
				Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				throw new ConvertPdfException(ConvertPdfLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
			}
		}

		switch (optionsEnum) {
		case IMAGE_CONVERT_FORMAT:
			setImageConvertFormat(getConvertFormatEnumConst(value));
			break;
		case GRAY_SCALE_COMPRESSION:
			setGrayScaleCompression(convertStringToGrayScaleCompression(value));
			break;
		case COLOR_COMPRESSION:
			setColorCompression(convertStringToColorCompression(value));
			break;
		case FORMAT:
			setFormat(convertStringToJPEGFormat(value));
			break;
		case RGB_POLICY:
			setRgbPolicy(convertStringToRGBPolicy(value));
			break;
		case CMYK_POLICY:
			setCmykPolicy(convertStringToCMYKPolicy(value));
			break;
		case GRAY_SCALE_POLICY:
			setGrayScalePolicy(convertStringToGrayScalePolicy(value));
			break;
		case COLOR_SPACE:
			setColorSpace(convertStringToColorSpace(value));
			break;
		case RESOLUTION:
			setResolution(value);
			break;
		case ROWS_PER_STRIP:
			setRowsPerStrip(Integer.parseInt(value));
			break;
		case TILE_SIZE:
			setTileSize(Integer.parseInt(value));
			break;
		case INTERLACE:
			setInterlace(convertStringToInterlace(value));

			break;
		case FILTER:
			setFilter(convertStringToPNGFilter(value));
			break;
		case MONOCHROME:
			setMonochrome(convertStringToMonochromeCompression(value));
			break;
		case MULTIPAGE_TIFF:
			try {
				if (value != null) {
					setMultiPageTiff(Boolean.valueOf(value.trim()));
				} else {
					setMultiPageTiff(null);
				}
			} catch (Exception e) {
				throw new ConvertPdfException(ConvertPdfLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
			}

			break;
		case INCLUDE_COMMENTS:
			try {
				setIncludeComments(Boolean.valueOf(value));
			} catch (Exception e) {
				throw new ConvertPdfException(ConvertPdfLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
			}

			break;
		case IMAGE_SIZE_WIDTH:
			setImageSizeWidth(value);
			break;
		case IMAGE_SIZE_HEIGHT:
			setImageSizeHeight(value);
			break;
		case PAGE_RANGE:
			setPageRange(value);
			break;
		default:
			break;
		}
	}

	/**
	 * Return options as string prop1=val1&prop2=val2..
	 */

	@Override
	public String toString() {

		return getOptions();

	}

	/**
	 * Return options as string prop1=val1&prop2=val2..
	 * 
	 * @return options as string
	 */

	public String getOptions() {
		StringBuffer optStr = new StringBuffer();
		for (ToImageOptionsEnum optionsEnum : ToImageOptionsEnum.values()) {
			String key = optionsEnum.getPropertyName();
			String val = getProperty(key);

			if (val != null) {
				optStr.append(key).append("=").append(val).append("&");
			} else {
				optStr.append(key).append("=").append("&");
			}
		}

		// get rid of last '&'
		int i = optStr.lastIndexOf("&");
		if (i != -1) {
			return optStr.substring(0, i);
		}
		// should not happen
		return optStr.toString();
	}

	public void resetProperty(String key) {
		try {
			ToImageOptionsEnum optionsEnum = lookupPropertyInMap(key);
			if (optionsEnum == null) {
				return;
			}
			if (ToImageOptionsEnum.TILE_SIZE.equals(optionsEnum)) {
				updateOptionsBean(key, "256");
			} else if (ToImageOptionsEnum.ROWS_PER_STRIP.equals(optionsEnum)) {
				updateOptionsBean(key, "-1");
			} else {
				updateOptionsBean(key, "");
			}
		} catch (ConvertPdfException e) {
			// should never happen since the reset values are valid
		}
	}

	/**
	 * Get the value of the option that has been set
	 * 
	 * @param key
	 * @return String - the value of the option or the empty string if the key does not exist
	 */
	public String getProperty(String key) {
		String paramVal = "";
		ToImageOptionsEnum optionsEnum = lookupPropertyInMap(key);
		if (optionsEnum == null) {
			return "";
		}
		switch (optionsEnum) {
		case IMAGE_CONVERT_FORMAT:
			if (getImageConvertFormat() != null) {
				paramVal = getImageConvertFormat().getName();
			}
			break;
		case GRAY_SCALE_COMPRESSION:
			if (getGrayScaleCompression() != null) {
				paramVal = getGrayScaleCompression().getValue();
			}
			break;
		case COLOR_COMPRESSION:
			if (getColorCompression() != null) {
				paramVal = getColorCompression().getValue();
			}
			break;
		case FORMAT:
			if (getFormat() != null) {
				paramVal = getFormat().getValue();
			}
			break;
		case RGB_POLICY:
			if (getRgbPolicy() != null) {
				paramVal = getRgbPolicy().getValue();
			}
			break;
		case CMYK_POLICY:
			if (getCmykPolicy() != null) {
				paramVal = getCmykPolicy().getValue();
			}
			break;
		case GRAY_SCALE_POLICY:
			if (getGrayScalePolicy() != null) {
				paramVal = getGrayScalePolicy().getValue();
			}
			break;
		case COLOR_SPACE:
			if (getColorSpace() != null) {
				paramVal = getColorSpace().getValue();
			}
			break;
		case RESOLUTION:
			paramVal = getResolution();
			break;
		case ROWS_PER_STRIP:
			paramVal = Integer.toString(getRowsPerStrip());
			break;
		case TILE_SIZE:
			paramVal = Integer.toString(getTileSize());
			break;
		case INTERLACE:
			if (getInterlace() != null) {
				paramVal = getInterlace().getValue();
			}
			break;
		case FILTER:
			if (getFilter() != null) {
				paramVal = getFilter().getValue();
			}
			break;
		case MONOCHROME:
			if (getMonochrome() != null) {
				paramVal = getMonochrome().getValue();
			}
			break;
		case MULTIPAGE_TIFF:
			if (getMultiPageTiff() != null) {
				paramVal = getMultiPageTiff().toString();
			}
			break;
		case INCLUDE_COMMENTS:
			paramVal = Boolean.toString(isIncludeComments());
			break;
		case IMAGE_SIZE_WIDTH:
			paramVal = getImageSizeWidth();
			break;
		case IMAGE_SIZE_HEIGHT:
			paramVal = getImageSizeHeight();
			break;
		case PAGE_RANGE:
			paramVal = getPageRange();
			break;
		default:
			paramVal = "";
			break;
		}
		return paramVal;
	}

	/**
	 * This method parses the convert format value
	 * 
	 * @param convertFormatValue
	 * @return the matching format, or null if none matches
	 */
	private ImageConvertFormat getConvertFormatEnumConst(String convertFormatValue) {
		for (ImageConvertFormat convertEnum : ImageConvertFormat.values()) {
			if (convertEnum.getName().equalsIgnoreCase(convertFormatValue)) {
				return convertEnum;
			}
		}
		return null;
	}

	/**
	 * This method parses the gray scale compression value
	 * 
	 * @param compressionValue
	 * @return the matching compression, or null if none matches
	 */
	private GrayScaleCompression convertStringToGrayScaleCompression(String compressionValue) {
		for (GrayScaleCompression grayScaleCompression : GrayScaleCompression.values()) {
			if (grayScaleCompression.getValue().equalsIgnoreCase(compressionValue)) {
				return grayScaleCompression;
			}
		}
		return null;
	}

	/**
	 * This method parses the color compression value
	 * 
	 * @param compressionValue
	 * @return the matching compression, or null if none matches
	 */
	private ColorCompression convertStringToColorCompression(String compressionValue) {
		for (ColorCompression colorCompression : ColorCompression.values()) {
			if (colorCompression.getValue().equalsIgnoreCase(compressionValue)) {
				return colorCompression;
			}
		}
		return null;
	}

	/**
	 * This method parses the JPEG format value
	 * 
	 * @param formatValue
	 * @return the matching format, or null if none matches
	 */
	private JPEGFormat convertStringToJPEGFormat(String formatValue) {
		for (JPEGFormat jpegFormat : JPEGFormat.values()) {
			if (jpegFormat.getValue().equalsIgnoreCase(formatValue)) {
				return jpegFormat;
			}
		}
		return null;
	}

	/**
	 * This method parses the RGB policy value
	 * 
	 * @param policyValue
	 * @return the matching policy, or null if none matches
	 */
	private RGBPolicy convertStringToRGBPolicy(String policyValue) {
		for (RGBPolicy rgbPolicy : RGBPolicy.values()) {
			if (rgbPolicy.getValue().equalsIgnoreCase(policyValue)) {
				return rgbPolicy;
			}
		}
		return null;
	}

	/**
	 * This method parses the CMYK policy value
	 * 
	 * @param policyValue
	 * @return the matching policy, or null if none matches
	 */
	private CMYKPolicy convertStringToCMYKPolicy(String policyValue) {
		for (CMYKPolicy cmykPolicy : CMYKPolicy.values()) {
			if (cmykPolicy.getValue().equalsIgnoreCase(policyValue)) {
				return cmykPolicy;
			}
		}
		return null;
	}

	/**
	 * This method parses the gray scale policy value
	 * 
	 * @param policyValue
	 * @return the matching policy, or null if none matches
	 */
	private GrayScalePolicy convertStringToGrayScalePolicy(String policyValue) {
		for (GrayScalePolicy grayScalePolicy : GrayScalePolicy.values()) {
			if (grayScalePolicy.getValue().equalsIgnoreCase(policyValue)) {
				return grayScalePolicy;
			}
		}
		return null;
	}

	/**
	 * This method parses the color space value
	 * 
	 * @param colorSpaceValue
	 * @return the matching color space, or null if none matches
	 */
	private ColorSpace convertStringToColorSpace(String colorSpaceValue) {
		for (ColorSpace colorSpace : ColorSpace.values()) {
			if (colorSpace.getValue().equalsIgnoreCase(colorSpaceValue)) {
				return colorSpace;
			}
		}
		return null;
	}

	/**
	 * This method parses the interlace value
	 * 
	 * @param interlaceValue
	 * @return the matching interlace, or null if none matches
	 */
	private Interlace convertStringToInterlace(String interlaceValue) {
		for (Interlace interlace : Interlace.values()) {
			if (interlace.getValue().equalsIgnoreCase(interlaceValue)) {
				return interlace;
			}
		}
		return null;
	}

	/**
	 * This method parses the PNG filter value
	 * 
	 * @param pngFilterValue
	 * @return the matching filter, or null if none matches
	 */
	private PNGFilter convertStringToPNGFilter(String pngFilterValue) {
		for (PNGFilter pngFilter : PNGFilter.values()) {
			if (pngFilter.getValue().equalsIgnoreCase(pngFilterValue)) {
				return pngFilter;
			}
		}
		return null;
	}

	/**
	 * This method parses the monochrome compression value
	 * 
	 * @param compressionValue
	 * @return the matching compression, or null if none matches
	 */
	private MonochromeCompression convertStringToMonochromeCompression(String compressionValue) {
		for (MonochromeCompression monochromeCompression : MonochromeCompression.values()) {
			if (monochromeCompression.getValue().equalsIgnoreCase(compressionValue)) {
				return monochromeCompression;
			}
		}
		return null;
	}

	private ToImageOptionsEnum lookupPropertyInMap(String key) {
		if (!isEmptyOrNull(key)) {
			for (ToImageOptionsEnum optionsEnum : ToImageOptionsEnum.values()) {
				if (optionsEnum.getPropertyName().equalsIgnoreCase(key)) {
					return optionsEnum;
				}
			}
		}
		// couldn't lookup the property
		return null;
	}

	/**
	 * Tells if a string is null, empty or blank.
	 * 
	 * @param val
	 *            : the string to test
	 * @return true if the string is null, empty or blank.
	 */
	private static boolean isEmptyOrNull(String val) {
		return val == null || val.trim().length() == 0;
	}

}
