/*
 * Holds the settings for one conversion request, each starting at a default, and turns them to and
 * from a single text of the form key=value&key=value. getOptions walks the keys of the static
 * propertyMap, asks getOptionsBean for each value and joins the non-blank ones. updateOptionsBean
 * splits such a text on '&' and the first '=' and hands each pair to its two-argument form. Both
 * directions look the key up in propertyMap to get an ID from ToPSOptionSpecConstants and switch
 * on it, so an unknown key is ignored either way. Enum values are matched by name or code,
 * booleans by a strict parser, and parse failures surface as ConvertPdfException.
 */
package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.convertpdfservice.client.enumeration.Color;
import com.adobe.livecycle.convertpdfservice.client.enumeration.FontInclusion;
import com.adobe.livecycle.convertpdfservice.client.enumeration.LineWeight;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PageSize;
import com.adobe.livecycle.convertpdfservice.client.enumeration.Style;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogMessages;

import java.io.Serializable;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * Setters store what they are given without checks, except setPageSize, which replaces null with
 * its default. Fields holding null are left out of getOptions.
 */
public final class ToPSOptionsSpec
  implements Serializable
{
  private static final long serialVersionUID = 3792024384757843520L;
  /**
   * These initial values are what getOptions reports until a setter or updateOptionsBean changes
   * them.
   */
  private PSLevel psLevel = PSLevel.LEVEL_2;
  
  private boolean allowBinaryContent = false;
  
  private FontInclusion fontInclusion = FontInclusion.embeddedFonts;
  
  private boolean includeComments = false;
  
  private boolean convertTrueTypeToType1 = true;
  
  private Color color = Color.composite;
  
  private boolean useMaxJPEGImageResolution = true;
  
  private boolean trimMarks = false;
  
  private boolean bleedMarks = false;
  
  private boolean registrationMarks = false;
  
  private boolean colorBars = false;
  
  private boolean pageInformation = false;
  
  private LineWeight lineWeight = LineWeight.point25;
  
  private boolean emitPSFormObjects = false;
  
  private boolean emitCIDFontType2 = false;
  
  private boolean shrinkToFit = false;
  
  private boolean expandToFit = false;
  
  private boolean rotateAndCenter = false;
  
  /**
   * This field has no default. While it is null or blank the width is omitted from getOptions, and
   * it is passed through as text without being parsed.
   */
  private String pageSizeWidth;
  
  private String pageSizeHeight;
  
  private boolean reverse = false;
  
  private Style style = Style.Default;
  
  private PageSize pageSize = PageSize.DetermineAutomatically;
  
  /**
   * Stored as given, but getOptionsBean trims it on output. Null leaves it out of the options
   * text.
   */
  private String pageRange;
  
  /**
   * 300 is also the value updateOptionsBean restores when the Resolution value is blank.
   */
  private int resolution = 300;
  /**
   * Shared by all instances, filled once in the static block and, being static, not part of the
   * serialized form. Keys are matched case-sensitively, so 'pslevel' counts as unknown. HashMap
   * leaves its iteration order unspecified, and that order sets the order of pairs in getOptions.
   */
  private static HashMap<String, Integer> propertyMap = new HashMap();
  
  /**
   * Each entry pairs a name with its ID. An option missing here can never reach its switch cases,
   * because lookupProperty returns 0 for it.
   */
  static
  {
    propertyMap.put(ToPSOptionSpecConstants.PS_LEVEL, new Integer(ToPSOptionSpecConstants.PS_LEVEL_ID));
    propertyMap.put(ToPSOptionSpecConstants.ALLOW_BINARY_CONTENT, new Integer(ToPSOptionSpecConstants.ALLOW_BINARY_CONTENT_ID));
    propertyMap.put(ToPSOptionSpecConstants.FONT_INCLUSION, new Integer(ToPSOptionSpecConstants.FONT_INCLUSION_ID));
    propertyMap.put(ToPSOptionSpecConstants.INCLUDE_COMMENTS, new Integer(ToPSOptionSpecConstants.INCLUDE_COMMENTS_ID));
    propertyMap.put(ToPSOptionSpecConstants.CONVERT_TRUE_TYPE_TO_TYPE1, new Integer(ToPSOptionSpecConstants.CONVERT_TRUE_TYPE_TO_TYPE1_ID));
    propertyMap.put(ToPSOptionSpecConstants.COLOR, new Integer(ToPSOptionSpecConstants.COLOR_ID));
    propertyMap.put(ToPSOptionSpecConstants.USE_MAX_JPEG_IMAGE_RESOLUTION, new Integer(ToPSOptionSpecConstants.USE_MAX_JPEG_IMAGE_RESOLUTION_ID));
    propertyMap.put(ToPSOptionSpecConstants.TRIM_MARKS, new Integer(ToPSOptionSpecConstants.TRIM_MARKS_ID));
    propertyMap.put(ToPSOptionSpecConstants.BLEED_MARKS, new Integer(ToPSOptionSpecConstants.BLEED_MARKS_ID));
    propertyMap.put(ToPSOptionSpecConstants.REGISTRATION_MARKS, new Integer(ToPSOptionSpecConstants.REGISTRATION_MARKS_ID));
    propertyMap.put(ToPSOptionSpecConstants.COLOR_BARS, new Integer(ToPSOptionSpecConstants.COLOR_BARS_ID));
    propertyMap.put(ToPSOptionSpecConstants.PAGE_INFORMATION, new Integer(ToPSOptionSpecConstants.PAGE_INFORMATION_ID));
    propertyMap.put(ToPSOptionSpecConstants.LINE_WEIGHT, new Integer(ToPSOptionSpecConstants.LINE_WEIGHT_ID));
    propertyMap.put(ToPSOptionSpecConstants.EMIT_PS_FORM_OBJECTS, new Integer(ToPSOptionSpecConstants.EMIT_PS_FORM_OBJECTS_ID));
    propertyMap.put(ToPSOptionSpecConstants.EMIT_CID_FONT_TYPE2, new Integer(ToPSOptionSpecConstants.EMIT_CID_FONT_TYPE2_ID));
    propertyMap.put(ToPSOptionSpecConstants.SHRINK_TO_FIT, new Integer(ToPSOptionSpecConstants.SHRINK_TO_FIT_ID));
    propertyMap.put(ToPSOptionSpecConstants.EXPAND_TO_FIT, new Integer(ToPSOptionSpecConstants.EXPAND_TO_FIT_ID));
    propertyMap.put(ToPSOptionSpecConstants.ROTATE_AND_CENTER, new Integer(ToPSOptionSpecConstants.ROTATE_AND_CENTER_ID));
    propertyMap.put(ToPSOptionSpecConstants.PAGE_SIZE_WIDTH, new Integer(ToPSOptionSpecConstants.PAGE_SIZE_WIDTH_ID));
    propertyMap.put(ToPSOptionSpecConstants.PAGE_SIZE_HEIGHT, new Integer(ToPSOptionSpecConstants.PAGE_SIZE_HEIGHT_ID));
    propertyMap.put(ToPSOptionSpecConstants.REVERSE, new Integer(ToPSOptionSpecConstants.REVERSE_ID));
    propertyMap.put(ToPSOptionSpecConstants.STYLE, new Integer(ToPSOptionSpecConstants.STYLE_ID));
    propertyMap.put(ToPSOptionSpecConstants.PAGE_SIZE, new Integer(ToPSOptionSpecConstants.PAGE_SIZE_ID));
    propertyMap.put(ToPSOptionSpecConstants.PAGE_RANGE, new Integer(ToPSOptionSpecConstants.PAGE_RANGE_ID));
    propertyMap.put(ToPSOptionSpecConstants.RESOLUTION, new Integer(ToPSOptionSpecConstants.RESOLUTION_ID));
  }
  
  public boolean isAllowBinaryContent()
  {
    return this.allowBinaryContent;
  }
  
  public void setAllowBinaryContent(boolean allowBinaryContent)
  {
    this.allowBinaryContent = allowBinaryContent;
  }
  
  public boolean isBleedMarks()
  {
    return this.bleedMarks;
  }
  
  public void setBleedMarks(boolean bleedMarks)
  {
    this.bleedMarks = bleedMarks;
  }
  
  public Color getColor()
  {
    return this.color;
  }
  
  public void setColor(Color color)
  {
    this.color = color;
  }
  
  public boolean isColorBars()
  {
    return this.colorBars;
  }
  
  public void setColorBars(boolean colorBars)
  {
    this.colorBars = colorBars;
  }
  
  public boolean isConvertTrueTypeToType1()
  {
    return this.convertTrueTypeToType1;
  }
  
  public void setConvertTrueTypeToType1(boolean convertTrueTypeToType1)
  {
    this.convertTrueTypeToType1 = convertTrueTypeToType1;
  }
  
  public boolean isEmitCIDFontType2()
  {
    return this.emitCIDFontType2;
  }
  
  public void setEmitCIDFontType2(boolean emitCIDFontType2)
  {
    this.emitCIDFontType2 = emitCIDFontType2;
  }
  
  public boolean isEmitPSFormObjects()
  {
    return this.emitPSFormObjects;
  }
  
  public void setEmitPSFormObjects(boolean emitPSFormObjects)
  {
    this.emitPSFormObjects = emitPSFormObjects;
  }
  
  public boolean isExpandToFit()
  {
    return this.expandToFit;
  }
  
  public void setExpandToFit(boolean expandToFit)
  {
    this.expandToFit = expandToFit;
  }
  
  public FontInclusion getFontInclusion()
  {
    return this.fontInclusion;
  }
  
  public void setFontInclusion(FontInclusion fontInclusion)
  {
    this.fontInclusion = fontInclusion;
  }
  
  public boolean isIncludeComments()
  {
    return this.includeComments;
  }
  
  public void setIncludeComments(boolean includeComments)
  {
    this.includeComments = includeComments;
  }
  
  public LineWeight getLineWeight()
  {
    return this.lineWeight;
  }
  
  public void setLineWeight(LineWeight lineWeight)
  {
    this.lineWeight = lineWeight;
  }
  
  public boolean isPageInformation()
  {
    return this.pageInformation;
  }
  
  public void setPageInformation(boolean pageInformation)
  {
    this.pageInformation = pageInformation;
  }
  
  public String getPageSizeHeight()
  {
    return this.pageSizeHeight;
  }
  
  public void setPageSizeHeight(String pageSizeHeight)
  {
    this.pageSizeHeight = pageSizeHeight;
  }
  
  public String getPageSizeWidth()
  {
    return this.pageSizeWidth;
  }
  
  public void setPageSizeWidth(String pageSizeWidth)
  {
    this.pageSizeWidth = pageSizeWidth;
  }
  
  public PSLevel getPsLevel()
  {
    return this.psLevel;
  }
  
  public void setPsLevel(PSLevel psLevel)
  {
    this.psLevel = psLevel;
  }
  
  public boolean isRegistrationMarks()
  {
    return this.registrationMarks;
  }
  
  public void setRegistrationMarks(boolean registrationMarks)
  {
    this.registrationMarks = registrationMarks;
  }
  
  public boolean isReverse()
  {
    return this.reverse;
  }
  
  public void setReverse(boolean reverse)
  {
    this.reverse = reverse;
  }
  
  public boolean isRotateAndCenter()
  {
    return this.rotateAndCenter;
  }
  
  public void setRotateAndCenter(boolean rotateAndCenter)
  {
    this.rotateAndCenter = rotateAndCenter;
  }
  
  public boolean isShrinkToFit()
  {
    return this.shrinkToFit;
  }
  
  public void setShrinkToFit(boolean shrinkToFit)
  {
    this.shrinkToFit = shrinkToFit;
  }
  
  public boolean isTrimMarks()
  {
    return this.trimMarks;
  }
  
  public void setTrimMarks(boolean trimMarks)
  {
    this.trimMarks = trimMarks;
  }
  
  public boolean isUseMaxJPEGImageResolution()
  {
    return this.useMaxJPEGImageResolution;
  }
  
  public void setUseMaxJPEGImageResolution(boolean useMaxJPEGImageResolution)
  {
    this.useMaxJPEGImageResolution = useMaxJPEGImageResolution;
  }
  
  public Style getStyle()
  {
    return this.style;
  }
  
  public void setStyle(Style style)
  {
    this.style = style;
  }
  
  public PageSize getPageSize()
  {
    return this.pageSize;
  }
  
  public void setPageSize(PageSize pageSize)
  {
    // Null falls back to DetermineAutomatically, so unlike the other enum options this one cannot
    // be cleared through its setter.
    if (pageSize == null) {
      pageSize = PageSize.DetermineAutomatically;
    }
    this.pageSize = pageSize;
  }
  
  public String getPageRange()
  {
    return this.pageRange;
  }
  
  public void setPageRange(String pageRange)
  {
    this.pageRange = pageRange;
  }
  
  public int getResolution()
  {
    return this.resolution;
  }
  
  public void setResolution(int resolution)
  {
    this.resolution = resolution;
  }
  
  /**
   * Builds key=value pairs for each option with a non-blank value, joined by '&' in map order. For
   * example, with reverse set and resolution 600 the text contains 'Reverse=true' and
   * 'Resolution=600' among the other pairs. Values are appended as they are, without escaping.
   */
  public String getOptions()
  {
    StringBuffer optStr = new StringBuffer();
    for (String key : propertyMap.keySet())
    {
      String val = getOptionsBean(key);
      // Null comes from an unset width or height, and an empty string from a null enum or range.
      // Both are dropped so that no pair has an empty value.
      if ((val != null) && (val.trim().length() > 0)) {
        optStr.append(key).append("=").append(val).append("&");
      }
    }
    // Drops the trailing '&'. The buffer is never empty here, because the boolean options and
    // Resolution always yield text.
    return optStr.substring(0, optStr.length() - 1);
  }
  
  /**
   * Returns the text form of one option. The result is an empty string for an unknown key or a
   * null enum or range; width and height are returned as stored and can be null.
   */
  public String getOptionsBean(String key)
  {
    String paramVal = "";
    int propId = lookupProperty(key);
    switch (propId)
    {
    // The level is written as the number from getPsLevel(), which is the form
    // convertStringToPSLevel matches when parsing.
    case ToPSOptionSpecConstants.PS_LEVEL_ID:
      if (getPsLevel() != null) {
        paramVal = Integer.toString(getPsLevel().getPsLevel());
      }
      break;
    case ToPSOptionSpecConstants.ALLOW_BINARY_CONTENT_ID:
      paramVal = Boolean.toString(isAllowBinaryContent());
      break;
    case ToPSOptionSpecConstants.FONT_INCLUSION_ID:
      if (getFontInclusion() != null) {
        paramVal = getFontInclusion().name();
      }
      break;
    case ToPSOptionSpecConstants.INCLUDE_COMMENTS_ID:
      paramVal = Boolean.toString(isIncludeComments());
      break;
    case ToPSOptionSpecConstants.CONVERT_TRUE_TYPE_TO_TYPE1_ID:
      paramVal = Boolean.toString(isConvertTrueTypeToType1());
      break;
    case ToPSOptionSpecConstants.COLOR_ID:
      if (getColor() != null) {
        paramVal = getColor().name();
      }
      break;
    case ToPSOptionSpecConstants.USE_MAX_JPEG_IMAGE_RESOLUTION_ID:
      paramVal = Boolean.toString(isUseMaxJPEGImageResolution());
      break;
    case ToPSOptionSpecConstants.TRIM_MARKS_ID:
      paramVal = Boolean.toString(isTrimMarks());
      break;
    case ToPSOptionSpecConstants.BLEED_MARKS_ID:
      paramVal = Boolean.toString(isBleedMarks());
      break;
    case ToPSOptionSpecConstants.REGISTRATION_MARKS_ID:
      paramVal = Boolean.toString(isRegistrationMarks());
      break;
    case ToPSOptionSpecConstants.COLOR_BARS_ID:
      paramVal = Boolean.toString(isColorBars());
      break;
    case ToPSOptionSpecConstants.PAGE_INFORMATION_ID:
      paramVal = Boolean.toString(isPageInformation());
      break;
    // Line weight uses the enum's getLineWeight() text rather than its name, mirroring
    // convertStringToLineWeight.
    case ToPSOptionSpecConstants.LINE_WEIGHT_ID:
      if (getLineWeight() != null) {
        paramVal = getLineWeight().getLineWeight();
      }
      break;
    case ToPSOptionSpecConstants.EMIT_PS_FORM_OBJECTS_ID:
      paramVal = Boolean.toString(isEmitPSFormObjects());
      break;
    case ToPSOptionSpecConstants.EMIT_CID_FONT_TYPE2_ID:
      paramVal = Boolean.toString(isEmitCIDFontType2());
      break;
    case ToPSOptionSpecConstants.SHRINK_TO_FIT_ID:
      paramVal = Boolean.toString(isShrinkToFit());
      break;
    case ToPSOptionSpecConstants.EXPAND_TO_FIT_ID:
      paramVal = Boolean.toString(isExpandToFit());
      break;
    case ToPSOptionSpecConstants.ROTATE_AND_CENTER_ID:
      paramVal = Boolean.toString(isRotateAndCenter());
      break;
    case ToPSOptionSpecConstants.PAGE_SIZE_WIDTH_ID:
      paramVal = getPageSizeWidth();
      break;
    case ToPSOptionSpecConstants.PAGE_SIZE_HEIGHT_ID:
      paramVal = getPageSizeHeight();
      break;
    case ToPSOptionSpecConstants.REVERSE_ID:
      paramVal = Boolean.toString(isReverse());
      break;
    case ToPSOptionSpecConstants.STYLE_ID:
      if (getStyle() != null) {
        paramVal = getStyle().name();
      }
      break;
    case ToPSOptionSpecConstants.PAGE_SIZE_ID:
      if (getPageSize() != null) {
        paramVal = getPageSize().name();
      }
      break;
    case ToPSOptionSpecConstants.PAGE_RANGE_ID:
      if (getPageRange() != null) {
        paramVal = getPageRange().trim();
      }
      break;
    case ToPSOptionSpecConstants.RESOLUTION_ID:
      paramVal = Integer.toString(getResolution());
      break;
    }
    return paramVal;
  }
  
  /**
   * Applies a whole options text, pair by pair from left to right, so a repeated key keeps its
   * last value. Null, blank, or text with no '=' anywhere is ignored without error. Each
   * '&'-separated token is split at its first '=': 'PageRange=1-3&Reverse=1' sets the range to
   * '1-3' and reverse to true, and a value may itself contain '='. Tokens without '=' are skipped,
   * and StringTokenizer drops the empty token that '&&' would make.
   */
  public void updateOptionsBean(String options)
    throws ConvertPdfException
  {
    if ((options == null) || (options.trim().equals("")) || (options.indexOf("=") == -1)) {
      return;
    }
    StringTokenizer inToks = new StringTokenizer(options, "&");
    while (inToks.hasMoreTokens())
    {
      String tok = inToks.nextToken();
      int tokEqual = tok.indexOf("=");
      if (tokEqual >= 0) {
        updateOptionsBean(tok.substring(0, tokEqual), tok.substring(tokEqual + 1));
      }
    }
  }
  
  /**
   * Sets one option from its text form; an unknown key does nothing. Any exception while parsing,
   * such as a boolean other than 0, 1, true or false, or a non-numeric resolution, is rethrown as
   * ConvertPdfException carrying the key and value.
   */
  public void updateOptionsBean(String key, String value)
    throws ConvertPdfException
  {
    // A blank value becomes null. For boolean options this then fails in convertToBoolean, for
    // enum options it clears the field, and for Resolution it restores 300.
    if ((value != null) && (value.trim().length() == 0)) {
      value = null;
    }
    int propId = lookupProperty(key);
    try
    {
      switch (propId)
      {
      // The converters return null for an unmatched string, so an unknown level, like an unknown
      // value for any enum option, clears the field instead of raising an error.
      case ToPSOptionSpecConstants.PS_LEVEL_ID:
        if (value == null) {
          setPsLevel(null);
        } else {
          setPsLevel(convertStringToPSLevel(value));
        }
        break;
      case ToPSOptionSpecConstants.ALLOW_BINARY_CONTENT_ID:
        setAllowBinaryContent(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.FONT_INCLUSION_ID:
        if (value == null) {
          setFontInclusion(null);
        } else {
          setFontInclusion(convertStringToFontInclusion(value));
        }
        break;
      case ToPSOptionSpecConstants.INCLUDE_COMMENTS_ID:
        setIncludeComments(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.CONVERT_TRUE_TYPE_TO_TYPE1_ID:
        setConvertTrueTypeToType1(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.COLOR_ID:
        if (value == null) {
          setColor(null);
        } else {
          setColor(convertStringToColor(value));
        }
        break;
      case ToPSOptionSpecConstants.USE_MAX_JPEG_IMAGE_RESOLUTION_ID:
        setUseMaxJPEGImageResolution(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.TRIM_MARKS_ID:
        setTrimMarks(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.BLEED_MARKS_ID:
        setBleedMarks(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.REGISTRATION_MARKS_ID:
        setRegistrationMarks(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.COLOR_BARS_ID:
        setColorBars(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.PAGE_INFORMATION_ID:
        setPageInformation(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.LINE_WEIGHT_ID:
        if (value == null) {
          setLineWeight(null);
        } else {
          setLineWeight(convertStringToLineWeight(value));
        }
        break;
      case ToPSOptionSpecConstants.EMIT_PS_FORM_OBJECTS_ID:
        setEmitPSFormObjects(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.EMIT_CID_FONT_TYPE2_ID:
        setEmitCIDFontType2(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.SHRINK_TO_FIT_ID:
        setShrinkToFit(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.EXPAND_TO_FIT_ID:
        setExpandToFit(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.ROTATE_AND_CENTER_ID:
        setRotateAndCenter(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.PAGE_SIZE_WIDTH_ID:
        setPageSizeWidth(value);
        break;
      case ToPSOptionSpecConstants.PAGE_SIZE_HEIGHT_ID:
        setPageSizeHeight(value);
        break;
      case ToPSOptionSpecConstants.REVERSE_ID:
        setReverse(convertToBoolean(value));
        break;
      case ToPSOptionSpecConstants.STYLE_ID:
        if (value == null) {
          setStyle(null);
        } else {
          setStyle(convertStringToStyle(value));
        }
        break;
      // A null value and an unmatched name both end in setPageSize(null), which restores
      // DetermineAutomatically.
      case ToPSOptionSpecConstants.PAGE_SIZE_ID:
        if (value == null) {
          setPageSize(null);
        } else {
          setPageSize(convertStringToPageSize(value));
        }
        break;
      case ToPSOptionSpecConstants.PAGE_RANGE_ID:
        setPageRange(value);
        break;
      // Integer.valueOf throws NumberFormatException for text such as '300dpi' or ' 300', and the
      // catch below turns it into ConvertPdfException. No range check is made, so '0' or '-5' is
      // stored as given.
      case ToPSOptionSpecConstants.RESOLUTION_ID:
        if ((value != null) && (!value.trim().equals(""))) {
          setResolution(Integer.valueOf(value).intValue());
        } else {
          setResolution(300);
        }
        break;
      }
    }
    catch (Exception e)
    {
      // Here value is null when a blank value was supplied, since it was replaced before the
      // switch.
      throw new ConvertPdfException(ConvertPdfLogMessages.BAD_OPTION_VALUE, new String[] { key, value }, Level.SEVERE, true);
    }
  }
  
  /**
   * Matches an enum name ignoring case but without trimming, so a value with spaces around it
   * finds nothing and null is returned. The color, font inclusion and style converters below work
   * the same way.
   */
  private PageSize convertStringToPageSize(String value)
  {
    for (PageSize pageSize : PageSize.values())
    {
      if (pageSize.name().equalsIgnoreCase(value)) {
        return pageSize;
      }
    }
    return null;
  }
  
  /**
   * Compares against each constant's getLineWeight() text, not its enum name, ignoring case.
   */
  private LineWeight convertStringToLineWeight(String value)
  {
    for (LineWeight lineWeight : LineWeight.values())
    {
      if (lineWeight.getLineWeight().equalsIgnoreCase(value)) {
        return lineWeight;
      }
    }
    return null;
  }
  
  private Color convertStringToColor(String value)
  {
    for (Color color : Color.values())
    {
      if (color.name().equalsIgnoreCase(value)) {
        return color;
      }
    }
    return null;
  }
  
  private FontInclusion convertStringToFontInclusion(String value)
  {
    for (FontInclusion fontInclusion : FontInclusion.values())
    {
      if (fontInclusion.name().equalsIgnoreCase(value)) {
        return fontInclusion;
      }
    }
    return null;
  }
  
  /**
   * Compares the decimal text of each level's getPsLevel(), so a level coded 3 matches '3' but not
   * '03' or '3.0'.
   */
  private PSLevel convertStringToPSLevel(String value)
  {
    for (PSLevel psLevel : PSLevel.values())
    {
      if (Integer.toString(psLevel.getPsLevel()).equalsIgnoreCase(value)) {
        return psLevel;
      }
    }
    return null;
  }
  
  private Style convertStringToStyle(String value)
  {
    for (Style style : Style.values())
    {
      if (style.name().equalsIgnoreCase(value)) {
        return style;
      }
    }
    return null;
  }
  
  /**
   * Returns the option's ID, or 0 for a null, blank or unlisted key. 0 matches no case in either
   * switch, so such keys are skipped.
   */
  private int lookupProperty(String key)
  {
    int propId = 0;
    if ((key != null) && (!key.trim().equals("")) && (propertyMap.containsKey(key))) {
      propId = propertyMap.get(key).intValue();
    }
    return propId;
  }
  
  /**
   * Strict parser: after trimming, only '0' or 'false' and '1' or 'true' are accepted,
   * case-sensitively, so 'TRUE' or 'yes' throws. Null throws too, which is how a blank boolean
   * value becomes an error.
   */
  private boolean convertToBoolean(String str)
  {
    if (str == null) {
      throw new IllegalArgumentException();
    }
    str = str.trim();
    if ((str.equals("0")) || (str.equals("false"))) {
      return false;
    }
    if ((str.equals("1")) || (str.equals("true"))) {
      return true;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Gives the same text as getOptions, so printing a spec shows its option string.
   */
  @Override
  public String toString()
  {
    return getOptions();
  }
}
