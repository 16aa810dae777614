package com.adobe.framework;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * This is a generic jar file utility providing indexed access to the 
 * jar image. It is used to read the image of an existing jar file.
 */
public class JarFileSupport extends AdobeJarSupport {
    /**
     * File object used to access the working jar file.
     */
    private JarFile jarFile = null;
    
    /**
     * Jar entries for reading a jar from disc.
     */
    private Map jarEntries = new HashMap();
    
    /**
     * Constructor. Uses the file content as the current state of the object.
     * This is used to read an existing jar from disc.
     * 
     * @param inFile                The file as the content origin
     * @param inCheckTimeStamp      Check for timestamp when unjarring existing files.
     * @exception IOException
     *                              if the jar can't be read
     */
    public JarFileSupport(File inFile, boolean inCheckTimeStamp) throws IOException {
        super(inCheckTimeStamp);
        initJarSupport(inFile);
    }
    
    /**
     * Method to get the entries for the current jar.
     * 
     * @return              the collection of jar entries
     */
    public Collection getEntries() {
        return jarEntries.values();
    }
    
    /**
     * Method to get the names the current jar.
     * 
     * @return              the collection of jar entry names
     */
    public Collection getNames() {
        return jarEntries.keySet();
    }
    
    /**
     * Method to get a jar entry by name.
     * 
     * @param inName        name of the entry
     * @return              the jar entry, <code>null</code> if none
     */
    public JarEntry getEntry(String inName) {
        return (JarEntry)jarEntries.get(inName);
    }
    
    /**
     * Method to unjar a single file into a directory.
     * 
     * @param inEntryName           file to unjar
     * @param inDirectory           directory to hold the file
     * @param inPersist             should the file be kept on exit?
     * @exception IOException
     *                              if the file can't be written
     */
    public void extractItem(String inEntryName, String inDirectory, boolean inPersist)
        throws IOException
    {
        File directory = new File(inDirectory);
        
        if (!directory.exists()) {
            directory.mkdirs();
            
            // Delete the directory if needed when the program dies.
            if (!inPersist) {
                directory.deleteOnExit();
            }
        }
        
        if (directory.isDirectory()) {
            InputStream dataStream = getInputStream(inEntryName);
            if (dataStream == null) {
                throw new IOException("Can't read '" + inEntryName + "' from the jar");
            }
            try {
                unjar(
                    directory,
                    dataStream,
                    (JarEntry)jarEntries.get(inEntryName),
                    inPersist);
            }
            finally {
                dataStream.close();
            }
        }
        return ;
    }
    
    /**
     * Method to unjar a all files into a directory.
     * 
     * @param inDirectory           directory to hold the file
     * @param inPersist             should the file be kept on exit?
     * @exception IOException
     *                              if a file can't be written
     */
    public void extractAll(String inDirectory, boolean inPersist)
        throws IOException
    {
        extractAll(inDirectory, inPersist, false);
        return ;
    }
    
    /**
     * Method to unjar a all files into a directory.
     * 
     * @param inDirectory           directory to hold the file
     * @param inPersist             should the file be kept on exit?
     * @param setSharedXbit         set the execute bit on .sl files
     * @exception IOException
     *                              if a file can't be written
     */
    public void extractAll(String inDirectory, boolean inPersist, boolean setSharedXbit)
        throws IOException
    {
        File directory = new File(inDirectory);
        
        if (!directory.exists()) {
            directory.mkdirs();
            
            // Delete the directory if needed when the program dies.
            if (!inPersist) {
                directory.deleteOnExit();
            }
        }
        
        if (directory.isDirectory()) {
            Iterator entries = jarEntries.keySet().iterator();
            while (entries.hasNext()) {
                String entryName = (String)entries.next();
                
                // Always make a fresh stream to a jar file entry.
                InputStream dataStream = getInputStream(entryName);
                if (dataStream == null) {
                    throw new IOException("Can't read '" + entryName + "' from the jar");
                }
                
                try {
                    unjar(
                        directory,
                        dataStream,
                        (JarEntry)jarEntries.get(entryName),
                        inPersist,
                        setSharedXbit);
                }
                finally {
                    dataStream.close();
                }
            }
        }
        return ;
    }
    
    /**
     * Method to get an input stream for a file in the jar.
     * 
     * @param inName                name of an file in the jar
     * @return                      the stream, <code>null</code> on failure
     */
    public InputStream getInputStream(String inName) {
        InputStream jis = null;
        try {
            if (jarFile != null) {
                ZipEntry ze = jarFile.getEntry(inName);
                jis = jarFile.getInputStream(ze);
            }
        }
        catch (IOException ex) {
            jis = null;
        }
        return jis;
    }
    
    /**
     * Method to close the the jar.
     * 
     * @exception IOException
     *                              if closing fails
     */
    public void close() throws IOException {
        if (jarFile != null) {
            jarFile.close();
        }
        return ;
    }
    
    /**
     * Method to initialize the processing of the jar.
     * 
     * @param inFile                the jar file
     * @exception IOException
     *                              if the jar can't be read
     */
    private void initJarSupport(File inFile) throws IOException {
        jarFile = new JarFile(inFile);
        
        if (jarFile != null) {
            try {
                setManifest(jarFile.getManifest());
            }
            catch (IOException ex) {
                jarFile.close();
                throw ex;
            }
            
            Enumeration entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = (JarEntry)entries.nextElement();
                jarEntries.put(entry.getName(), entry);
            }
        }
        return ;
    }
    
}
