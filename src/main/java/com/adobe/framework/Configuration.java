package com.adobe.framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.dom4j.io.DOMReader;
import org.dom4j.io.XMLWriter;

/**
 *
 * This class provides methods necessary to create, load and persist a
 * named configuration.
 *
 * Class hierarchy data structs:
 *      Hashtable data              the complete set of data for the config
 */
public class Configuration extends DataStore {
    
    /**
     * This section:
     * Defines the initialization file source of the configuration, which is 
     * defaults shipped with a jar.
     */
    private static final String CONFIG_ROOT = "configuration";
    private static final String RESOURCE_PREFIX = "com/adobe/config/";
    private static final String RESOURCE_SUFFIX = "-init.properties";
    
    /**
     * This section:
     * Defines the persistent file for the configuration.
     */
    private static final String FILE_PREFIX = "adobe" + File.separatorChar + "persist" + File.separatorChar;
    private static final String FILE_SUFFIX = "-config.xml";
    
    /**
     * Root HashTable for the configuration.
     */
    private Hashtable data = new Hashtable();
    
    /**
     * Name for this configuration.
     */
    private String baseName = "";
    
    /**
     * Directory to store the persistent file, if not rooted at "user.home"
     */
    private String persistDir = System.getProperty("user.home");
    
    
    /**
     * Constructor. 
     * Object state is stored to a file: "<dir>/adobe/persist/<inBaseName>-config.xml"
     * where <dir> is "user.home" unless changed with setDirectory(String).
     * 
     * @param inBaseName            the name of the configuration
     */
    public Configuration(String inBaseName) {
        baseName = inBaseName;
    }
    
    /**
     * Method to set the directory storing the presistent file.
     * 
     * @param inDirectory           directory name
     */
    public void setDirectory(String inDirectory) {
        persistDir = inDirectory;
    }
    
    /**
     * Method to load a data object.
     * 
     * @param inNameSpace           namespace for loading
     * @param inUseDefaults         load defaults or from file??
     * @exception Exception         worst case failure to load config
     */
    public void load(String inNameSpace, boolean inUseDefaults) throws Exception {
        boolean fileFound = false;
        
        InputStream stream = null;
        
        File persistFile = new File(persistDir, fileName(baseName));
        
        if (inUseDefaults) {
            data = new Hashtable();
        }
        
        // First, see if there's the persistent file.
        if (!inUseDefaults && persistFile.exists() && persistFile.canRead()) {
            stream = new FileInputStream(persistFile);
            fileFound = true;
            data.putAll(XMLUtilities.xmlToMap(stream));
        }
        else {
            // Otherwise load the default properties resource and persist it.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            InputStream is = cl.getResourceAsStream(resourceName(baseName));
           
            if (is != null) {
                Properties props = new Properties();
                try {
                    props.load(is);
                }
                finally {
                    is.close();
                }
                
                Enumeration names = props.propertyNames();
                while (names.hasMoreElements()) {
                    String key = (String)names.nextElement();
                    put(inNameSpace, key, props.getProperty(key, ""));
                }
                save();
            }
        }
        return ;
    }
    
    /**
     * Method to store the objects from the configuration to disk.
     * 
     * @exception Exception         worst case failure to save config
     */
    public void save() throws Exception {
        File persistFile = new File(persistDir, fileName(baseName));
        
        String path = persistFile.getCanonicalPath();
        
        // Find the last "/" char and create the directories before it.
        int pos = path.lastIndexOf('/');
        
        if (pos == -1) {
            pos = path.lastIndexOf(File.separator);
        }
        
        if (pos != -1) {
            String dirs = path.substring(0, pos);
            File destDir = new File(dirs);
            destDir.mkdirs();
        }
            
        persistFile.createNewFile();
        
        OutputStream xmlResource = new FileOutputStream(persistFile);
        
        XMLWriter out = new XMLWriter(xmlResource);
        DOMReader reader = new DOMReader();
        
        try {
            out.write(reader.read(XMLUtilities.mapToXML(CONFIG_ROOT, data)));
        }
        finally {
            xmlResource.close();
        }
        return ;
    }
    
    /**
     * Method to put the configuration data into the hastable.
     * 
     * @param inKey         the key for the data
     * @param inValue       the value for the key
     */
    protected void putData(String inKey, Object inValue) {
        data.put(inKey, inValue);
        return ;
    }
    
    /**
     * Method to get the configuration data for a key.
     *
     * @param inKey         the key for the data
     * @return              the value for the key
     * @throws Exception    if there is no value for the key
     */
    protected Object getData(String inKey) throws Exception {
        if (data.containsKey(inKey)) {
            Object value = data.get(inKey);
            return value;
        }
        throw new Exception("No value for key = " + inKey);
    }
    
    private String resourceName(String inBaseName) {
        return RESOURCE_PREFIX + inBaseName + RESOURCE_SUFFIX;
    }
    
    private String fileName(String inBaseName) {
        return FILE_PREFIX + inBaseName + FILE_SUFFIX;
    }
    
}
