package com.adobe.framework;

import com.adobe.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.Manifest;

/**
 * This is an abstract base class containing methods common to the different
 * jar utilities.
 */
public abstract class AdobeJarSupport {
    /**
     * Flag indicating if a timestamp check should be performed when
     * unjarring a file. When set, an entry is only written if it is newer
     * than the existing file. Default is false.
     */
    protected boolean timeCheck = false;
    
    /**
     * Manifest for this jar instance. When creating a jar this manifest is what
     * will be written to the jar. When reading a jar, the manifest is taken
     * from the jar being read.
     */
    protected Manifest manifest = null;
    
    /**
     * Size of the buffer used to copy entry data.
     */
    protected final int BUFFER_SIZE = 2048;
    
    /**
     * String name for the standard manifest.
     */
    protected final String manifestName = "META-INF/MANIFEST.MF";
    
    /**
     * Manifest versions.
     */
    protected final String manifestVer = "1.0";
    
    /**
     * Manifest attribute strings for jar values.
     */
    public static final String VERSION_ATTR = "AdobeVersion";
    public static final String TIMESTAMP_ATTR = "AdobeTimeStamp";
    
    /**
     * Manifest attribute string for required Java manifest value.
     */
    public static final String MANIFEST_ATTR = "Manifest-Version";
    
    /**
     * Constructor.
     * 
     * @param inCheckTimeStamp      Check timestamp.
     */
    public AdobeJarSupport(boolean inCheckTimeStamp) {
        timeCheck = inCheckTimeStamp;
    }
    
    /**
     * Method to get the version string stored in the manifest.
     * 
     * @return              custom version value, <code>null</code> if none
     */
    public String getVersion() {
        return manifest.getMainAttributes().getValue(VERSION_ATTR);
    }
    
    /**
     * Method to set the custom version value in the manifest.
     * 
     * @param inVersion     the new version value
     */
    public void setVersion(String inVersion) {
        manifest.getMainAttributes().putValue(VERSION_ATTR, inVersion);
    }
    
    /**
     * Method to get the custom timestamp value in the manifest.
     * 
     * @return              custom timestamp value, <code>0</code> if none
     */
    public long getTimeStamp() {
        String ts = manifest.getMainAttributes().getValue(TIMESTAMP_ATTR);
        long result = 0;
        if (ts != null) {
            result = Long.parseLong(ts);
        }
        return result;
    }
    
    /**
     * Method to set the custom time stamp value in the manifest.
     * 
     * @param inTimeStamp   the new timestamp value
     */
    public void setTimeStamp(long inTimeStamp) {
        manifest.getMainAttributes().putValue(TIMESTAMP_ATTR, Long.toString(inTimeStamp));
    }
    
    /**
     * Method set set an arbitrary string value in the manifest.
     * 
     * @param inKey         name of the new attribute
     * @param inValue       value of the new attribute
     */
    public void setAttribute(String inKey, String inValue) {
        manifest.getMainAttributes().putValue(inKey, inValue);
    }
    
    /**
     * Method to get an arbitrary attribute value from the manifest.
     * 
     * @param inKey         name of the attribute
     * @return              value of the attribute
     */
    public String getAttribute(String inKey) {
        return manifest.getMainAttributes().getValue(inKey);
    }
    
    /**
     * Method to get the manifest.
     * 
     * @return              the manifest for this jar.
     */
    public Manifest getManifest() {
        return manifest;
    }
    
    /**
     * Method to set the manifest.
     * 
     * @param inManifest    the new manifest.
     */
    public void setManifest(Manifest inManifest) {
        manifest = inManifest;
    }
    
    /**
     * Utility method to write a single jar entry to a file.
     * 
     * @param inDirectory           directory to hold the file
     * @param inJarStream           input stream for the new file
     * @param inEntryName           jar file entry name
     * @param inPersist             should the file be kept on exit?
     * @exception IOException
     *                              if the file can't be written
     */
    protected void unjar(
        File inDirectory, InputStream inJarStream, JarEntry inEntryName, boolean inPersist)
        throws IOException
    {
        unjar(inDirectory, inJarStream, inEntryName, inPersist, false);
        return ;
    }
    
    /**
     * Utility method to write a single jar entry to a file.
     * 
     * @param inDirectory           directory to hold the file
     * @param inJarStream           input stream for the new file
     * @param inEntryName           jar file entry name
     * @param inPersist             should the file be kept on exit?
     * @param setSharedXbit         set the Shared Process Execute bit on .sl 
     *                              files
     * @exception IOException
     *                              if the file can't be written
     */
    protected void unjar(
        File inDirectory, InputStream inJarStream, JarEntry inEntryName, boolean inPersist, boolean setSharedXbit)
        throws IOException
    {
        File destFile = null;
        
        // The entry has to resolve to a location inside the target directory.
        String basePath = inDirectory.getCanonicalPath();
        String entryPath = new File(inDirectory, inEntryName.getName()).getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePrefix)) {
            throw new IOException(
"Can't unjar file '" + inEntryName.getName() + "' into directory '" + inDirectory + "'");
        }
        
        // getName() returns the full path name, not just the base name.
        // In case there are directories, find the last "/" char and create
        // the directories before it.
        int pos = inEntryName.getName().lastIndexOf('/');
        if (pos == -1) {
            pos = inEntryName.getName().lastIndexOf(File.separator);
        }
        
        if (pos != -1) {
            String path = inEntryName.getName().substring(0, pos);
            File destDir = new File(inDirectory, path);
            destDir.mkdirs();
            destFile = new File(inDirectory, inEntryName.getName());
        }
        else {
            destFile = new File(inDirectory, inEntryName.getName());
        }
        
        if (!timeCheck || (inEntryName.getTime() > destFile.lastModified())) {
            if (!destFile.isDirectory()) {
                // Make sure we can write the file. If we can't overwrite it then
                // we can't write it.
                if ((!destFile.exists() || !destFile.canWrite()) && !destFile.createNewFile()) {
                    throw new IOException(
"Can't unjar file '" + inEntryName.getName() + "' into directory '" + inDirectory + "'");
                }
                
                // Delete the file if needed when the program dies.
                if (!inPersist) {
                    destFile.deleteOnExit();
                }
                
                FileOutputStream destStream = new FileOutputStream(destFile);
                
                if (inJarStream != null) {
                    byte[] data = new byte[BUFFER_SIZE];
                    int count;
                    try {
                        while ((count = inJarStream.read(data, 0, BUFFER_SIZE)) != -1) {
                            destStream.write(data, 0, count);
                        }
                
                        destStream.flush();
                    }
                    finally {
                        destStream.close();
                    }
                    
                    // If we're unjarring an .sl file, set the X bit.
                    String destFileName = destFile.getName();
                    if (setSharedXbit && (destFileName.endsWith(".sl") || (destFileName.indexOf(".sl.") != -1))) {
                        Utilities.setFileMode(destFile.getCanonicalPath(), false, true);
                    }
                }
                else {
                    destStream.close();
                }
            }
            destFile.setLastModified(inEntryName.getTime());
        }
        return ;
    }
    
    /**
     * Interface method to close interface to the jar.
     * 
     * @exception IOException
     *                              if closing fails
     */
    public abstract void close()
        throws IOException;
    
}
