package com.adobe.util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * Parent for configuration classes backed by XML properties files (see
 * java.util.Properties.loadFromXML).  A subclass supplies the classpath-relative paths to search
 * through getPaths() and the interface to expose through getInterface().  Calling
 * newConfigFromResourcePath() then returns a proxy of that interface whose getters read the
 * matching properties, falling back to system properties and to getDefaultsObject().
 */
public abstract class PropertiesConfig {
  /**
   * Create a new config from a resource path.
   * 
   * @param cl The class loader from which to load files
   * @param intf The ducktype interface for the resulting proxy object
   * 
   * @return A new proxy object
   * 
   * @throws IOException When we can't load the XML file at the given path.
   * 
   */
  @SuppressWarnings("unchecked")
  Object newConfigFromResourcePath(ClassLoader cl, Class intf) throws IOException {
    String[] paths = getPaths();
    // use the first path that resolves to a resource
    String finalPath = null;
    URL url = null;
    for (int i = 0; url == null && i < paths.length; i++) {
      url = cl.getResource(paths[i]);
      finalPath = paths[i];
    }
    
    // no resource found: rely on system properties and the defaults object only
    if (url == null) {
      PropertiesInvocationHandler h = new PropertiesInvocationHandler(new Properties(), this.getDefaultsObject());
      h.setFallbackToSystemProperties(true);
      return Proxy.newProxyInstance(cl, new Class[] { intf }, h);
    } else {
      Properties props = new Properties();
      InputStream is = null;
      try {
      
        is = cl.getResourceAsStream(finalPath);
        props.loadFromXML(is);
      } catch (InvalidPropertiesFormatException ie) {
        IOException ioe = new IOException();
        ioe.initCause(ie);
        throw ioe;
      } finally {
        if (is != null) {
          is.close();
        }
      }
      PropertiesInvocationHandler h = new PropertiesInvocationHandler(props, this.getDefaultsObject());
      h.setFallbackToSystemProperties(true);
      return Proxy.newProxyInstance(cl, new Class[] { intf }, h);
    }
    
  }
  
  /**
   * Default implementation which produces a configuration object from a predefined path.
   * 
   * @return A configuration object based on getInterface() data.
   * @throws IOException If the file is improperly formatted or cannot be read.  A missing file
   *   falls back to system properties and getDefaultsObject().
   *   
   * @see #newConfigFromResourcePath(ClassLoader, Class) 
   */
  public Object newConfigFromResourcePath() throws IOException {
    return this.newConfigFromResourcePath(this.getClassLoader(), this.getInterface());
  }
  
  /**
   * Produce an array of paths to search in an order such that the first found will be used.
   * 
   * @return A list of paths (classpath relative) that will be searched in order
   */
  abstract public String[] getPaths();
  
  /**
   * Defines the classloader to use.
   * 
   * @return The class loader of getClientClass().
   */
  public ClassLoader getClassLoader() {
    return this.getClientClass().getClassLoader();
  }
  
  /**
   * Defines the class whose class loader is used.
   * 
   * @return The runtime class of this object.
   */
  public Class getClientClass() {
    return this.getClass();
  }
  
  /**
   * @return Interface of the subclass that we will return through ducktyping.
   */
  abstract public Class getInterface();
  
  /**
   * The default implementation returns the current object iff the getInterface() is satisified by 
   * the current object through assignment.  Otherwise, returns null.
   * 
   * @return Null if the defaults are an invalid interface, otherwise the current object.
   */
  public Object getDefaultsObject() {
    if (this.getInterface().isAssignableFrom(this.getClass())) {
      return this;
    } else {
      return null;
    }
  }
  
}
