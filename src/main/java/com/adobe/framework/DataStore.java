package com.adobe.framework;

/**
 * This class represents an abstract data store. 
 * Concrete extensions define data storage methods.
 */
public abstract class DataStore {
    /**
     * Common namespace used for application wide data.
     */
    public static final String GLOBAL_NS = "adobe.global";
    
    /**
     * Default key delimeter string.
     */
    private final String delimiter = "_";
    
    public DataStore() {
    }
    /**
     * Method to add a String to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the string to add
     */
    public void put(String inNameSpace, String inKey, String inValue) {
        putData(inNameSpace + delimiter + inKey, inValue);
        return ;
    }
    
    /**
     * Method to add an int to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the int to add
     */
    public void put(String inNameSpace, String inKey, int inValue) {
        putData(inNameSpace + delimiter + inKey, Integer.toString(inValue));
        return ;
    }
    
    /**
     * Method to add an long to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the long to add
     */
    public void put(String inNameSpace, String inKey, long inValue) {
        putData(inNameSpace + delimiter + inKey, Long.toString(inValue));
        return ;
    }
    
    /**
     * Method to add a float to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the float to add
     */
    public void put(String inNameSpace, String inKey, float inValue) {
        putData(inNameSpace + delimiter + inKey, Float.toString(inValue));
        return ;
    }
    
    /**
     * Method to add a double to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the double to add
     */
    public void put(String inNameSpace, String inKey, double inValue) {
        putData(inNameSpace + delimiter + inKey, Double.toString(inValue));
        return ;
    }
    
    /**
     * Method to add a boolean to the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the boolean to add
     */
    public void put(String inNameSpace, String inKey, boolean inValue) {
        putData(inNameSpace + delimiter + inKey, Boolean.toString(inValue));
        return ;
    }
    
    /**
     * Method to add a byte[] to the object, stored Base64 encoded.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @param inValue           the byte[] to add
     */
    public void put(String inNameSpace, String inKey, byte[] inValue) {
        String newValue = Base64.encodeBytes(inValue);
        putData(inNameSpace + delimiter + inKey, newValue);
        return ;
    }
    
    
    /**
     * Method to get a String from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found
     */
    public String getString(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        String result = value.toString();
        return result;
    }
    
    /**
     * Method to get an int from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found or parsed
     */
    public int getInt(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        int result = Integer.parseInt(value.toString());
        return result;
    }

    /**
     * Method to get an long from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found or parsed
     */
    public long getLong(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        long result = Long.parseLong(value.toString());
        return result;
    }
    
    /**
     * Method to get an float from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found or parsed
     */
    public float getFloat(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        float result = Float.parseFloat(value.toString());
        return result;
    }
    
    /**
     * Method to get an double from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found or parsed
     */
    public double getDouble(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        double result = Double.parseDouble(value.toString());
        return result;
    }
    
    /**
     * Method to get an boolean from the object.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found
     */
    public boolean getBoolean(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        boolean result = Boolean.valueOf(value.toString()).booleanValue();
        return result;
    }
    
    /**
     * Method to get an byte[] from the object, decoded from Base64.
     * 
     * @param inNameSpace       the namespace for key isolation
     * @param inKey             the key for the data
     * @return                  the value for the key
     * @throws Exception        if the value can't be found or decoded
     */
    public byte[] getByteArray(String inNameSpace, String inKey) throws Exception {
        Object value = getData(inNameSpace + delimiter + inKey);
        byte[] result = Base64.decode(value.toString());
        return result;
    }
    
    /**
     * Method to put a value in the data store.
     * 
     * @param inKey         the key for the data
     * @param inValue       the Object to add
     */
    protected abstract void putData(String inKey, Object inValue);
    
    /**
     * Method to get a value from the data store.
     * 
     * @param inKey         the key for the data
     * @return              the value for the key
     * @throws Exception    if the value can't be found
     */
    protected abstract Object getData(String inKey) throws Exception;
    
}
