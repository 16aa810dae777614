/*
 * Maps each image-conversion option to the string property name under which that option is stored
 * or looked up. The constant is the identifier used in code, and getPropertyName gives the string
 * key. The enum is package-private, so only code in this package can use it.
 */
package com.adobe.livecycle.convertpdfservice.client;

/**
 * Property name enumeration
 * 
 */

enum ToImageOptionsEnum
{

	/** Get Convert Image Format */
	IMAGE_CONVERT_FORMAT("ConversionFormat"),

	/** Get Gray scale compression */
	GRAY_SCALE_COMPRESSION("GrayCompression"),

	/** Get Color compression */
	COLOR_COMPRESSION("ColorCompression"),

	/** Get Image type */
	FORMAT("Format"),

	/** Get RGB policy */
	RGB_POLICY("RGBPolicy"),

	/** Get CMYK policy */
	CMYK_POLICY("CMYKPolicy"),

	/** Get Gray scale policy */
	GRAY_SCALE_POLICY("GrayscalePolicy"),

	/** Get color space */
	COLOR_SPACE("ColorSpace"),

	/** Get returned Image resolution */
	RESOLUTION("Resolution"),

	/** Get Rows per strip */
	ROWS_PER_STRIP("RowsPerStrip"),

	/** Get compression tile size */
	TILE_SIZE("CompressionTileSize"),

	/** Get Interlace */
	INTERLACE("Interlace"),

	/** Get Image filter */
	FILTER("Filter"),

	/** Get Monochrome compression */
	MONOCHROME("MonoCompression"),

	/** Get Generate Multipage Tiff */
	MULTIPAGE_TIFF("MultipageTiff"),

	/** Get include document annotations */
	INCLUDE_COMMENTS("Annotations"),

	/** Get returned Image width */
	IMAGE_SIZE_WIDTH("ImageSizeWidth"),

	/** Get returned Image height */
	IMAGE_SIZE_HEIGHT("ImageSizeHeight"),

	/** Get Page range to convert */
	PAGE_RANGE("PageRange");

	/**
	 * Set once per constant at construction and never changed; several differ from the constant
	 * name, for example INCLUDE_COMMENTS uses "Annotations" and TILE_SIZE uses
	 * "CompressionTileSize".
	 */
	private final String	propertyName;

	ToImageOptionsEnum(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

}
