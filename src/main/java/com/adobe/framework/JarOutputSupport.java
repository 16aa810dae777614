package com.adobe.framework;

import com.adobe.util.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * This is a generic jar utility that writes a directory or file
 * into a new jar file.
 */
public class JarOutputSupport extends AdobeJarSupport {
    /**
     * The zip stream used to write the jar.
     */
    private JarOutputStream jos = null;
    
    /**
     * The jar file being written.
     */
    private File jarFile = null;
    
    /**
     * The top level directory (or file) being archived.
     */
    private File baseFile = null;
    
    /**
     * Flag that controls whether or not each processed file contains
     * the entire path name from the base dir to the file. If the base
     * file name is included, each file will begin with the name of the
     * base file.
     * 
     * [so if we process config/opt/user... and keepBase is true all entries
     *  in the jar will be 'config/opt/user...' rather than 'user...']
     */
    private boolean keepBase = false;
    
    /**
     * Constructor
     * 
     * @param inFile                The file to write to
     */
    public JarOutputSupport(File inFile) {
        super(false);
        jarFile = inFile;
    }
    
    /**
     * Method to archive, and create, the jar file. Uses an empty manifest
     * to start with, sets the version and the current timestamp.
     * 
     * @param inFile                The directory or file to archive.
     * @param inVersion             The version name to set in the manifest.
     * @param keepBase              Keep the base file name as the prefix in every entry
     * @exception IOException
     *                              if the jar can't be written
     */
    public void archive(String inFile, String inVersion, boolean keepBase)
        throws IOException
    {
        archive(inFile, inVersion, keepBase, new Manifest());
        return ;
    }
    
    /**
     * Method to archive, and create, the jar file. Uses the manifest passed
     * in as a starting manifest. If a version is already set in the input
     * manifest it will be used rather than setting a new one. The timestamp
     * is always set to the current time.
     * 
     * @param inFile                The directory or file to archive.
     * @param inVersion             The version name to set in the manifest.
     * @param keepBase              Keep the base file name as the prefix in every entry
     * @param inManifest            The starting manifest.
     * @exception IOException
     *                              if the jar can't be written
     */
    public void archive(String inFile, String inVersion, boolean keepBase, Manifest inManifest)
        throws IOException
    {
        baseFile = new File(inFile);
        this.keepBase = keepBase;
        setManifest(inManifest);
        
        // Check to see if there's already a manifest with a version,
        // use it if there is.
        if (getVersion() == null) {
            setVersion(inVersion);
        }
        
        setTimeStamp(new Date().getTime());
        setAttribute(MANIFEST_ATTR, manifestVer);
        
        jos = new JarOutputStream(new FileOutputStream(jarFile), getManifest());        
        try {
            jos.setMethod(ZipOutputStream.DEFLATED);
            writeEntries(inFile);
            jos.flush();
        }
        finally {
            jos.close();
        }
        return ;
    }

    /**
     * Nothing to close when updating a file.
     */
    public void close() throws IOException {
    }
    
    /**
     * Method to add a file, or a directory recursively, to the jar.
     * 
     * @param inEntry               name of an entry.
     * @exception IOException
     *                              if the entry can't be written
     */
    private void writeEntries(String inEntry)
        throws IOException
    {
        File srcFile = new File(inEntry);
        
        if (srcFile.isDirectory()) {
            String[] files = srcFile.list();
            for (int i = 0; i < files.length; i++) {
                String filename = srcFile.getPath() + File.separator + files[i];
                writeEntries(filename);
            }
        }
        else {
            // Convert the paths to usable jar names.
            String normalizedEntry = Utilities.nomalizeFilePath(inEntry, "\\", "/");
            
            // If there's already a manifest in the dir we're archiving, don't
            // archive it because when we unjar this jar it will just be overwritten
            // by this manifest.
            if (normalizedEntry.endsWith("/MANIFEST.MF")) {
                return ;
            }
            
            byte[] data = new byte[BUFFER_SIZE];
            FileInputStream fis = new FileInputStream(srcFile);
            BufferedInputStream input = new BufferedInputStream(fis, BUFFER_SIZE);
            ZipEntry entry = null;
            
            if (keepBase) {
                entry = new ZipEntry(normalizedEntry);
            }
            else {
                String path = baseFile.getPath();
                
                if (path.equals(inEntry)) {
                    entry = new ZipEntry(srcFile.getName());
                }
                else {
                    entry = new ZipEntry(normalizedEntry.substring(path.length()+1));
                }
            }
    
            CRC32 ck = new CRC32();
            ck.update(0);
            entry.setCrc(ck.getValue());

            entry.setTime(new Date().getTime());
            try {
                jos.putNextEntry(entry);
                
                int count;
                while ((count = input.read(data, 0, BUFFER_SIZE)) != -1) {
                    jos.write(data, 0, count);
                }
            }
            finally {
                input.close();
            }
            
            // Close the entry before the next one is added.
            jos.closeEntry();
        }
        return ;
    }
    
}
