package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Options for Appearance Generation
 */
public enum Color
{
    composite, compositeGray;
}
