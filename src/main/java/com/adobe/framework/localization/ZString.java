package com.adobe.framework.localization;

import com.adobe.util.Utilities;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 This class simplifies the building of localized applications. It is a wrapper 
 class over the standard <code>java.util.ResourceBundle</code> to which it 
 adds capabilities for manipulating and formatting the strings it reads.

 Your localized messages should be stored as properties files containing a 
 simple mapping from keys to localized strings. In the localized strings,
 the variable parts should be replaced with placeholders. These are by default
 denoted with the character(s) <code>^.</code> followed by the position of the
 variable part.
 
 For example:

 <blockquote>
 <pre>
 # in the file AppResource_es_MX.properties
 errFileNotFound=No se encuentra el archivo ^0.
 errIOError=Ha ocurrido el siguiente error de entrada o salida: ^0.
 </pre> 
 </blockquote>

 In the source program, you then instantiate a ZString and use it to build the
 localized string:
 
 <blockquote>
 <pre>
 subLong = new ZString("resource",new Locale("es","MX"));
 try
 {
	... call to a method throwing an exception.
 } catch (FileNotFoundException e)
 { // when exception occurs, throw an error display the localized message
    throw new RunError(subLong.getValue("errFileNotFound", e.getMessage())); 
 }
 </pre> 
 </blockquote>

 If an application or library uses abstractions or methods provided by ZString,
 this class must be used instead of class <code>ResourceBundle</code> to load
 properties files.

 @see java.util.ResourceBundle
 */

public class ZString { 
	/** Java Parameter Pattern. Characters surrounding the integer bracketing variable
	placeholders for substitution in localized messages. The pattern adheres to
	the usual java.text messagepattern <code>{i}</code> where i is the argument
	index. This is the parameter pattern expected by java.text.MessageFormat class.
	*/
	public static final String JAVA_PARAM_PATTERN = "{.}";
	
	/** Legacy Parameter Pattern. Characters surrounding the integer bracketing variable
	placeholders for substitution in localized messages. The pattern adheres to
	the usual legacy CBT messagepattern <code>^i</code> where i is the argument
	index. It is the default parameter pattern of this class.
	*/
	public static final String LEGACY_PARAM_PATTERN = "^.";
	
	private final String mPlaceHolder      = ".";
	private final int firstParmID = 0;
	private final int secondParmID = 1;
	private final int thirdParmID = 2;
	private final int forthParmID = 3;
	private Locale mLocale = Locale.getDefault();
	private String mBaseName = "AppResource";
	private String mInEncoding = "UTF-16";
	private String mOutEncoding = "UTF-16";
	private String mParamPattern = ZString.LEGACY_PARAM_PATTERN;
	private ClassLoader mClassLoader = Utilities.getClassLoader();

	public static String getKey(String inKey)
	{
		int equalSign = inKey.indexOf('=');
		return (equalSign > 0) ? inKey.substring(0, equalSign) : inKey;
	}

	public static String getDefault(String inKey)
	{
		int equalSign = inKey.indexOf('=');
		return (equalSign > 0) ? inKey.substring(equalSign+1) : inKey;
	}

	public static String buildKey(String inKey, String inDefault)
	{
		StringBuffer result = new StringBuffer(inKey);
		if(inKey.indexOf('=') <= 0)
		{
			result.append('=').append(inDefault);
		}
		else if(getDefault(inKey).equals(""))
		{
			result.append(inDefault);
		}
		return result.toString();
	}
		
	/**
	 Construct a default ZString object. The resource bundle file
	 is assumed to be named "AppResource", with an encoding of UTF-16.
	 */
	public ZString() {
	}

	/**
	 Construct a ZString object using the specified resource bundle name.

	 @param inBundleName Name of the ResourceBundle containing localized 
			strings. 
	 */
	public ZString(String inBundleName) {
		mBaseName = inBundleName;
	}

	/**
	 Construct a ZString object using the specified resource bundle name and the
	 specified locale.

	 @param inBundleName Name of the ResourceBundle containing localized 
			strings. 
	 @param inLocale Locale-specific Zstring object.
	 */
	public ZString(String inBundleName, Locale inLocale) {
		mLocale = inLocale;
		mBaseName = inBundleName;
	}

	/**
	 * Construct a ZString object using the specified resource bundle name and
	 * the <code>ClassLoader</code> you want the string loaded from.
	 *
	 * @param inBundleName Name of the ResourceBundle containing localized 
	 *             strings. 
	 * @param inClassLoader ClassLoader used to load the localized strings. 
	 */
	public ZString(String inBundleName, ClassLoader inClassLoader) {
		mClassLoader = inClassLoader;
		mBaseName = inBundleName;
	}

	/**
	 * Construct a ZString object using the specified resource bundle name and
	 * the <code>ClassLoader</code> you want the string loaded from.
	 *
	 * @param inBundleName Name of the ResourceBundle containing localized 
	 *             strings. 
	 * @param inLocale Locale-specific Zstring object.
	 * @param inClassLoader ClassLoader used to load the localized strings. 
	 */
	public ZString(String inBundleName, Locale inLocale, ClassLoader inClassLoader) {
		mLocale = inLocale;
		mBaseName = inBundleName;
		mClassLoader = inClassLoader;
	}

	/**
	 Return the string associated with the provided key, in the provided locale.
	 If no matching key exists in the bundle, simply use the default string
	 provided after the equal sign in the key.

	 @param inZkey Key used in the properties file
	 @param inLocale Locale used
	 @return The localized string
	 */
	public final String getValue(String inZkey, Locale inLocale)
	{
		String retValue;
		try
		{
			retValue = escapeUnicode(loadString(inZkey, inLocale));
		} catch (Throwable tr)
		{
			retValue = getDefault(inZkey);
		}
		return retValue;
	}

	/**
	 Return the string associated with the provided key. If no matching key 
	 exists in the bundle, simply use the default string provided after the 
	 equal sign in the key.

<P> Include default string in the code whenever possible. By providing default
strings, use of ZString instead of ResourceBundle is (and should be) 
transparent to the developer.
<P> Some localizers like to keep all their strings in resource files such as
properties files. Including default strings in the code helps consolidating the
development of the application as those strings represent the
development team's best guess of what localized text should be.

<BLOCKQUOTE><CODE>
String mError = zs.getValue("errorCon=A database error has occured");
// localized resource file
# mError = "Se ha ocurrido un error en la base de datos";
</CODE></BLOCKQUOTE>

	 @param inZkey Key used in the properties file
	 @return The localized string
	 */
	public final String getValue(String inZkey)
	{
		String retValue;
		try
		{
			retValue = escapeUnicode(loadString(inZkey, mLocale));
		} catch (Throwable tr)
		{
			retValue = getDefault(inZkey);
		}
		return retValue;
	}

	/**
	 Return a string by inserting the parameter firstValue in string pointed by
	 inZkey.
	 @param inZkey Key.
	 @param firstValue Value to use for the first placeholder.
	 @return The localized string
	 */
	public final String getValue(String inZkey, String firstValue)
	{
		return getValue(inZkey, firstValue, null, null, null);
	}

	/**
	 Return a string by inserting the parameters specified in the string pointed
	 by inZkey at <code>^0</code> and <code>^1</code>. The first parameter will
	 be used to replace the place-holder <code>^0</code>, the second the 
	 place-holder <code>^1</code>.  
	 @param inZkey String key in the resource file.
	 @param firstValue Value to use for the first placeholder.
	 @param secondValue Value to use for the second placeholder.
	 @return The localized string
	 */
	public final String getValue(String inZkey, String firstValue, String secondValue)
	{
		return getValue(inZkey, firstValue, secondValue, null, null);
	}

	/**
	 Return a string by inserting the parameters specified in the string pointed
	 by inZkey at <code>^0</code>, <code>^1</code>, <code>^2</code>. The first 
	 parameter will be used to replace the place-holder <code>^0</code>, the
	 second the place-holder <code>^1</code>.
	 @param inZkey String key in the resource file
	 @param firstValue Value to use for the placeholder number 0
	 @param secondValue Value to use for the placeholder number 1
	 @param thirdValue Value to use for the placeholder number 2
	 @return The localized string
	 */
	public final String getValue(String inZkey, String firstValue, String secondValue,
	String thirdValue)
	{
		return getValue(inZkey, firstValue, secondValue, thirdValue, null);
	}

	/**
	 Return a string by inserting the parameters specified in the string pointed
	 by inZkey at <code>^0</code>, <code>^1</code>, <code>^2</code>,
	 <code>^3</code>. The first parameter will be used to replace the
	 place-holder <code>^0</code>, the second the place-holder <code>^1</code>.
	 @param inZkey String key in the resource file.
	 @param firstValue Value to use for the placeholder number 0
	 @param secondValue Value to use for the placeholder number 1
	 @param thirdValue Value to use for the placeholder number 2
	 @param fourthValue Value to use for the placeholder number 3
	 @return The localized string
	 */
	public final String getValue(String inZkey, String firstValue, String secondValue,
	String thirdValue, String fourthValue)
	{
		String stringValue = loadString(inZkey,mLocale);

		if (stringValue != null) {
			if (firstValue != null)
				stringValue = setParameter(stringValue,firstParmID,firstValue);
			if (secondValue != null)
				stringValue = setParameter(stringValue,secondParmID,secondValue);
			if (thirdValue != null)
				stringValue = setParameter(stringValue,thirdParmID,thirdValue);
			if (fourthValue != null)
				stringValue = setParameter(stringValue,forthParmID,fourthValue);
		}

		try {
			stringValue = escapeUnicode(stringValue);
		} catch (Throwable tr) {
			stringValue = ""; 
		}

		return stringValue;
	}

	/**
	 Return a string by setting the elements of the string array inStrings to
	 the corresponding place-holders in the string pointed by inZkey.
	 @param inZkey String key in the resource file.
	 @param inStrings String array containing all the values to substitute to
	 place-holders in start from <code>^0</code>.
	 @return The localized string
	 */
	public final String getValue(String inZkey,	String[] inStrings)
	{
		String stringValue = loadString(inZkey,mLocale);

		if (stringValue != null && inStrings != null) {
			for (int i = 0; i < inStrings.length; i++)
				stringValue = setParameter(stringValue,i,inStrings[i]);
		}

		try
		{
			stringValue = escapeUnicode(stringValue);				
		}
		catch (UnsupportedEncodingException ex)
		{
			stringValue = "encoding?";
		}

		return stringValue;
	}

	/**
	 Return a string by setting the elements of the string array inStrings to
	 the corresponding place-holders in the string pointed by inZkey.
	 @param inZkey String key in the resource file.
	 @param inStrings String array containing all the values to substitute to
	 place-holders in start from <code>^0</code>.
	 @param inLocale Locale used
	 @return The localized string
	 */
	public final String getValue(String inZkey,	String[] inStrings, Locale inLocale)
	{
		String stringValue = loadString(inZkey,inLocale);

		if (stringValue != null && inStrings != null) {
			for (int i = 0; i < inStrings.length; i++)
				stringValue = setParameter(stringValue,i,inStrings[i]);
		}

		try
		{
			stringValue = escapeUnicode(stringValue);				
		}
		catch (UnsupportedEncodingException ex)
		{
			stringValue = "encoding?";
		}

		return stringValue;
	}

	/**
	 Return date as a string in Locale specific format ready to be displayed to
	 the user.
	 @param inDate Date to be formatted.
	 */
	public final String formatDate(Date inDate)
	{
		// The DateFormat class is used for representation of Dates in a Locale sensitive
		// way. The date part uses the SHORT style and the time part the FULL style,
		// both rendered according to the current locale.
		DateFormat aFormatter = 
			DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL, getLocale());

		return aFormatter.format(inDate);
	}

	/**
	 Return date as a string having format inFormat in Locale specific format ready to be 
	 displayed to the user. The format of the string is specified following the rule 
	 set out in class SimpleDateFormat: 
	 symbol, Meaning, Presentation, Pattern Example
       '<code>G</code>' - era designator (Text, AD)
       '<code>y</code>' - year (Number, 1996)
       '<code>M</code>' - month in year (Text & Number, July & 07)
       '<code>d</code>' - day in month (Number, 10)
       '<code>h</code>' - hour in am/pm (Number, 12)
       '<code>H</code>' - hour in day (Number, 0)
       '<code>m</code>' - minute in hour (Number, 30)
       '<code>s</code>' - second in minute (Number, 55)
       '<code>S</code>' - millisecond (Number, 978)
       '<code>E</code>' - day in week (Text, Tuesday)
       '<code>D</code>' - day in year (Number, 189)
       '<code>F</code>' - day of week in month (Number, 2)
       '<code>w</code>' - week in year (Number, 27)
       '<code>W</code>' - week in month (Number, 2)
       '<code>a</code>' - am/pm marker (Text, PM)
       '<code>k</code>' - hour in day (1-24) (Number, 24)
       '<code>K</code>' - hour in am/pm (0-11) (Number, 0)
       '<code>z</code>' - time zone (Text, Pacific Standard Time)
       '<code>'</code>' - escape for text (Delimiter) 
       '<code>''</code>' - single quote (Literal, ')

	 @param inDate Date to be formatted.
	 @param inFormat Format of the date to be generated.
	 @return The date as a string formated according to the current Locale and the
	 specified format.
	 */
	public final String formatDate(Date inDate, String inFormat)
	{
		return formatDate(inDate, inFormat, getLocale());
	}

	/**
	 Return date as a string having format inFormat in Locale specific format ready to be 
	 displayed to the user. The format of the string is specified following the rule 
	 set out in class SimpleDateFormat: 
	 symbol, Meaning, Presentation, Pattern Example
       '<code>G</code>' - era designator (Text, AD)
       '<code>y</code>' - year (Number, 1996)
       '<code>M</code>' - month in year (Text & Number, July & 07)
       '<code>d</code>' - day in month (Number, 10)
       '<code>h</code>' - hour in am/pm (Number, 12)
       '<code>H</code>' - hour in day (Number, 0)
       '<code>m</code>' - minute in hour (Number, 30)
       '<code>s</code>' - second in minute (Number, 55)
       '<code>S</code>' - millisecond (Number, 978)
       '<code>E</code>' - day in week (Text, Tuesday)
       '<code>D</code>' - day in year (Number, 189)
       '<code>F</code>' - day of week in month (Number, 2)
       '<code>w</code>' - week in year (Number, 27)
       '<code>W</code>' - week in month (Number, 2)
       '<code>a</code>' - am/pm marker (Text, PM)
       '<code>k</code>' - hour in day (1-24) (Number, 24)
       '<code>K</code>' - hour in am/pm (0-11) (Number, 0)
       '<code>z</code>' - time zone (Text, Pacific Standard Time)
       '<code>'</code>' - escape for text (Delimiter) 
       '<code>''</code>' - single quote (Literal, ')

	 @param inDate Date to be formatted.
	 @param inFormat Format of the date to be generated.
	 @param inLocale Locale to use to provide culturally correct format of the date.
	 @return The date as a string formated according to the Locale and the specified 
	 format, or an empty string if any argument is null.
	 */
	public final String formatDate(Date inDate, String inFormat, Locale inLocale)
	{
		if ( inDate == null || inFormat == null || inLocale == null) {
			return "";
		}
		SimpleDateFormat formatter = new SimpleDateFormat (inFormat, inLocale);
		return formatter.format(inDate);
	}
	
	/**
	 Return currency as a string in Locale specific format ready to be displayed to
	 the user.
	 @param inCurrency Amount to format.
	 */
	public final String formatCurrency(float inCurrency)
	{
		NumberFormat formatter = NumberFormat.getCurrencyInstance(getLocale());
		return formatter.format(Double.valueOf(String.valueOf(inCurrency)));
	}

	/**
	 Return currency as a string in Locale specific format (specified in second 
	 param) ready to be displayed to the user.
	 @param inCurrency Amount to format.
	 @param inLocale Locale to use to generate the string.
	 */
	public final String formatCurrency(float inCurrency, Locale inLocale)
	{
		NumberFormat formatter = NumberFormat.getCurrencyInstance(inLocale);
		return formatter.format(Double.valueOf(String.valueOf(inCurrency)));
	}

	/**
	 Return a Locale sensitive string representation of the given number. This
	 method is useful especially in cases where the number will be displayed
	 to the user since it won't show scientific notation and will put commas
	 whenever needed.
		 
	 @param inNumber Input number.<br>
		Examples:<br>
		12345,789 is displayed as: 12 345,789 in Locale fr,FR (French in France)<br>
		12345.789 is displayed as: 12,345.789 in Locale en,US (English in the USA)<br>
		0,146 is displayed as: 0,146 in Locale fr,FR (French in France)<br>
		0.146 is displayed as: 0.146 in Locale en,US (English in the USA)
	 @return The number as a string representation.
	 */
	public final String formatNumber(double inNumber)
	{
		return formatNumber(inNumber, getLocale());
	}

	/**
	 Return a Locale sensitive string representation of the given number. This
	 method is useful especially in cases where the number will be displayed
	 to the user since it won't show scientific notation and will put commas
	 whenever needed.
		 
	 @param inNumber Input number.
	 @param inLocale Locale to use to generate the string.<br>
		Examples:<br>
		12345,789 is displayed as: 12 345,789 in Locale fr,FR (French in France)<br>
		12345.789 is displayed as: 12,345.789 in Locale en,US (English in the USA)<br>
		0,146 is displayed as: 0,146 in Locale fr,FR (French in France)<br>
		0.146 is displayed as: 0.146 in Locale en,US (English in the USA)
	 @return The number as a string representation.
	 */
	public final String formatNumber(double inNumber, Locale inLocale)
	{
		NumberFormat formatter = NumberFormat.getInstance(inLocale);
		return formatter.format(Double.valueOf(String.valueOf(inNumber)));
	}

	/**
	 Return a Locale sensitive string representation of the given number. This
	 method is useful especially in cases where the number will be displayed
	 to the user since it won't show scientific notation and will put commas
	 whenever needed.
		 
	 @param inNumber Input number.
	 @param inLocale Locale to use to generate the string.
	 @param inPattern DecimalFormat pattern.<br>
		Examples:<br>
		12345,789 is displayed as: 12 346 in Locale fr,FR (French in France) with
		specified pattern $ #,##0;$ -#,##0, preceded by the literal "$ "<br>
		Note that this format requires a DecimalFormatSymbols object, which defines 
		customized characters to be used in the format.

	 @return The number as a string representation.
	 */
	public final String formatNumber(double inNumber, Locale inLocale, String inPattern)
	{
		DecimalFormat formatter = new DecimalFormat(inPattern, new DecimalFormatSymbols(inLocale));
		return formatter.format(Double.valueOf(String.valueOf(inNumber)));
	}

	/**
	 Return true if the provided key exists.

	 @param inZkey Key to verify
	 */
	public final boolean exists(String inZkey)
	{
		boolean exists = true;
		try
		{
			ResourceBundle bundle =
			ResourceBundle.getBundle(mBaseName,mLocale,mClassLoader);
			bundle.getString(getKey(inZkey));
		} catch (Throwable tr)
		{
			exists = false;
		}
		return exists;
	}

	/**
	 Changes the ZString locale to inValue.

	 @param inValue New Locale value
	 */
	public final void setLocale(Locale inValue)
	{
		mLocale = inValue;
	}

	/**
	 Returns the current ZString locale

	 @return The current locale.
	 */
	public final Locale getLocale()
	{
		return mLocale;
	}

	/**
	 Returns the encoding used to read the contents of your resource files.

	 @return The current resource file encoding.
	 */
	public final String getInputEncoding()
	{
		return mInEncoding;
	}

	/**
	 Changes the encoding used to read from resource files.

	 @param inSourceEncoding New source encoding.
	 */
	public final void setInputEncoding(String inSourceEncoding)
	{
		mInEncoding = inSourceEncoding;
	}

	/**
	 Changes the ClassLoader used to load localized properties files.

	 @param inClassLoader ClassLoader.
	 */
	public final void setClassLoader(ClassLoader inClassLoader)
	{
		mClassLoader = inClassLoader;
	}

	/**
	 Changes the name of the ResourceBundle used by this object.

	 @param inBundle Name of the resource bundle.
	 */
	public final void setBundleName(String inBundle)
	{
		mBaseName = inBundle;
	}

	/**
	 Return a handle to the ClassLoader used by the ZString object.

	 @return ClassLoader.
	 */
	public final ClassLoader getClassLoader()
	{
		return mClassLoader;
	}

	/**
	 Returns the encoding used to output the resource file contents.

	 @return Output encoding.
	 */
	public final String getOutputEncoding()
	{
		return mOutEncoding;
	}

	/**
	 Sets the encoding to be used to output the resource file contents.

	 @param inOutEncoding Output encoding.
	 */
	public final void setOutputEncoding(String inOutEncoding)
	{
		mOutEncoding = inOutEncoding;
	}

	/**
	 Sets the pattern used to understand specific contexts in which placeholders
	 such as ^0, ^1 should be replaced 

	 * <b><code>{.}</code></b> : If the parameter placeholder is of the form
	 * <code>{<i>i</i>}</code>, then they are correctly formated for use with
	 * <code>java.text.MessageFormat</code>. The <code><i>i</i></code> is an 
	 * integer starting at zero indicating the position of the argument when 
	 * doing the substitution.<br> The <code>.</code> is a variable
	 * string replaced by the number of the argument.
	 * These two symbols are the two characters needed to delimit the parameter
	 * placeholder from the rest of the template.
	 * <code>JAVA_PARAM_PATTERN</code> will set the pattern to this one.
	 * <br><b><code>^.</code></b> : If the parameter placeholder is of the form
	 * <code>^<i>i</i></code>, then they are correctly formated for use 
	 * ZString. Both patterns do the same thing.
	 * <code>LEGACY_PARAM_PATTERN</code> will set the pattern to this one.
	 * The <code>^</code> is the character needed to delimit the parameter 
	 * placeholder from the rest of the template as in <code>^0</code>).
	 * 
	 @param inPattern Parameter pattern.
	 */
	public final void setParamPattern(String inPattern)
	{
		mParamPattern = inPattern;
	}

	/**
	 Load the string associated with inZkey in the given locale, falling back
	 to the default string provided after the equal sign in the key.
	 @param inZkey Key.
	 @param inLocale Locale used.
	 @return The localized string
	 */
	private String loadString(String inZkey, Locale inLocale)
	{
		String stringValue;

		try
		{
			// round-trip the value through the input encoding
			ResourceBundle bundle =
			ResourceBundle.getBundle(mBaseName,inLocale,mClassLoader);
			String origValue = bundle.getString(getKey(inZkey));
			stringValue = new String(origValue.getBytes(mInEncoding),mInEncoding);
		} 
		catch (Throwable tr)
		{ 
			// use the default string after the = in the key
			stringValue = getDefault(inZkey);
		}
		
		return stringValue;
	}

	/**
	 Return a string by setting to inValue the parameter of ordinal
	 inParamNumber in string inSource.
	 @param inSource Source string.
	 @param inParamNumber Nth parameter, of the form of one of the place-holders
		(<code>^<i>i</i></code> or <code>{<i>i</i>}</code>).
	 @param inValue Value to use as the replacement for the given parameter.
	 @return The localized string with replaced parameter
	 */
	private String setParameter(String inSource, int inParamNumber, String inValue)
	{
		String paramString = buildParamString(inParamNumber);
		return Utilities.replaceAll(inSource,paramString,inValue);
	}

	// replaces the place holder in the parameter pattern with the parameter number
	private String buildParamString(int inValue)
	{
		int pos = mParamPattern.indexOf(mPlaceHolder);
		return mParamPattern.substring(0, pos) +
			Integer.toString(inValue) +
			mParamPattern.substring(pos + 1);
	}
	
	private String escapeUnicode(String inString)
		throws UnsupportedEncodingException
	{
		// round-trip the string through the input and output encodings
		String result = "";
		String input = new String(inString.getBytes(mInEncoding),mInEncoding);

		result = new String(input.getBytes(mOutEncoding),mOutEncoding);

		return result;
	}

}
