package com.adobe.util;

import com.adobe.framework.JarInputSupport;
import com.adobe.logging.AdobeLogger;
import com.adobe.service.ConnectionFactory;
import com.adobe.service.ConnectionFactoryRemote;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;


/** Utility methods.
 */
public final class Utilities
{
    /** The constant stored in a session when a user is authenticated. */
    public static final String SESSION_USER_ID = "com.adobe.session.UserID";
    
    /** The path to the config-files.jar resource */
    private static final String configJarPath = "com/adobe/config-files.jar";
    
    /** List of prefixes for the service jndi names. */
    private static final String[] SERVICE_PREFIXES
        = {"", "com.adobe~", "com.adobe."};
    
    /** Lower-cased operating system name */
    private static final String operatingSystem = System.getProperty("os.name").toLowerCase();

    /** Version appended to standard suffixes. */
    private static String appendVersion = "";
    
    /** Logger for this class. */
    private static AdobeLogger logger = AdobeLogger.getAdobeLogger(Utilities.class);
	
	/** The default port for incoming HTTP connections to the JBoss server */
	public static final String PORT_JBOSS_HTTP = "8080";

	/** The default port for incoming AJP connections to the JBoss server */
	public static final String PORT_JBOSS_AJP = "8009";

	/** The default port for incoming SSL connections to the JBoss server */
	public static final String PORT_JBOSS_SSL = "8443";

	/** The default port for incoming Web Service connections to the JBoss server */
	public static final String PORT_JBOSS_WEB_SERVICE = "8083";

	/** The default port for accessing the JNDI naming service. */
	public static final String PORT_JBOSS_NAMING_SERVICE = "1099";

	/** The default port for incoming RMI connections to the JBoss server */
	public static final String PORT_JBOSS_RMIPORT = "1098";

	/** The default RMI object port of the JBoss server */
	public static final String PORT_JBOSS_RMI_OBJECT_PORT = "4444";
	
        /** The default port for the pooled invoker of the JBoss server */
	public static final String PORT_JBOSS_POOLED_INVOKER = "4445";      
	
        /** The default port for the HA naming service of the JBoss server */
	public static final String PORT_JBOSS_HA_NAMING_SERVICE = "1100";
	
        /** The default port for the naming provider URL of the JBoss server */
	public static final String PORT_JBOSS_NAMING_PROVIDER_URL = "1100";

    /** The default port for incoming open api (oa) implementation requests */
    public static final String PORT_JBOSS_OA_PORT = "3528";

    public static final String PORT_JBOSS_OA_SSL_PORT = "3529";

	/** The default port for incoming SNMP connections to the JBoss server */
	public static final String PORT_JBOSS_SNMP_AGENT_SERVICE_MGR  = "1162";
	/** The default port for incoming SNMP connections to the JBoss server */
	public static final String PORT_JBOSS_SNMP_MANAGER  = "1162";
		
	/** The default cluster RMI port of the JBoss server */
      	public static final String PORT_JBOSS_CLUSTER_RMIPORT  = "1101";
	/** The default cluster RMI object port of the JBoss server */

	public static final String PORT_JBOSS_CLUSTER_RMI_OBJECT_PORT  = "4447";

	/** The default port for the SNMP agent service of the JBoss server */
	public static final String PORT_JBOSS_SNMP_AGENT_SERVICE = "1161";
	
	/** The default port for UTIL2_SERVER_BIND_PORT. */
	public static final String PORT_JBOSS_UTIL2_SERVER_BIND_PORT = "8093";
        /** The default port for HA_SERVER_BIND_PORT. */
	public static final String PORT_JBOSS_HA_SERVER_BIND_PORT = "4446";

	/**
		The default port for WebLogic
	*/
	public static final String PORT_WL_LISTEN_PORT = "7001";
	
	/** The label/constant for the HTTP port. */
	public static final String LC_JBOSS_HTTP = "LC_JBOSS_HTTP";

	/** The label/constant for the AJP port. */
	public static final String LC_JBOSS_AJP = "LC_JBOSS_AJP";

	/** The label/constant for the SSL port. */
	public static final String LC_JBOSS_SSL = "LC_JBOSS_SSL";

	/** The label/constant for the Web Service port. */
	public static final String LC_JBOSS_WEB_SERVICE = "LC_JBOSS_WEB_SERVICE";

	/** The label/constant for the JNDI naming service port. */
	public static final String LC_JBOSS_NAMING_SERVICE = "LC_JBOSS_NAMING_SERVICE";

	/** The label/constant for the RMI port. */
	public static final String LC_JBOSS_RMIPORT = "LC_JBOSS_RMIPORT";
	
	/** The label/constant for the RMI object port. */
	public static final String LC_JBOSS_RMI_OBJECT_PORT  = "LC_JBOSS_RMI_OBJECT_PORT";
		
    /** The label/constant for the pooled invoker port. */
	public static final String LC_JBOSS_POOLED_INVOKER  = "LC_JBOSS_POOLED_INVOKER";

    /** The label/constant for the HA naming service port. */
    public static final String LC_JBOSS_HA_NAMING_SERVICE = "LC_JBOSS_HA_NAMING_SERVICE";

	/** The label/constant for the naming provider URL port. */
	public static final String LC_JBOSS_NAMING_PROVIDER_URL = "LC_JBOSS_NAMING_PROVIDER_URL";

    /** The label/constant for the open api port */
    public static final String LC_JBOSS_OA_PORT  = "LC_JBOSS_OA_PORT";

    public static final String LC_JBOSS_OA_SSL_PORT  = "LC_JBOSS_OA_SSL_PORT";

	/** The label/constant for the SNMP port. */
	public static final String LC_JBOSS_SNMP_AGENT_SERVICE_MGR  = "LC_JBOSS_SNMP_AGENT_SERVICE_MGR";

	/** The label/constant for the SNMP port. */
	public static final String LC_JBOSS_SNMP_MANAGER  = "LC_JBOSS_SNMP_MANAGER";
	
        /** The label/constant for the cluster RMI port. */
	public static final String LC_JBOSS_CLUSTER_RMIPORT  = "LC_JBOSS_CLUSTER_RMIPORT";
	
        /** The label/constant for the cluster RMI object port. */
	public static final String LC_JBOSS_CLUSTER_RMI_OBJECT_PORT  = "LC_JBOSS_CLUSTER_RMI_OBJECT_PORT";
	
	/** The label/constant for the SNMP agent service port. */
	public static final String LC_JBOSS_SNMP_AGENT_SERVICE  = "LC_JBOSS_SNMP_AGENT_SERVICE";
	
	/** The label/constant for the UTIL2 server bind port. */
        public static final String LC_JBOSS_UTIL2_SERVER_BIND_PORT  = "LC_JBOSS_UTIL2_SERVER_BIND_PORT";
        
	/** The label/constant for the HA Server bind port. */
        public static final String LC_JBOSS_HA_SERVER_BIND_PORT  = "LC_JBOSS_HA_SERVER_BIND_PORT";

	/** The label/constant for the WebLogic listen port. */
	public static final String LC_WL_LISTEN_PORT = "LC_WL_LISTEN_PORT";
		
	/** A mapping of the LC_ keys to default port number values. */
	static final Properties DEFAULT_PORTS = new Properties();
	static
	{
		DEFAULT_PORTS.setProperty(LC_JBOSS_HTTP, PORT_JBOSS_HTTP);
		DEFAULT_PORTS.setProperty(LC_JBOSS_AJP, PORT_JBOSS_AJP);
		DEFAULT_PORTS.setProperty(LC_JBOSS_SSL, PORT_JBOSS_SSL);
		DEFAULT_PORTS.setProperty(LC_JBOSS_WEB_SERVICE, PORT_JBOSS_WEB_SERVICE);
		DEFAULT_PORTS.setProperty(LC_JBOSS_NAMING_SERVICE, PORT_JBOSS_NAMING_SERVICE);
		DEFAULT_PORTS.setProperty(LC_JBOSS_RMIPORT, PORT_JBOSS_RMIPORT);
		DEFAULT_PORTS.setProperty(LC_JBOSS_RMI_OBJECT_PORT, PORT_JBOSS_RMI_OBJECT_PORT);
		DEFAULT_PORTS.setProperty(LC_JBOSS_POOLED_INVOKER, PORT_JBOSS_POOLED_INVOKER);
		DEFAULT_PORTS.setProperty(LC_JBOSS_HA_NAMING_SERVICE, PORT_JBOSS_HA_NAMING_SERVICE);
		DEFAULT_PORTS.setProperty(LC_JBOSS_NAMING_PROVIDER_URL, PORT_JBOSS_NAMING_PROVIDER_URL);
        DEFAULT_PORTS.setProperty(LC_JBOSS_OA_PORT, PORT_JBOSS_OA_PORT);
        DEFAULT_PORTS.setProperty(LC_JBOSS_OA_SSL_PORT, PORT_JBOSS_OA_SSL_PORT);
		DEFAULT_PORTS.setProperty(LC_JBOSS_SNMP_AGENT_SERVICE_MGR, PORT_JBOSS_SNMP_AGENT_SERVICE_MGR);
		DEFAULT_PORTS.setProperty(LC_JBOSS_SNMP_MANAGER, PORT_JBOSS_SNMP_MANAGER);
		DEFAULT_PORTS.setProperty(LC_JBOSS_CLUSTER_RMIPORT,PORT_JBOSS_CLUSTER_RMIPORT);
		DEFAULT_PORTS.setProperty(LC_JBOSS_CLUSTER_RMI_OBJECT_PORT,PORT_JBOSS_CLUSTER_RMI_OBJECT_PORT );
		DEFAULT_PORTS.setProperty(LC_JBOSS_SNMP_AGENT_SERVICE, PORT_JBOSS_SNMP_AGENT_SERVICE);
		DEFAULT_PORTS.setProperty(LC_JBOSS_UTIL2_SERVER_BIND_PORT, PORT_JBOSS_UTIL2_SERVER_BIND_PORT);
		DEFAULT_PORTS.setProperty(LC_JBOSS_HA_SERVER_BIND_PORT, PORT_JBOSS_HA_SERVER_BIND_PORT);
		DEFAULT_PORTS.setProperty(LC_WL_LISTEN_PORT, PORT_WL_LISTEN_PORT);
	}
	
	/** Private constructor; this class is not instantiated. */
	private Utilities()
	{
	}
	
	
    /** Get the class loader to be used.
     * Defined here for common future use.
     */
    public static ClassLoader getClassLoader()
    {
        Thread myThread = Thread.currentThread();
        ClassLoader myLoader = myThread.getContextClassLoader();
        return myLoader;
    }
    
    /** Locate a resource based on the inFileName provided.
     * @param inFileName is the resource name of interest.
     * @return InputStream representing the resource or null for unknowns.
     */
    public static InputStream getResourceStream(String inFileName)
    {
        return getClassLoader().getResourceAsStream(inFileName);
    }

    /** Build a domain filter for a product domain.
     * @param inPrimaryDomain is the name of the mbean domain under construction.
     * @return a domain filter suitable for use in an object name.
     */
    public static String buildDomainFilter(String inPrimaryDomain)
    {
        return inPrimaryDomain + ".*:";
    }

    /** Build a domain filter for a product domain including children.
     * @param inPrimaryDomain is the name of the mbean domain under construction.
     * @return a domain filter suitable for use in an object name.
     */
    public static String buildServiceFilter(String inPrimaryDomain)
    {
        return inPrimaryDomain + ".*:*";
    }

    /** Escape an XML string to be primitive XML instead of tags.
     * @param inString is the string of interest.
     * @return the escaped string.
     * @todo Use a real tool to do this.
     */
    public static String escapeXML(String inString)
    {
        StringBuffer buff = new StringBuffer();
        char [] block = inString.toCharArray();
        String currChar = null;
        
        for (int i = 0; i < block.length; i ++)
        {
            switch (block[i])
            {
            case '<':
                currChar = "&lt;";
                break;
            case '>':
                currChar = "&gt;";
                break;
            case '"':
                currChar = "&quot;";
                break;
            case '&':
                currChar = "&amp;";
                break;
            default:
                currChar = String.valueOf(block[i]);
                break;
            }
            
            buff.append(currChar);
        }
        
        return buff.toString();
    }
	
    /** Recursively delete a directory.
     * @param target is the File to delete.
     * @return whether the deletion was successful.
     */
    public static boolean deleteRecursive(File target)
    {
        String[] cmd;
        try
        {
            String targetPath = target.getCanonicalPath();
            if (operatingSystem.indexOf("windows") > -1)
            {
                if (!target.isDirectory())
                {
                    cmd = new String[]
                    { "cmd.exe", "/c", "del", "/f", "/q", targetPath };
                }
                else
                {
                    cmd = new String[]
                    { "cmd.exe", "/c", "rmdir", "/s", "/q", targetPath };
                }
            }
            else
            {
                cmd = new String[]
                { "rm", "-r", "-f", targetPath };
            }
        }
        catch (IOException ex)
        {
            return false;
        }

        int retVal = runCmd(cmd);
        return (retVal == 0);
    }

    /**
     * Run the command <code>cmd</code>. Returns the numerical return value of
     * the exec'd process. Standard output is discarded; error output is
     * copied to System.err.
     * 
     * @param cmd
     *          the string array to pass into Runtime.exec().
     */
    private static int runCmd(String[] cmd)
    {
        Process proc;
        
        try
        {
            proc = Runtime.getRuntime().exec(cmd);
        }
        catch (IOException ex)
        {
            return -1;
        }
        
        try
        {
            proc.getOutputStream().close();
        }
        catch (IOException ex)
        {
            /* nothing */
        }
        
        String cmdLine = unsplit(cmd);
        StreamGobbler errorGobbler = new StreamGobbler(
            "error stream consumer for cmd: " + cmdLine, proc.getErrorStream(), System.err);
        errorGobbler.start();
        
        StreamGobbler outputGobbler = new StreamGobbler(
            "output stream consumer for cmd: " + cmdLine, proc.getInputStream(), null);
        outputGobbler.start();
        
        int retVal;
        while (true)
        {
            try
            {
                retVal = proc.waitFor();
                break;
            }
            catch (InterruptedException ex)
            {
                // just try again to wait for it to finish
            }
        }
        
        // give up on collecting output from errorGobbler and outputGobbler
        errorGobbler.collectThread();
        outputGobbler.collectThread();
        
        return retVal;
    }
    
    /**
     * Thread to copy stream data from an InputStream to an OutputStream. Used
     * to gobble OS process' stdout and stderr so that buffers don't
     * fill up and cause the process to block and hang.
     */
    private static class StreamGobbler extends Thread
    {
        private final int BUFLEN = 512;
        private byte[] buffer = new byte[BUFLEN];
        final InputStream is;
        final OutputStream copyTo;
        
        StreamGobbler(String name, InputStream is, OutputStream copyTo)
        {
            super(name);
            setDaemon(true);
            this.is = is;
            this.copyTo = copyTo;
        }
        
        @Override
        public void run()
        {
            try
            {
                while (! interrupted())
                {
                    int bytesRead = is.read(buffer);
                    if (bytesRead == -1)
                    {
                        break;
                    }
                    if (copyTo != null)
                    {
                        copyTo.write(buffer, 0, bytesRead);
                    }
                }
            }
            catch (IOException ex)
            {
                // just return
            }
            
            try
            {
                is.close();
            }
            catch (IOException ex)
            {
                // ignore
            }
        }
        
        void collectThread()
        {
            interrupt();
            
            // Give the reader a little time to finish.
            try
            {
                join(1000);
            }
            catch (InterruptedException ex)
            {
                // ignore
            }
            
            if (isAlive())
            {
                logger.log(UtilMsg.THREAD_APPARENTLY_HUNG, this);
                interrupt();
            }
        }
    }
    
    /**
     * Re-construct a string from a string array. Items are separated with a
     * single space ' ' character. This is used to make a string for diagnostic
     * purposes.
     * 
     * @param strs
     *          the array of strings
     * @return the string
     */
    private static String unsplit(String[] strs)
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < strs.length; ++i)
        {
            if (i != 0)
            {
                buf.append(' ');
            }
            buf.append(strs[i]);
        }
        return buf.toString();
    }

    /**
     * Return the current OS environment variables in a Properties object.
     * Variables are stored with given names and values.
     * 
     * @return A Properties object of the current environment. An empty
     *         Properties object is returned if an error occurs.
     */
    public static Properties getEnvironment()
    {
        Properties env = new Properties();
        try
        {
            Map variables = System.getenv();
            Set variableNames = variables.keySet();
            Iterator nameIterator = variableNames.iterator();

            for (int index = 0; index < variableNames.size(); index++)
            {
                String name = (String)nameIterator.next();
                String value = (String)variables.get(name);
                env.setProperty(name,value);
            }
        }
        catch (Throwable ex)
        {
            env = new Properties();          
        }
        return env;
    }
    
    /**
     * Return the OS environment variables as an array of Strings with the format
     * "name=value".
     *
     * @param inEnv
     *          the properties object containing environment variables
     * @return An array of the environment variables in the format "name=value". 
     */
    public static String[] createNameValueList(Properties inEnv)
    {
        String[] envList = new String[inEnv == null ? 0 : inEnv.size()];
        int index=0;
        try
        {
            if (inEnv != null)
            {
                Enumeration names = inEnv.propertyNames();
                while (names.hasMoreElements())
                {
                    String name = names.nextElement().toString();
                    String value = inEnv.getProperty(name);
                    envList[index] = name + "=" + value;
                    index++;                    
                }
            }
        }
        catch (Throwable ex)
        {
            envList = new String[0];          
        }
        return envList;
    }

    /** Return a class to represent a type.
     * Primitive type names map to their primitive classes.
     * Unrecognized types are passed to the classloader.
     * @param inType is the name of the type in java terms.
     * @return a class reference.
     * @throws ClassNotFoundException for an unknown type.
     */
    public static Class getTypeClass(String inType)
        throws ClassNotFoundException
    {
        Class myClass = null;
        
        // Look for primitives
        String [] primitives = {"boolean","byte","char","int",
            "short","float","double","long"};
        Class [] primitiveTypes = {Boolean.TYPE, Byte.TYPE, Character.TYPE,
            Integer.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Long.TYPE};
        for (int i = 0; i < primitives.length; i ++)
        {
            if (inType.equals(primitives[i]))
            {
                myClass = primitiveTypes[i];
            }
        }
        
        // If nothing was found, then become brute force.
        if (myClass == null)
        {
            myClass = getClassLoader().loadClass(inType);
        }
        
        return myClass;
    }
    
    
    /** Try to find a connection factory.
     * The JNDI name may need one of several prefixes.  This method helps to
     * find what JNDI namespace the inConnFactoryName lives in.
     *
     * @param inConnFactoryName is the name of the connection factory desired.
     * @throws NameNotFoundException if the connection factory cannot be found.
     * @return the connection factory, never null.
     */
    public static ConnectionFactory serviceLookup(String inConnFactoryName)
        throws NameNotFoundException
    {
        ConnectionFactory svcConnection = null;
        
        for (int i = 0; i < SERVICE_PREFIXES.length; i ++)
        {
            Object obj = null;
            String serviceName = SERVICE_PREFIXES[i] + inConnFactoryName;
            try
            {
                Context namingContext = new InitialContext();
                obj = namingContext.lookup(serviceName);
                if (obj instanceof ConnectionFactory)
                {
                    svcConnection = (ConnectionFactory)obj;
                }
                else
                {
                    svcConnection = (ConnectionFactory)PortableRemoteObject.narrow(obj, ConnectionFactoryRemote.class);
                }
            }
            catch (NamingException exp)
            {
            }
            catch (ClassCastException e)
			{
				if (!obj.getClass().getName().startsWith(ConnectionFactory.class.getName()))
				{
					throw new ClassCastException(
						"The object resolved in JNDI under the name \"" + 
						serviceName + "\" is not a " + ConnectionFactory.class.getName() + ". It is a " +
						obj.getClass().getName());
				}
				svcConnection = new ConnectionFactoryReflectionWrapper(obj);
			}
            
            if (svcConnection != null)
            {
                break;
            }
        }
        
        // If no connection, then throw.
        if (svcConnection == null)
        {
            throw new NameNotFoundException();
        }
        
        return svcConnection;
    }

    /** Replace every occurrence of inSubString in inOriginal with inReplacement. */
    public static String replaceAll(
        String inOriginal,
        String inSubString,
        String inReplacement)
    {
        int last = 0;
        int pos = 0;
        StringBuffer stringValue = new StringBuffer(inOriginal);
		
        while (true)
        {
			pos = stringValue.toString().indexOf(inSubString,last);
			
			if (pos >= 0)
			{
				stringValue.replace(
					pos,
					pos + inSubString.length(),
					inReplacement);
				last = pos + inReplacement.length();
			}
			else
			{
				break;
			}
        }
        return stringValue.toString();
    }

    /**
     * Filter input stream that returns every backslash twice.
     */
    private static class EnvironmentStream
        extends InputStream
    {
        private boolean pushedBack = false;
        
        private PushbackInputStream mStream = null;
        
        /** 
         * Create a new enviroment stream.
         * @param inStream is the stream to filter.
         */
        public EnvironmentStream(InputStream inStream)
        {
            mStream = new PushbackInputStream(inStream);
        }
    
        /** Method is as is in InputStream.
          * @throws IOException if low level stream comes up short in any method.
          */
        @Override
        public final int read() throws IOException
        {
           int data = mStream.read();
           
           // Process only slashes.
           if (data == '\\')
           {
               // First time seen: push the slash back so it is read again.
               if (pushedBack == false)
               {
                   pushedBack = true;
                   mStream.unread(data);
               }
               // This is the pushed-back copy; let it through.
               else
               {
                   pushedBack = false;
               }
           }
           
           return data;
        }
    }
    
    
    /**
     * Copies the config-files.jar resource to <u>dest</u>.
     * 
     * @param dest
     * @throws IOException
     */
    public static void copyConfigResources(File dest) throws IOException
    {
        unpackResources(configJarPath, dest);
    }
    
    /**
     * Copies the contents of the supplied resource (<u>src</u>) onto the file
     * system at <u>dest</u>.
     * 
     * <p/>
     * Directories are created, and any existing files are overwritten.
     * 
     * @param src
     * @param dest
     * @throws IOException
     */
    public static void unpackResources(String src, File dest) throws IOException
    {
        unpackResources(src, dest, false);
    }
    
    /**
     * Copies the contents of the supplied resource (<u>src</u>) onto the file
     * system at <u>dest</u>.
     * 
     * <p/>
     * Directories are created, and any existing files are overwritten.
     * 
     * @param src resource to copy from.
     * @param dest file to copy resource to.
     * @param setSharedXbit indicates whether the executable bit should be set appropriately.
     * @throws IOException
     */
    public static void unpackResources(String src, File dest, boolean setSharedXbit) throws IOException
    {
        try
        {
            InputStream resource = Utilities.getResourceStream(src);
            if (resource == null)
                return;
            JarInputSupport inputJar = new JarInputSupport(resource, false);
            try
            {
                inputJar.extractAll(dest.getCanonicalPath(),true,setSharedXbit);
            }
            finally
            {
                inputJar.close();
            }
        }
        catch (IOException e)
        {
            throw e;
        }
    }


    /**
     *  Encode an input string in Base64, MIME form (lines of 76).
     *@param  inString  The string to encode.
     *@return           The encoded string.
     */
    public static String encodeString(String inString) {
        try {
            byte[] inBytes = inString.getBytes();
            return java.util.Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(inBytes);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     *  Decode an input string from Base64, MIME form.
     *@param  inString  The string to decode.
     *@return           The decoded string.
     */
    public static String decodeString(String inString) {
        try {
            byte[] inBytes = java.util.Base64.getMimeDecoder().decode(inString);
            return new String(inBytes);
        } catch (Exception e) {
        }
        return "";
    }

    public static String nomalizeFilePath(String inFileName, String inOldSeparator, String inPathSeparator) {
        StringBuffer result = new StringBuffer(inFileName);
        int i = 0;
        while ((i =  inFileName.indexOf(inOldSeparator, i)) != -1) {
            result.replace(i, i + 1, inPathSeparator);
            i++;
        }
        return result.toString();

    }    
    
    /**
     * Split sentence into words. 
     * Treat everything inside pairs of quotes (" or ') as a word.
     * @param inStr
     * @return String array.
     */
  public static  String[] tokenizeString(String inStr) {
      StreamTokenizer st = new StreamTokenizer( new StringReader(inStr)); 
      st.resetSyntax();
      st.whitespaceChars(1, 32);
      st.wordChars(33, 126);
      st.quoteChar('"');
      st.quoteChar('\'');
      List tokens = new ArrayList();
      try {       
          while (st.nextToken() != StreamTokenizer.TT_EOF) {
              tokens.add(st.sval);
          }
      } catch (IOException e) { 
      }
      String [] resStrArray =(String[]) tokens.toArray( new String[tokens.size()]);
      return resStrArray;
  }

  public static void setFileMode(String filePath,
      boolean writeAccess, boolean execAccess)
    {
        String chmodcommand = null;
        if (! (writeAccess || execAccess))
        {
            return;
        }

        if (System.getProperty("os.name").startsWith("Win"))
        {
            chmodcommand = "CMD.exe /Q /D /C ATTRIB ";
            if (writeAccess)
            {
                chmodcommand += "-R";
            }
        }
        else
        {
            chmodcommand = "chmod a";
            if (writeAccess)
            {
                chmodcommand += "+w";
            }
            if (execAccess)
            {
                chmodcommand += "+x";
            }
        }
        
        // the path is passed as one argument of its own, so a space in it doesn't split it
        List command = new ArrayList(Arrays.asList(chmodcommand.split(" ")));
        command.add(filePath);
        Process p;
        
        try
        {
            p = Runtime.getRuntime().exec((String[])command.toArray(new String[command.size()]));
            try
            {
                p.waitFor();
            }
            catch (InterruptedException ie)
            {
                // ignored
            }
            p.getInputStream().close();
            p.getErrorStream().close();
            p.getOutputStream().close();
        }
        catch (IOException e)
        {
            throw new UndeclaredThrowableException(e, "Error setting file mode");
        }
    }    

  /** 
   * Returns the version suffix (e.g. 4.6.0.2) read from the "version" key of
   * the com.adobe.serviceProp resource bundle. The value is cached once found.
   * <p>
   * @return the suffix, or an empty string if none is available.
   */
  public static String getVersionSuffix() {
      if (appendVersion == "") {
          Properties serviceProps = new Properties();
            try {
              ResourceBundle labels = ResourceBundle.getBundle("com.adobe.serviceProp");
              Enumeration names = labels.getKeys();           
              while (names.hasMoreElements()) {
                  String name = names.nextElement().toString();
                  serviceProps.put(name, labels.getObject(name));                  
               }
             String serviceVersion = serviceProps.getProperty("version");
             if (serviceVersion != null) {
                 appendVersion = serviceVersion;
             }
            }catch (Exception e) {
                System.out.println(e);
            }
      }
     return appendVersion;
  }

    /**
     * Return the port set as a system property under portName, or the
     * default port for that name if the property is not set.
     */
      public static String getServerPort (String portName) {
        String port = null;

        port = System.getProperty (portName);
        if (null == port)
            port = DEFAULT_PORTS.getProperty (portName);

        return port;
    }
}
