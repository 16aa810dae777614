/*
 * Answers getter calls made on a dynamic proxy by looking up a property named after the getter and
 * converting the found value to the getter's return type. A lookup tries the held Properties
 * first, then, when fallback is on, a system property named with the declaring interface's
 * canonical name, and last the same method called on the defaults object. Calls named toString,
 * hashCode, equals and getDirectory are answered directly instead of being looked up. The file
 * constructor loads XML properties, stores an "id" entry and keeps the file's parent directory.
 */
package com.adobe.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * Associates a properties object with an invocation handler.
 *
 */
public class PropertiesInvocationHandler implements InvocationHandler {
 Properties props = null;
 
 Object defaults = null;
 
 /**
  * Parent directory of the loaded properties file, if any.
  */
 File directory = null;
 
 boolean fallbackToSystemProperties = false;
  
  /**
   * Errors in the XML format reach the caller as an IOException whose cause is the parse error.
   */
  public PropertiesInvocationHandler (String idIn, File in, Object def) throws FileNotFoundException, IOException {
    this.props = new Properties();
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(in);
      this.props.loadFromXML(fis);
    } catch (InvalidPropertiesFormatException ie) {
      IOException ioe = new IOException();
      ioe.initCause(ie);
      throw ioe;
    } finally {
      if (fis != null) {
        fis.close();
      }
    }
    // Set after loading, so idIn replaces any "id" entry already in the file.
    props.setProperty("id", idIn);
    directory = in.getParentFile();
    this.defaults = def;
  }
  
  /**
   * Uses the given Properties as passed; directory stays null here, so getDirectory on the proxy
   * returns null.
   */
  public PropertiesInvocationHandler(Properties in, Object def) {
    this.props = in;
    this.defaults = def;
  }
  
  /**
   * Returns null only when all three sources miss, and it may return an already typed value taken
   * from the defaults object.
   */
  public Object getProperty(String target, Method m) {
    Object out = this.props.getProperty(target);
    if (out == null) {
      if (this.fallbackToSystemProperties) {
        out = this.trySystemProperty(m, target);
      }
      if (out == null) {
        out = this.getDefault(m);
      }
    }
    return out;
  }
  
  // the value that the defaults object's getter gives, or null without one
  private Object getDefault(Method m) {
    Object out = null;
    if (this.defaults != null) {
      try {
        // If the defaults object does not implement the method's interface, or its getter throws,
        // the exception is dropped and the result stays null.
        out = m.invoke(this.defaults, emptyArgs);
      } catch (IllegalArgumentException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {
      }
    }
    return out;
  }
  
  private Object trySystemProperty(Method m, String target) {
    // For example, a getter of interface a.b.Conf whose property is "port" reads the system
    // property "a.b.Conf.port".
    StringBuffer name = new StringBuffer(m.getDeclaringClass().getCanonicalName());
    name.append('.');
    name.append(target);
    return System.getProperty(name.toString());
  }
  private static final Object[] emptyArgs = new Object[] { };
  
  /* (non-Javadoc)
   * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
   */
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // Do the small set of object notifiers we can handle
    if (method.getName().equals("toString")) {
      return this.props.toString();
    } else if (method.getName().equals("getDirectory")) {
      return this.directory;
    } else if (method.getName().equals("hashCode")) {
      return this.hashCode();
    } else if (method.getName().equals("equals")) {
      // Two proxies are equal only when they are the same instance.
      return proxy == args[0];
    }
    // otherwise, derive the property name from the getter name
    String target = method.getName().substring(3,4).toLowerCase() + method.getName().substring(4);
    Class returnType = method.getReturnType();
    
    // convert the property value to the getter's return type
    Object out = null;
    if (returnType == String.class) {
      out = (String)this.getProperty(target, method);
    } else if ((returnType == Long.TYPE) || (returnType == Long.class)) {
      out = this.getProperty(target, method);
      // Only String values are parsed, so a value from the defaults object is returned as it is.
      if (out instanceof String) {
        try {
          out = Long.parseLong((String)out);
        } catch (NumberFormatException nfe) {
          // a value that isn't a number reads as missing
          out = this.getDefault(method);
        }
      }
    } else if ((returnType == Integer.TYPE) || (returnType == Integer.class)) {
      out = this.getProperty(target, method);
      if (out instanceof String) {
        try {
          out = Integer.parseInt((String)out);
        } catch (NumberFormatException nfe) {
          out = this.getDefault(method);
        }
      }
    } else if ((returnType == Boolean.class) || (returnType == Boolean.TYPE)) {
      out = this.getProperty(target, method);
      if (out instanceof String) {
        // Any text other than "true", in any case, becomes false, with no fallback to the default.
        out = Boolean.parseBoolean((String)out);
      }
    } else {
      // A getter with any other return type receives this text and not a property value.
      out = "unsupported data type: " + returnType;
    }
    return out;
  }

  public boolean isFallbackToSystemProperties() {
    return fallbackToSystemProperties;
  }

  public void setFallbackToSystemProperties(boolean fallbackToSystemProperties) {
    this.fallbackToSystemProperties = fallbackToSystemProperties;
  }

}
