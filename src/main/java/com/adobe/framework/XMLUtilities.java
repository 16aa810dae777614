package com.adobe.framework;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.Text;
import org.dom4j.Visitor;
import org.dom4j.VisitorSupport;
import org.dom4j.io.DOMReader;
import org.dom4j.io.DOMWriter;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 A static utility class supporting XML parsing

 - parsing an XML file
 - extract XML content to a Map
 - turn a Map to an XML document
 */
public final class XMLUtilities
{
	// -- JAXP Properties
	private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";        
	private static final String JAXP_SCHEMA_SOURCE   = "http://java.sun.com/xml/jaxp/properties/schemaSource";        
	private static final String W3C_XML_SCHEMA       = "http://www.w3.org/2001/XMLSchema";        

	/**
	 Not instantiable.
	 */
	private XMLUtilities()
	{
	}

	/**
	 Read an XML file into an in-memory XML document.

	 @param inXMLFile XML File
	 @param inClassLoader Application classloader

	 @return XML Document
	 */   
	public static Document readXML(String inXMLFile, ClassLoader inClassLoader) throws SAXException
	{
		InputStream xmlFile = inClassLoader.getResourceAsStream(inXMLFile);
		return readXML(xmlFile);
	}

	/**
	 Read an XML Input Stream into an in-memory XML document.

	 @param inXMLStream XML Stream

	 @return XML Document
	 */   
	public static Document readXML(InputStream inXMLStream) throws SAXException
	{
		Document result = null;

		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			result = db.parse(inXMLStream);
		} 
		catch (Exception ex)
		{
			throw new SAXException(ex);
		}

		return result;
	}

	/**
	 Read an XML Input Stream into a Java Map. The element name is used
	 as a key, while its text content is returned as a String. If an element
	 holds several text nodes, the last one wins.

	 @param inXML XML Stream

	 @return Map
	 */   
	public static Map xmlToMap(InputStream inXML) throws SAXException
	{
		final Map xmlMap = new HashMap();

		try
		{
			// create an anonymous class implementing a visitor
			// responsible for extracting information from the XML document
			Visitor xmlMapper = new VisitorSupport()
			{
				public void visit(Text elem)
				{
					// store the element name and its content in the map
					xmlMap.put(elem.getParent().getQName().getQualifiedName(), elem.getText());
				}
			};

			// parse the XML file
			DOMReader reader = new DOMReader();
			org.dom4j.Document dom = reader.read(readXML(inXML));
			dom.accept(xmlMapper);
		} 
		catch (Exception ex)
		{
			throw new SAXException(ex);
		}

		return new HashMap(xmlMap);
	}

	/**
	 Reads a java.util.Map and turns it into a Document. The key of each
	 name/value pair becomes the element name, while the value is stored as the
	 content. This function works only for flat maps whose keys and values are
	 Strings.

	 @param inRootName the name of the root element for this Map.
	 @param inMap the java.util.Map to wrap into a Document.

	 @return XML Document as a result

	 @see XMLUtilities#xmlToMap(InputStream)
	 */   
	public static Document mapToXML(String inRootName, Map inMap) throws SAXException
	{
		Document result = null;
		DOMWriter writer = new DOMWriter(); 
		DocumentFactory factory = DocumentFactory.getInstance();
		Element root = factory.createElement(inRootName);
		org.dom4j.Document doc = factory.createDocument(root);

		try
		{
			for (Iterator keyIter = (inMap.keySet()).iterator(); keyIter.hasNext(); )
			{
				String name = (String)keyIter.next();
				String value = (String)inMap.get(name);

				Element elem = factory.createElement(name);
				elem.add(factory.createText(value));
				root.add(elem);
			}

			result = writer.write(doc);
		} 
		catch (Exception ex)
		{
			throw new SAXException(ex);
		}

		return result;      
	}

	/**
	 Reads and validates an XML file into an XML document using the schema 
	 dynamically resolved in the document.

	 @param inXMLFile XML File
	 @param inClassLoader Application classloader

	 @return XML Document
	 */   
	public static Document readValidatedXML(String inXMLFile, ClassLoader inClassLoader) throws SAXException
	{
		InputStream xmlFile = inClassLoader.getResourceAsStream(inXMLFile);
		return readValidatedXML(xmlFile, null);
	}

	/**
	 Reads and validates an XML file into an XML document using the schema
	 provided.

	 @param inXMLFile XML File
	 @param inXMLSchemaFile XML Schema File
	 @param inClassLoader Class loader to use in order to load resources.

	 @return XML Document
	 */   
	public static Document readValidatedXML(String inXMLFile, String inXMLSchemaFile, ClassLoader inClassLoader) throws SAXException
	{
		InputStream xmlFile = inClassLoader.getResourceAsStream(inXMLFile);
		InputStream schemaFile = inClassLoader.getResourceAsStream(inXMLSchemaFile);
		return readValidatedXML(xmlFile, schemaFile);
	}

	/**
	 Read and validate an XML Input Stream into an in-memory XML document.

	 @param inXMLStream XML Stream
	 @param inSchemaStream XML Schema
	 @return XML Document
	 */   
	public static Document readValidatedXML(InputStream inXMLStream, InputStream inSchemaStream) throws SAXException
	{
		Document result = null;

		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setValidating(true);
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);

			if (inSchemaStream != null)
				dbf.setAttribute(JAXP_SCHEMA_SOURCE, inSchemaStream);

			DocumentBuilder db = dbf.newDocumentBuilder();
			XMLError errors = new XMLError();
			db.setErrorHandler(errors);
			result = db.parse(inXMLStream);
			if (errors.getErrorCount() > 0)
				throw new SAXException("Invalid XML: " + errors.getErrors());
		} 
		catch (Exception ex)
		{
			throw new SAXException(ex);
		}

		return result;
	}
}
