/*
 * Pairs a FieldMDPAction with the field names it applies to, as a mutable serializable value;
 * either part may be null, and toString and equals handle null explicitly.
 */
package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents the FieldMDP Option Spec. </p>
 *
 * This class is serializable. Serialize the object to a byte array and pass it as an SOAP attachment.</p>
 */
public class FieldMDPOptionSpec implements Serializable {
    private static final long serialVersionUID = -3920827908241085518L;

    /**
     * Action Type for Document
     */
    private FieldMDPAction action = null;

    /**
     * List of fields with in the document on which Action Type is to be applied
     */
    private String[] fields = null;

    public FieldMDPOptionSpec() {
        // Delegates with both values null, so an empty spec has no action and no field list.
        this(null, null);
    }

    public FieldMDPOptionSpec(FieldMDPAction action, String[] fields) {
        this.action = action;
        this.fields = fields;
    }

    /**
     * Returns the action used for constructing the Field MDP
     *
     * @return the action used for constructing the Field MDP
     */
    public FieldMDPAction getAction() {
        return action;
    }

    /**
     * Returns field names that is used for construction of the Field MDP
     *
     * @return the field names
     */
    public String[] getFields() {
        return fields;
    }

    @Override
    public String toString() {
        // For INCLUDE with fields {"a","b"} this yields [INCLUDE, [a, b]]; a null part prints as
        // null.
        return "[" + (action == null ? "null" : action.toString()) + ", " + (fields == null ? "null" : Arrays.asList(fields).toString()) + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FieldMDPOptionSpec)) return false;
        FieldMDPOptionSpec objC = (FieldMDPOptionSpec) obj;
        // Enum constants are singletons, so == compares actions; Arrays.equals needs the same
        // names in the same order, and two null arrays count as equal.
        return this.action == objC.action && Arrays.equals(fields, objC.fields);
    }

    @Override
    public int hashCode() {
        return 31 * (action == null ? 0 : action.hashCode()) + Arrays.hashCode(fields);
    }

    public void setAction(FieldMDPAction action) {
        this.action = action;
    }

    public void setFields(String[] fields) {
        this.fields = fields;
    }

}
