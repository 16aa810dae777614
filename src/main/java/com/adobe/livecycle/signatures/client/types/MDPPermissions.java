/*
 * Lists the document modification permissions a certifying signature can grant. Each has a display
 * text for toString and a second text, equal to its constant name, that getValueFromString also
 * accepts.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Specifies the modification and document altering permissions that a signer is allowed to exercise for a document. If
 * these permissions are granted, subsequent signings require elevated privileges if the signing alters the document.</p>
 *
 * <b>Note : These permissions must be set on the signature with required elevated privileges, field is ignored for all
 * other signings.</b>
 *
 */
public enum MDPPermissions {
    /**
     * No page authoring actions or form changes are allowed. Subsequent signatures do not require elevated privileges.
     */
    NoChanges("No changes allowed", "NoChanges"),

    /**
     * Page authoring actions are not allowed, but existing form fields can be filled in, and page contents may be
     * changed by additional digital signatures without requiring elevated privileges. This is the default.
     */
    FormChanges("Form fill-in and digital signatures", "FormChanges"),

    /**
     * Page authoring and form changes are allowed, and page contents may be changed by additional digital signatures
     * without requiring elevated privileges.
     */
    AnnotationFormChanges("Annotations, form fill-in, and digital signatures", "AnnotationFormChanges"),

    /**
     * Authoring and document alterations are not allowed, except for the author signature. Subsequent signatures by
     * non-authors require elevated privileges.
     */
    NonAuthorSignature("NonAuthorSignature", "NonAuthorSignature");

    private String desc;

    /**
     * Second accepted spelling, read only by getValueFromString.
     */
    private String oldDesc;

    MDPPermissions(String anID, String oldDesc) {
        this.desc = anID;
        this.oldDesc = oldDesc;
    }

    public String toString() {
        return desc;
    }

    public static MDPPermissions getValueFromString(String id) {
        // Either text matches, ignoring case and outer spaces: "formchanges" and "Form fill-in and
        // digital signatures" both give FormChanges.
        for (MDPPermissions perm : values())
            if (perm.toString().equalsIgnoreCase(id.trim()) || perm.oldDesc.equalsIgnoreCase(id.trim())) return perm;
        // Unknown text never yields null here; it falls back to FormChanges, the default
        // permission. A null id still throws NullPointerException at trim.
        return FormChanges;
    }
}
