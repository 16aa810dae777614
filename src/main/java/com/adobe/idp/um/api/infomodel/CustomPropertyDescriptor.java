/*
 * Wraps an existing bean property descriptor, keeping its name and its read and write methods, but
 * reports a caller-supplied property type instead of the one derived from those methods.
 */
package com.adobe.idp.um.api.infomodel;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

class CustomPropertyDescriptor extends PropertyDescriptor {

    private final Class<?> propertyType;

    public CustomPropertyDescriptor(PropertyDescriptor pd, Class propertyType) 
    throws IntrospectionException {
        super(pd.getName(), pd.getReadMethod(), pd.getWriteMethod());
        this.propertyType = propertyType;
    }

    @Override
    public synchronized Class<?> getPropertyType() {
        return propertyType;
    }
}
