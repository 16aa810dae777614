package com.adobe.framework;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * This is a generic jar utility that reads a jar from an input stream
 * and extracts its entries.
 */
public class JarInputSupport extends AdobeJarSupport {
    /**
     * Stream used to read the jar.
     */
    private JarInputStream jarStream = null;
    
    /**
     * Constructor. Uses the stream content as the current state of the object.
     * 
     * @param inStream              The stream as the content origin
     * @param inCheckTimeStamp      Check for timestamp when unjarring existing files
     * @exception IOException
     *                              if the jar can't be read
     */
    public JarInputSupport(InputStream inStream, boolean inCheckTimeStamp) throws IOException {
        super(inCheckTimeStamp);
        initJarSupport(inStream);
    }
    
    /**
     * Method to unjar a all files into a directory.
     * 
     * @param inDirectory           directory to hold the file
     * @param inPersist             whether the file should be kept on exit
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
     * @param inPersist             whether the file should be kept on exit
     * @param setSharedXbit         whether the .sl files should get the execute bit
     * @exception IOException
     *                              if a file can't be written
     */
    public void extractAll(String inDirectory, boolean inPersist, boolean setSharedXbit)
        throws IOException
    {
        File directory = new File(inDirectory);
        
        if (!directory.exists()) {
            directory.mkdirs();
        }
        
        if (directory.isDirectory()) {
            JarEntry entry;
            while ((entry = jarStream.getNextJarEntry()) != null) {
                unjar(directory, jarStream, entry, inPersist, setSharedXbit);
            }
        }
        return ;
    }
    
    /**
     * Method to close the the jar input stream.
     * 
     * @exception IOException
     *                              if closing fails
     */
    public void close() throws IOException {
        jarStream.close();
        return ;
    }
    
    /**
     * Method to initialize the processing of the jar.
     * 
     * @param inStream                the jar input stream
     * @exception IOException
     *                              if the jar can't be read
     */
    private void initJarSupport(InputStream inStream) throws IOException {
        // Wrap the stream in a buffered input stream in case the one passed in is not buffered
        jarStream = new JarInputStream(new BufferedInputStream(inStream));
        setManifest(jarStream.getManifest());
        return ;
    }
    
}
