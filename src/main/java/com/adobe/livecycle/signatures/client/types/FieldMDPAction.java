/*
 * Names the three field-lock modes for a field MDP setting; each carries the text that toString
 * returns and getValueFromString accepts.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Represents the FieldMDP Action Types
 */

public enum FieldMDPAction
{
    /**
     * Represents the all fields action type
     */
    ALL("ALL"),
    /**
     * Represents the action type that includes the list of fields
     */
    INCLUDE("INCLUDE"),
    /**
     * Represents the action type that excludes the list of fields
     */
    EXCLUDE("EXCLUDE");

    private String desc;

    FieldMDPAction(String anID)
    {
        desc = anID;
    }

    public String toString()
    {
        return desc;
    }

    public static FieldMDPAction getValueFromString(String id)
    {
        // Case-insensitive match after trimming, so " include " gives INCLUDE; no match gives
        // null, and a null id throws NullPointerException at trim.
        for (FieldMDPAction action : values())
            if (action.toString().equalsIgnoreCase(id.trim()))
                return action;
        return null;
    }
}
