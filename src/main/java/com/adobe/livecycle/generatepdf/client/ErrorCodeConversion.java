package com.adobe.livecycle.generatepdf.client;

import com.adobe.logging.AdobeLogger;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * This class fetches, from locale specific resource bundles, the
 * error Strings corresponding to the supplied error code.
 * </p>
 * 
 */
public class ErrorCodeConversion
	{
		private final static String BUNDLE_NAME = "com.adobe.livecycle.generatepdf.client.PDGErrorMsgs"; 
		private static final AdobeLogger logger = AdobeLogger
					.getAdobeLogger(ErrorCodeConversion.class);
		private static final Map bundles = new ConcurrentHashMap();
		private static final Locale defaultLocale = Locale.getDefault();
		private static final String defaultLocaleString = defaultLocale.toString();
		
		/**
		 * Returns the Error String Message based on the error code and locale passed as parameters.
		 * This method is internally called by {@link com.adobe.livecycle.generatepdf.client.PDFGError#getLocalizedMessage() PDFGError.getLocalizedMessage()}
		 * @param errorCode the error code
		 * @param locale the locale which should be used.
		 * @return a string obtained from mapping errorCode for the specified locale
		 */
		public static String getErrorString(int errorCode, String locale)
		{
			if (locale == null)
			{
				locale = defaultLocaleString;
			}
			Locale loc = toLocale(locale);
			return getErrorString(errorCode, loc);
		}
		
		/**
		 * Returns the Error String Message based on the error code and locale passed as parameters.
		 * @param errorCode the error code
		 * @param locale the locale in which the error message must be returned
		 * @return a string obtained from mapping errorCode for the specified locale
		 */
		public static String getErrorString(int errorCode, Locale locale)
		{
			String errorString = null;
			try
			{
				ResourceBundle bundle = retrieveBundle(locale);
				if (bundle != null)
				{
					String code = String.valueOf(errorCode);
					errorString = bundle.getString(code);
				}
			}
			catch (Exception e)
			{
				logger.trace("Exception in ErrorCodeConversion.getErrorString()" + e.getMessage());
			}

			return errorString;
		}
		private static ResourceBundle retrieveBundle(Locale locale)
		{
			if (locale == null)
			{
				locale = defaultLocale;
			}
			ResourceBundle bundle = (ResourceBundle)bundles.get(locale);
			if (bundle == null)
			{
				synchronized (ErrorCodeConversion.class)
				{
					bundle = (ResourceBundle)bundles.get(locale);
					if (bundle == null)
					{
						try
						{
							bundle = ResourceBundle
									.getBundle(
											BUNDLE_NAME,
											locale);
						}
						catch (MissingResourceException mre)
						{
							if (locale.equals(defaultLocale))
							{
								logger.warning("The en_US error messages could not be retrieved");
								return null;
							}
							logger.debug("Could not retrieve error messages for locale " + locale);
							return retrieveBundle(defaultLocale);
						}
						bundles.put(locale, bundle);
					}
				}
			}
			return bundle;
		}
		private static Locale toLocale(String locale)
		{
			StringTokenizer parser = new StringTokenizer(locale, "_");
			String token1 = null;
			String token2 = null;
			String token3 = null;
			int numTokens = 0;
			// Only language, country and variant are used; further tokens are ignored
			while (parser.hasMoreTokens())
			{
				String token = parser.nextToken();
				switch (numTokens++)
				{
					case 0:
						token1 = token;
						break;
					case 1:
						token2 = token;
						break;
					case 2:
						token3 = token;
						break;
				}

			}
			Locale l = Locale.US;
			if (token1 != null)
			{
				if (token2 != null)
				{
					if (token3 != null)
					{
						l = new Locale(token1, token2, token3);
					}
					else
					{
						l = new Locale(token1, token2);
					}
				}
				else
				{
					l = new Locale(token1);
				}
			}
			return l;
		}
	}
