package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.livecycle.convertpdfservice.client.enumeration.Color;
import com.adobe.livecycle.convertpdfservice.client.enumeration.FontInclusion;
import com.adobe.livecycle.convertpdfservice.client.enumeration.LineWeight;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PageSize;
import com.adobe.livecycle.convertpdfservice.client.enumeration.Style;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;

public final class ToPSOptionsSpec
  implements Serializable
{
  private static final long serialVersionUID = 3792024384757843520L;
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
  
  private String pageSizeWidth;
  
  private String pageSizeHeight;
  
  private boolean reverse = false;
  
  private Style style = Style.Default;
  
  private PageSize pageSize = PageSize.DetermineAutomatically;
  
  private String pageRange;
  
  private int resolution = 300;
  private static HashMap<String, Integer> propertyMap = new HashMap();
  
  static
  {
    propertyMap.put("PSLevel", new Integer(1));
    propertyMap.put("AllowBinaryContent", new Integer(2));
    propertyMap.put("FontInclusion", new Integer(3));
    propertyMap.put("IncludeComments", new Integer(4));
    propertyMap.put("ConvertTrueTypeToType1", new Integer(5));
    propertyMap.put("Color", new Integer(6));
    propertyMap.put("UseMaxJPEGImageResolution", new Integer(7));
    propertyMap.put("TrimMarks", new Integer(8));
    propertyMap.put("BleedMarks", new Integer(9));
    propertyMap.put("RegistrationMarks", new Integer(10));
    propertyMap.put("ColorBars", new Integer(11));
    propertyMap.put("PageInformation", new Integer(12));
    propertyMap.put("LineWeight", new Integer(13));
    propertyMap.put("EmitPSFormObjects", new Integer(14));
    propertyMap.put("EmitCIDFontType2", new Integer(15));
    propertyMap.put("ShrinkToFit", new Integer(16));
    propertyMap.put("ExpandToFit", new Integer(17));
    propertyMap.put("RotateAndCenter", new Integer(18));
    propertyMap.put("PageSizeWidth", new Integer(19));
    propertyMap.put("PageSizeHeight", new Integer(20));
    propertyMap.put("Reverse", new Integer(21));
    propertyMap.put("Style", new Integer(22));
    propertyMap.put("PageSize", new Integer(23));
    propertyMap.put("PageRange", new Integer(24));
    propertyMap.put("Resolution", new Integer(25));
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
  
  public String getOptions()
  {
    StringBuffer optStr = new StringBuffer();
    Iterator iter = propertyMap.keySet().iterator();
    while (iter.hasNext())
    {
      String key = (String)iter.next();
      String val = getOptionsBean(key);
      if ((val != null) && (val.trim().length() > 0)) {
        optStr.append(key).append("=").append(val).append("&");
      }
    }
    return optStr.substring(0, optStr.length() - 1);
  }
  
  public String getOptionsBean(String key)
  {
    String paramVal = "";
    int propId = lookupProperty(key);
    switch (propId)
    {
    case 1: 
      if (getPsLevel() != null) {
        paramVal = Integer.toString(getPsLevel().getPsLevel());
      }
      break;
    case 2: 
      paramVal = Boolean.toString(isAllowBinaryContent());
      break;
    case 3: 
      if (getFontInclusion() != null) {
        paramVal = getFontInclusion().name();
      }
      break;
    case 4: 
      paramVal = Boolean.toString(isIncludeComments());
      break;
    case 5: 
      paramVal = Boolean.toString(isConvertTrueTypeToType1());
      break;
    case 6: 
      if (getColor() != null) {
        paramVal = getColor().name();
      }
      break;
    case 7: 
      paramVal = Boolean.toString(isUseMaxJPEGImageResolution());
      break;
    case 8: 
      paramVal = Boolean.toString(isTrimMarks());
      break;
    case 9: 
      paramVal = Boolean.toString(isBleedMarks());
      break;
    case 10: 
      paramVal = Boolean.toString(isRegistrationMarks());
      break;
    case 11: 
      paramVal = Boolean.toString(isColorBars());
      break;
    case 12: 
      paramVal = Boolean.toString(isPageInformation());
      break;
    case 13: 
      if (getLineWeight() != null) {
        paramVal = getLineWeight().getLineWeight();
      }
      break;
    case 14: 
      paramVal = Boolean.toString(isEmitPSFormObjects());
      break;
    case 15: 
      paramVal = Boolean.toString(isEmitCIDFontType2());
      break;
    case 16: 
      paramVal = Boolean.toString(isShrinkToFit());
      break;
    case 17: 
      paramVal = Boolean.toString(isExpandToFit());
      break;
    case 18: 
      paramVal = Boolean.toString(isRotateAndCenter());
      break;
    case 19: 
      paramVal = getPageSizeWidth();
      break;
    case 20: 
      paramVal = getPageSizeHeight();
      break;
    case 21: 
      paramVal = Boolean.toString(isReverse());
      break;
    case 22: 
      if (getStyle() != null) {
        paramVal = getStyle().name();
      }
      break;
    case 23: 
      if (getPageSize() != null) {
        paramVal = getPageSize().name();
      }
      break;
    case 24: 
      if (getPageRange() != null) {
        paramVal = getPageRange().trim();
      }
      break;
    case 25: 
      paramVal = Integer.toString(getResolution());
      break;
    }
    return paramVal;
  }
  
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
  
  public void updateOptionsBean(String key, String value)
    throws ConvertPdfException
  {
    if ((value != null) && (value.trim().length() == 0)) {
      value = null;
    }
    int propId = lookupProperty(key);
    try
    {
      switch (propId)
      {
      case 1: 
        if (value == null) {
          setPsLevel(null);
        } else {
          setPsLevel(convertStringToPSLevel(value));
        }
        break;
      case 2: 
        setAllowBinaryContent(convertToBoolean(value));
        break;
      case 3: 
        if (value == null) {
          setFontInclusion(null);
        } else {
          setFontInclusion(convertStringToFontInclusion(value));
        }
        break;
      case 4: 
        setIncludeComments(convertToBoolean(value));
        break;
      case 5: 
        setConvertTrueTypeToType1(convertToBoolean(value));
        break;
      case 6: 
        if (value == null) {
          setColor(null);
        } else {
          setColor(convertStringToColor(value));
        }
        break;
      case 7: 
        setUseMaxJPEGImageResolution(convertToBoolean(value));
        break;
      case 8: 
        setTrimMarks(convertToBoolean(value));
        break;
      case 9: 
        setBleedMarks(convertToBoolean(value));
        break;
      case 10: 
        setRegistrationMarks(convertToBoolean(value));
        break;
      case 11: 
        setColorBars(convertToBoolean(value));
        break;
      case 12: 
        setPageInformation(convertToBoolean(value));
        break;
      case 13: 
        if (value == null) {
          setLineWeight(null);
        } else {
          setLineWeight(convertStringToLineWeight(value));
        }
        break;
      case 14: 
        setEmitPSFormObjects(convertToBoolean(value));
        break;
      case 15: 
        setEmitCIDFontType2(convertToBoolean(value));
        break;
      case 16: 
        setShrinkToFit(convertToBoolean(value));
        break;
      case 17: 
        setExpandToFit(convertToBoolean(value));
        break;
      case 18: 
        setRotateAndCenter(convertToBoolean(value));
        break;
      case 19: 
        setPageSizeWidth(value);
        break;
      case 20: 
        setPageSizeHeight(value);
        break;
      case 21: 
        setReverse(convertToBoolean(value));
        break;
      case 22: 
        if (value == null) {
          setStyle(null);
        } else {
          setStyle(convertStringToStyle(value));
        }
        break;
      case 23: 
        if (value == null) {
          setPageSize(null);
        } else {
          setPageSize(convertStringToPageSize(value));
        }
        break;
      case 24: 
        setPageRange(value);
        break;
      case 25: 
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
      throw new ConvertPdfException("ALC-CNP-001-002", new String[] { key, value }, Level.SEVERE, true);
    }
  }
  
  private PageSize convertStringToPageSize(String value)
  {
    PageSize[] pageSizes = PageSize.values();int count = pageSizes.length;
    for (int index = 0; index < count; index++)
    {
      PageSize pageSize = pageSizes[index];
      if (pageSize.name().equalsIgnoreCase(value)) {
        return pageSize;
      }
    }
    return null;
  }
  
  private LineWeight convertStringToLineWeight(String value)
  {
    LineWeight[] lineWeights = LineWeight.values();int count = lineWeights.length;
    for (int index = 0; index < count; index++)
    {
      LineWeight lineWeight = lineWeights[index];
      if (lineWeight.getLineWeight().equalsIgnoreCase(value)) {
        return lineWeight;
      }
    }
    return null;
  }
  
  private Color convertStringToColor(String value)
  {
    Color[] colors = Color.values();int count = colors.length;
    for (int index = 0; index < count; index++)
    {
      Color color = colors[index];
      if (color.name().equalsIgnoreCase(value)) {
        return color;
      }
    }
    return null;
  }
  
  private FontInclusion convertStringToFontInclusion(String value)
  {
    FontInclusion[] fontInclusions = FontInclusion.values();int count = fontInclusions.length;
    for (int index = 0; index < count; index++)
    {
      FontInclusion fontInclusion = fontInclusions[index];
      if (fontInclusion.name().equalsIgnoreCase(value)) {
        return fontInclusion;
      }
    }
    return null;
  }
  
  private PSLevel convertStringToPSLevel(String value)
  {
    PSLevel[] psLevels = PSLevel.values();int count = psLevels.length;
    for (int index = 0; index < count; index++)
    {
      PSLevel psLevel = psLevels[index];
      if (Integer.toString(psLevel.getPsLevel()).equalsIgnoreCase(value)) {
        return psLevel;
      }
    }
    return null;
  }
  
  private Style convertStringToStyle(String value)
  {
    Style[] styles = Style.values();int count = styles.length;
    for (int index = 0; index < count; index++)
    {
      Style style = styles[index];
      if (style.name().equalsIgnoreCase(value)) {
        return style;
      }
    }
    return null;
  }
  
  private int lookupProperty(String key)
  {
    int propId = 0;
    if ((key != null) && (!key.trim().equals("")) && (propertyMap.containsKey(key))) {
      propId = ((Integer)propertyMap.get(key)).intValue();
    }
    return propId;
  }
  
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
  
  @Override
  public String toString()
  {
    return getOptions();
  }
}
