package com.adobe.idp;

class SerializedWeakMap extends java.util.WeakHashMap implements
        java.io.Serializable
{
    private static final long serialVersionUID = -5180071294676322440L;
}
